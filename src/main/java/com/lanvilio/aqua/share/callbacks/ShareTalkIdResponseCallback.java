/*
 * Subclass of ShareTalkIdResponseCallbackClass that routes the native callback, carrying a code, a
 * message and a TalkIdResponse, into onShareTalkIdResponseCallback, which does nothing unless
 * overridden.
 */
package com.lanvilio.aqua.share.callbacks;

import com.lanvilio.aqua.share.types.ShareTalkIdResponseCallbackClass;
import com.lanvilio.aqua.share.types.TalkIdResponse;

public class ShareTalkIdResponseCallback extends ShareTalkIdResponseCallbackClass
{
    /**
     * Declared final so that every native call goes through the lower-case method.
     */
    @Override
    public final void OnShareTalkIdResponseCallback(int bizCode, String errorMsg, TalkIdResponse result) { onShareTalkIdResponseCallback(bizCode, errorMsg, result); }

    // Override to receive the result.
    public void onShareTalkIdResponseCallback(int bizCode, String errorMsg, TalkIdResponse result){}
}
