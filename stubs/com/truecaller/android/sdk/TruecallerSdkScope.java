package com.truecaller.android.sdk;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Truecaller SDK's settings (see TruecallerSDK): the callback, and how its button would look. */
public class TruecallerSdkScope {
    final ITrueCallback callback;
    final Bundle options;

    private TruecallerSdkScope(ITrueCallback callback, Bundle options) {
        this.callback = callback;
        this.options = options;
    }

    public static class Builder {
        private final ITrueCallback callback;
        private final Bundle options = new Bundle();

        /**
         * The context is ignored.
         */
        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            options.putInt("consentMode", consentMode);
            return this;
        }

        public Builder buttonColor(int buttonColor) {
            options.putInt("buttonColor", buttonColor);
            return this;
        }

        public Builder buttonTextColor(int buttonTextColor) {
            options.putInt("buttonTextColor", buttonTextColor);
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            options.putInt("loginTextPrefix", loginTextPrefix);
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            options.putInt("loginTextSuffix", loginTextSuffix);
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            options.putInt("ctaTextPrefix", ctaTextPrefix);
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            options.putInt("buttonShapeOptions", buttonShapeOptions);
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            options.putString("privacyPolicyUrl", privacyPolicyUrl);
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            options.putString("termsOfServiceUrl", termsOfServiceUrl);
            return this;
        }

        public Builder footerType(int footerType) {
            options.putInt("footerType", footerType);
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            options.putInt("consentTitleOption", consentTitleOption);
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(callback, options);
        }
    }
}
