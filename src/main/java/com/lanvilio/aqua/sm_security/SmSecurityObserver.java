/*
 * Base class with empty handlers; a subclass overrides what it needs and registers through
 * SmSecurity.addObserver.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.Keep;

@Keep
public class SmSecurityObserver {

    @Keep
    public void onAuthStateChange(int authState, int error) {
    }

    @Keep
    public void onRegisterInfoChange(RegisterInfo registerInfo) {
    }
}
