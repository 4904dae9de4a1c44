/*
 * The final native callback forwards the biz code, error message and CommonIntResponse unchanged
 * to onAudioCommonIntResponseCallback. That hook does nothing by default, and a subclass overrides
 * it to receive the response.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioCommonIntResponseCallbackClass;
import com.lanvilio.aqua.audio.types.CommonIntResponse;

public class AudioCommonIntResponseCallback extends AudioCommonIntResponseCallbackClass
{
    @Override
    public final void OnAudioCommonIntResponseCallback(int bizCode, String errorMsg, CommonIntResponse response) { onAudioCommonIntResponseCallback(bizCode, errorMsg, response); }

    // Override to receive the result.
    public void onAudioCommonIntResponseCallback(int bizCode, String errorMsg, CommonIntResponse response){}
}
