/*
 * Base listener for SDK authentication state changes; its single method does nothing, so a
 * subclass overrides it and is passed to SdkAuth.addObserver.
 */
package com.lanvilio.aqua.sdk_auth;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "JavaJniMissingFunction", "RedundantSuppression", "RedundantThrows"})
public class SdkAuthObserver
{
    //SDK 认证状态改变。
    @Keep
    public void onStateChanged(final int newState, final int oldState, final String msg){}
}
