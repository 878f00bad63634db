// Stand-in for the AIHelp SDK's user settings.
package net.aihelp.config;

public class UserConfig {
    private UserConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setUserName(String userName) {
            return this;
        }

        public Builder setUserTags(String userTags) {
            return this;
        }

        public Builder setServerId(String serverId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public UserConfig build() {
            return new UserConfig();
        }
    }
}
