/*
 * Holds the game's SDK switches, which can be set only through Builder. Builder creates one
 * SDKConfig up front, and each setter writes a field and returns the builder so calls can be
 * chained. build returns that same object, so setters called on the builder after build still
 * change the config already handed out.
 */
package com.prirora.qa;

/**
 * The game's settings for the SDK, made with {@link Builder} and handed to {@link DZQManager#setSdkConfig}.
 */
public class SDKConfig {

    /**
     * Public and mutable, unlike the other fields: DZQManager.setSdkConfig reads it directly to
     * set DZQLog's debug mode.
     */
    public boolean debug;
    /**
     * Each flag is false and the event name is null until the builder sets them.
     */
    private boolean noLoginView;
    private boolean noAutoLogin;
    private boolean serverToAppsFlyer;
    private boolean showLoginServicesAndPrivacyPolicy;
    private boolean showServicesAndPrivacyPolicy;
    private boolean showFacebookLargeBtn;
    private boolean disableTrashAccount;
    private boolean addFacebookFriendPermissions;
    private String moreAppsFlyerPurchaseEvent;

    /**
     * Private, so the only way to get a config is through Builder.
     */
    private SDKConfig() {
    }

    public boolean isNoLoginView() {
        return noLoginView;
    }

    public boolean noAutoLogin() {
        return noAutoLogin;
    }

    public boolean serverToAppsFlyer() {
        return serverToAppsFlyer;
    }

    public boolean showLoginServicesAndPrivacyPolicy() {
        return showLoginServicesAndPrivacyPolicy;
    }

    public boolean showServicesAndPrivacyPolicy() {
        return showServicesAndPrivacyPolicy;
    }

    public boolean showFacebookLargeBtn() {
        return showFacebookLargeBtn;
    }

    public boolean disableTrashAccount() {
        return disableTrashAccount;
    }

    public boolean addFacebookFriendPermissions() {
        return addFacebookFriendPermissions;
    }

    public String getMoreAppsFlyerPurchaseEvent() {
        return moreAppsFlyerPurchaseEvent;
    }

    public static class Builder {
        /**
         * Each builder owns one config; calling build twice returns the same object, not a copy.
         */
        private final SDKConfig config = new SDKConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setNoLoginView(boolean noLoginView) {
            config.noLoginView = noLoginView;
            return this;
        }

        public Builder setNoAutoLogin(boolean noAutoLogin) {
            config.noAutoLogin = noAutoLogin;
            return this;
        }

        public Builder setServerToAppsFlyer(boolean serverToAppsFlyer) {
            config.serverToAppsFlyer = serverToAppsFlyer;
            return this;
        }

        public Builder setShowLoginServicesAndPrivacyPolicy(boolean show) {
            config.showLoginServicesAndPrivacyPolicy = show;
            return this;
        }

        public Builder setShowServicesAndPrivacyPolicy(boolean show) {
            config.showServicesAndPrivacyPolicy = show;
            return this;
        }

        public Builder setShowFacebookLargeBtn(boolean show) {
            config.showFacebookLargeBtn = show;
            return this;
        }

        public Builder setDisableTrashAccount(boolean disable) {
            config.disableTrashAccount = disable;
            return this;
        }

        public Builder setAddFacebookFriendPermissions(boolean add) {
            config.addFacebookFriendPermissions = add;
            return this;
        }

        public Builder setMoreAppsFlyerPurchaseEvent(String eventName) {
            config.moreAppsFlyerPurchaseEvent = eventName;
            return this;
        }

        public SDKConfig build() {
            // Does no checks and makes no copy; fields never set keep their defaults.
            return config;
        }
    }
}
