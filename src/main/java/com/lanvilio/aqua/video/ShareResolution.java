/*
 * Enumerates resolution and frame-rate pairs as ints 1 to 5, with Invalid as 0, which is also
 * ShareInfo's default resolution. The IntDef check runs only at compile time.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    ShareResolution.Invalid,
    ShareResolution.Pixel4K30Fps,
    ShareResolution.Pixel4K15Fps,
    ShareResolution.Pixel2K15Fps,
    ShareResolution.Pixel1080P60Fps,
    ShareResolution.Pixel1080P30Fps
})
@Keep
public @interface ShareResolution {
    
    int Invalid = 0;
    
    int Pixel4K30Fps = 1;
    
    int Pixel4K15Fps = 2;
    
    int Pixel2K15Fps = 3;
    
    int Pixel1080P60Fps = 4;
    
    int Pixel1080P30Fps = 5;

    // Data holds one final int and accepts values outside this list.
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) {
            mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
    }
}
