// Stand-in for the Baidu mobads SDK: extra request parameters (the stand-in's ads don't depend on them).
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder addCustExt(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
