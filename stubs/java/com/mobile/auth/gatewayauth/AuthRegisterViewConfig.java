// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, a sign-in service that
// no registry serves): see PhoneNumberAuthHelper.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.View;

/** A view the app adds to the login page, with where it goes and what a tap on it does. */
public class AuthRegisterViewConfig {

    /** What a tap on the added view does. */
    public interface CustomInterface {
        void onClick(Context context);
    }

    private final View view;
    private final int rootViewId;
    private final CustomInterface customInterface;

    AuthRegisterViewConfig(Builder builder) {
        view = builder.view;
        rootViewId = builder.rootViewId;
        customInterface = builder.customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
