/*
 * Holds the startup values (app key, channel and did) built by the nested builder. Tracker.init
 * reads them field by field: it starts with the key and channel when both are non-null, and
 * otherwise falls back to the manifest.
 */
package sdk.core;

public class SdkConfig {
    final String appKey;
    final String channel;
    final String did;

    @Override
    public String toString() {
        return "appKey: " +
                appKey +
                " , appChannel:" +
                channel +
                " , did: " +
                did;
    }

    private SdkConfig(ConfigBuilder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.did = builder.did;
    }


    public static final class ConfigBuilder {
        private String appKey = null;
        private String channel = null;
        private String did = null;


        public ConfigBuilder setChannel(String str) {
            this.channel = str;
            return this;
        }

        public ConfigBuilder setAppKey(String str) {
            this.appKey = str;
            return this;
        }

        /**
         * Copies the builder's current values; any field never set stays null.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
