/*
 * Source-only int constants for eight layout values, Invalid at 0 and the rest numbered 1 to 7 in
 * declaration order, plus a Data wrapper for one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Layout {
    int Invalid = 0;

    int Speaker = 1;

    int Gallery = 2;

    int PictureInPicture = 3;

    int Single = 4;

    int SideBySide = 5;

    int Custom = 6;

    int FaceFocus = 7;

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
