/*
 * Lists eight layout values, 0x0 to 0x7, for ints annotated with Layout. Lint checks annotated
 * ints against these values at compile time, and the annotation is dropped from compiled classes.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Layout.Invalid,
        Layout.Speaker,
        Layout.Gallery,
        Layout.PictureInPicture,
        Layout.Single,
        Layout.SideBySide,
        Layout.Custom,
        Layout.FaceFocus,
})
public @interface Layout {
    @Keep
    int Invalid = 0x0;

    @Keep
    int Speaker = 0x1;

    @Keep
    int Gallery = 0x2;

    @Keep
    int PictureInPicture = 0x3;

    @Keep
    int Single = 0x4;

    @Keep
    int SideBySide = 0x5;

    @Keep
    int Custom = 0x6;

    @Keep
    int FaceFocus = 0x7;



    // Wraps one int in a final field. Being nested in an annotation type makes it implicitly
    // public and static. Its value is not checked against the eight constants.
    @Keep
    final class Data {

        @Keep
        public Data(final int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
