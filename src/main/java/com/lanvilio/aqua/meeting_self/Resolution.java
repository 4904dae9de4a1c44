/*
 * Names camera resolution choices as source-only IntDef codes, with Data boxing one code as an
 * object. The numbers are ordinal codes rather than pixel counts: they rise from 1 for Pixel720 to
 * 4 for Pixel4k, with 0 for Invalid, so compare them only as codes.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* camera resolution.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    Resolution.Invalid,
    Resolution.Pixel720,
    Resolution.Pixel1080,
    Resolution.Pixel2k,
    Resolution.Pixel4k,
})

public @interface Resolution {

    /**
    * Invalid.
    */
    final int Invalid = 0;

    /**
    * 720.
    */
    final int Pixel720 = 1;

    /**
    * 1080.
    */
    final int Pixel1080 = 2;

    /**
    * 2k.
    */
    final int Pixel2k = 3;

    /**
    * 4k.
    */
    final int Pixel4k = 4;


    @Keep
    final class Data {
        @Keep
        final public int mData;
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
