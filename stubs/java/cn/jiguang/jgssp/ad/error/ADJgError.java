// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: an ad error.
package cn.jiguang.jgssp.ad.error;

public class ADJgError {
    private final int code;
    private final String error;

    public ADJgError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
