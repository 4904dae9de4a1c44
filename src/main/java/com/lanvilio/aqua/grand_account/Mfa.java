package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

/**
 * The multi-factor sign-in state that comes with a {@link LoginUserInfo}.
 */
@Keep
public final class Mfa {
    public Mfa() {
    }
}
