/*
 * Lists eighteen cursor kinds as consecutive hex int constants, from Pointer 0x00 to Select 0x11.
 * The @IntDef lets lint check ints annotated with it, and SOURCE retention means nothing of the
 * annotation remains at run time. Data wraps a single int in an immutable object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CursorType.Pointer,
        CursorType.Hidden,
        CursorType.Pen,
        CursorType.FeltPen,
        CursorType.MarkPen,
        CursorType.Laser,
        CursorType.Eraser,
        CursorType.Move,
        CursorType.Drag,
        CursorType.Finger,
        CursorType.Rotate,
        CursorType.SpannerHorizontal,
        CursorType.SpannerVertical,
        CursorType.SpannerLt2Rb,
        CursorType.SpannerRt2Lb,
        CursorType.Text,
        CursorType.Cursor,
        CursorType.Select
})
@Keep
public @interface CursorType {
    public static final int Pointer = 0x00;

    public static final int Hidden = 0x01;

    public static final int Pen = 0x02;

    public static final int FeltPen = 0x03;

    public static final int MarkPen = 0x04;

    public static final int Laser = 0x05;

    public static final int Eraser = 0x06;

    public static final int Move = 0x07;

    public static final int Drag = 0x08;

    public static final int Finger = 0x09;

    // Values continue without gaps in hex, so Rotate 0x0A is 10, Text 0x0F is 15 and Select 0x11
    // is 17.
    public static final int Rotate = 0x0A;

    public static final int SpannerHorizontal = 0x0B;

    public static final int SpannerVertical = 0x0C;

    public static final int SpannerLt2Rb = 0x0D;

    public static final int SpannerRt2Lb = 0x0E;

    public static final int Text = 0x0F;

    public static final int Cursor = 0x10;

    public static final int Select = 0x11;

    /**
     * 数据类型
     */
    @Keep
    public final static class Data {
        /**
         * There is no range check: new Data(0x12) holds 18, though no constant has that value.
         */
        @Keep
        public Data(int data) {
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
