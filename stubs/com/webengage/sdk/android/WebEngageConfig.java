package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK's settings (see WebEngage). */
public class WebEngageConfig {
    final String webEngageKey;
    final boolean debugMode;
    final int pushSmallIcon;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        debugMode = builder.debugMode;
        pushSmallIcon = builder.pushSmallIcon;
    }

    /**
     * This stub's builder holds only these three settings, whereas the WebEngage SDK's builder
     * offers many more.
     */
    public static class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private int pushSmallIcon = android.R.drawable.stat_notify_chat;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setPushSmallIcon(int pushSmallIcon) {
            this.pushSmallIcon = pushSmallIcon;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
