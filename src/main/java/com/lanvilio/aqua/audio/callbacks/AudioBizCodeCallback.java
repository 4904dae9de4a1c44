/*
 * The final upper-case override forwards bizCode and audioObjId unchanged to
 * onAudioBizCodeCallback, which a subclass overrides and which does nothing by default.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioBizCodeCallbackClass;

public class AudioBizCodeCallback extends AudioBizCodeCallbackClass
{
    @Override
    public final void OnAudioBizCodeCallback(int bizCode, String audioObjId) { onAudioBizCodeCallback(bizCode, audioObjId); }

    // Override to receive the result.
    public void onAudioBizCodeCallback(int bizCode, String audioObjId){}
}
