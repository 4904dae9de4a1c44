/*
 * Callback base class whose methods do nothing; subclasses override only the callbacks they need.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public class RecordingObserver {
    @Keep
    public void onProgress(float progress) {
    }

    @Keep
    public void onStatus(int status, String type, int result, String prefix) {
    }
}
