/*
 * Adapts the native video result callback to a lower-case hook. The final native entry point
 * forwards the code and message, and subclasses override the hook.
 */
package com.lanvilio.aqua.video.callbacks;

import com.lanvilio.aqua.video.types.VideoBizCodeCallbackClass;

public class VideoBizCodeCallback extends VideoBizCodeCallbackClass
{
    @Override
    public final void OnVideoBizCodeCallback(int bizCode, String message) { onVideoBizCodeCallback(bizCode, message); }

    // Override to receive the result.
    public void onVideoBizCodeCallback(int bizCode, String message){}
}
