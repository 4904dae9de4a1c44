/*
 * Lists the scene kinds as int constants 0 to 6. Through @IntDef with SOURCE retention, lint can
 * check that an int annotated with it takes one of these values. The annotation is gone after
 * compilation, so at run time the values are plain ints. Data wraps one such int in an immutable
 * object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标注场景类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AnnotationScenes.Invalid,
        AnnotationScenes.Local,
        AnnotationScenes.Meeting,
        AnnotationScenes.P2P,
        AnnotationScenes.Osd,
        AnnotationScenes.TransCode,
        AnnotationScenes.LocalMeeting
})
@Keep
public @interface AnnotationScenes {
    public static final int Invalid = 0;
    public static final int Local = 1;
    public static final int Meeting = 2;
    public static final int P2P = 3;
    public static final int Osd = 4;
    public static final int TransCode = 5;
    public static final int LocalMeeting = 6;

    @Keep
    public final static class Data {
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
