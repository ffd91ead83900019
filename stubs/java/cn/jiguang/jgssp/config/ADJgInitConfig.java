// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the init config; the stand-in uses the oaid, location
// and debug switches and the device-info controller.
package cn.jiguang.jgssp.config;

public class ADJgInitConfig {
    private boolean debug;
    private boolean canUseOaid;
    private boolean canUseLocation;
    private CustomDeviceInfoController controller;

    public boolean isDebug() {
        return debug;
    }

    public boolean isCanUseOaid() {
        return canUseOaid;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public CustomDeviceInfoController getCustomDeviceInfoController() {
        return controller;
    }

    public static class Builder {
        private final ADJgInitConfig config = new ADJgInitConfig();

        /**
         * This stub drops the appId, privacy consent and the wifi, phone, install-list, storage
         * and question switches the JG SDK keeps.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseOaid(boolean can) {
            config.canUseOaid = can;
            return this;
        }

        public Builder isCanUseWifiState(boolean can) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            config.canUseLocation = can;
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            return this;
        }

        public Builder isCanReadInstallList(boolean can) {
            return this;
        }

        public Builder isCanUseReadWriteExternal(boolean can) {
            return this;
        }

        public Builder setCustomDeviceInfoController(CustomDeviceInfoController controller) {
            config.controller = controller;
            return this;
        }

        public ADJgInitConfig build() {
            return config;
        }
    }
}
