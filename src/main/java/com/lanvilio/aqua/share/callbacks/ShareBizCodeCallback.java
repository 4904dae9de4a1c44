/*
 * Subclass of ShareBizCodeCallbackClass that routes native calls into onShareBizCodeCallback,
 * which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.share.callbacks;

import com.lanvilio.aqua.share.types.ShareBizCodeCallbackClass;

public class ShareBizCodeCallback extends ShareBizCodeCallbackClass
{
    /**
     * Declared final so subclasses override only the lower-case method and cannot replace this
     * forwarding step.
     */
    @Override
    public final void OnShareBizCodeCallback(int bizCode, String errorMsg) { onShareBizCodeCallback(bizCode, errorMsg); }

    // Override to receive the result.
    public void onShareBizCodeCallback(int bizCode, String errorMsg){}
}
