/*
 * Three int constants, 0 to 2, for a capture format, used by CaptureInfo.getFormat and setFormat.
 * The IntDef has source retention, so nothing of it exists at run time and only lint checks
 * callers.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    CaptureFormat.None,
    CaptureFormat.WebCamAuto,
    CaptureFormat.FileJpeg,
})
@Keep
@SuppressWarnings("unused")
public @interface CaptureFormat {
    int None = 0;
    int WebCamAuto = 1;
    int FileJpeg = 2;

    // Data wraps one value for object-only contexts, and its constructor accepts any int
    // unchecked.
    @Keep
    final class Data {
        @Keep
        @CaptureFormat
        public final int mData;
        
        @Keep
        @SuppressWarnings("WeakerAccess")
        public Data(@CaptureFormat int data) {
            mData = data;
        }
        
        @Keep
        @CaptureFormat
        public int getData() {
            return this.mData;
        }
    }
}
