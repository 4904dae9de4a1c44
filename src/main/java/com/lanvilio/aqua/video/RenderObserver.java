/*
 * Callback base whose frame-data hook ignores every argument and returns false; a subclass must
 * override it to do anything.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public class RenderObserver {
    @Keep
    public boolean onGetVideoFrameData(int ccid, int mediaType, int bufferLen, int dataType, long pData, int width, int height) {
        return false;
    }
}
