// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the init config (the stand-in asks for no device data).
package cn.jiguang.jgssp.config;

public class ADJgInitConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseOaid(boolean can) {
            return this;
        }

        public Builder isCanUseWifiState(boolean can) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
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
            return this;
        }

        public ADJgInitConfig build() {
            return new ADJgInitConfig();
        }
    }
}
