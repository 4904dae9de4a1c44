/*
 * Enumerates share cooperation kinds as source-only IntDef codes: 0 invalid, 1 mixed annotation, 2
 * separate annotation, 3 interactive share and 4 interactive whiteboard. Data holds one code as an
 * object and does no range check. Adding a kind means adding it to the IntDef list as well, or
 * lint will reject it.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Share cooperation type.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    ShareCoopType.Invalid,
    ShareCoopType.MixAnnotate,
    ShareCoopType.SeparateAnnotate,
    ShareCoopType.InteractShare,
    ShareCoopType.InteractWhiteBoard,
})

public @interface ShareCoopType {

    /**
    * Invalid
    */
    final int Invalid = 0;

    /**
    * MixAnnotate.
    */
    final int MixAnnotate = 1;

    /**
    * SeparateAnnotate.
    */
    final int SeparateAnnotate = 2;

    /**
    * InteractShare
    */
    final int InteractShare = 3;

    /**
    * InteractWhiteBoard
    */
    final int InteractWhiteBoard = 4;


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
