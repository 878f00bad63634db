// Stand-in for the AIHelp SDK's support-window settings.
package net.aihelp.config;

public class ApiConfig {
    private ApiConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder setEntranceId(String entranceId) {
            return this;
        }

        public Builder setWelcomeMessage(String welcomeMessage) {
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig();
        }
    }
}
