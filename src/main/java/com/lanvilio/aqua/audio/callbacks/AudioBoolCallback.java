/*
 * The final native callback forwards the biz code, error message and boolean result to
 * onAudioBoolCallback, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioBoolCallbackClass;

public class AudioBoolCallback extends AudioBoolCallbackClass
{
    @Override
    public final void OnAudioBoolCallback(int bizCode, String errorMsg, boolean data) { onAudioBoolCallback(bizCode, errorMsg, data); }

    // Override to receive the result.
    public void onAudioBoolCallback(int bizCode, String errorMsg, boolean data){}
}
