/*
 * Int constants for camera control actions, numbered in pairs: pan left 1 and right 2, tilt down 3
 * and up 4, zoom out 5 and in 6, focus out 7 and in 8, with 0 Invalid; Data wraps one value.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FeccAction {
    int Invalid = 0;
    int PanLeft = 1;
    int PanRight = 2;
    int TiltDown = 3;
    int TiltUp = 4;
    int ZoomOut = 5;
    int ZoomIn = 6;
    int FocusOut = 7;
    int FocusIn = 8;

    @Keep
    public final static class Data
    {
        @Keep
        public final int mData;
        @Keep
        public Data(int _data) {
            mData = _data;
        }
        @Keep
        public int getData()
        {
            return mData;
        }

    }
}
