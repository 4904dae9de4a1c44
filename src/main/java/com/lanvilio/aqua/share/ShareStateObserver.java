/*
 * Base listener for the progress of a share; each method is empty, so a subclass overrides only
 * what it needs. Every callback gets a cookie int first, and onFinished also carries a reason
 * code, a description and the final ShareInfo.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "JavaJniMissingFunction", "RedundantSuppression", "RedundantThrows"})
public class ShareStateObserver
{
    //正在建立
    @Keep
    public void onConnecting(final int cookie){}
    //已经建立
    @Keep
    public void onEstablished(final int cookie){}
    //截止
    @Keep
    public void onFinished(final int cookie,
                           final int reason,
                           final String description,
                           final ShareInfo shareInfo){}
    //共享预申请
    @Keep
    public void onPreConnecting(final int cookie,
                                final int streamIdex){}
}
