// Stand-in for the iFLYTEK ad SDK (com.shu.priory): an ad error; its message is the error code.
package com.shu.priory.config;

public class AdError extends Exception {
    private final String errorDescription;

    public AdError(int errorCode, String errorDescription) {
        super(String.valueOf(errorCode));
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
