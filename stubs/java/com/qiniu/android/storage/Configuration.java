// Stand-in for the Qiniu cloud-storage SDK: the upload settings the app sets (timeouts only are used).
package com.qiniu.android.storage;

public final class Configuration {
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder b) {
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static final class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder connectTimeout(int seconds) { connectTimeout = seconds; return this; }
        /**
         * Ignored here; Qiniu's builder applies these three settings.
         */
        public Builder useHttps(boolean https) { return this; }
        public Builder useConcurrentResumeUpload(boolean concurrent) { return this; }
        public Builder concurrentTaskCount(int count) { return this; }
        public Builder responseTimeout(int seconds) { responseTimeout = seconds; return this; }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
