/*
 * Lists the chime modes as int constants from 0 (Invalid) to 4, and uses of the annotation are
 * dropped after compilation. The nested Data class holds one such int unchanged, so it can be
 * passed as an object.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ChimeSetting {
    /**
     无效
     */
    int Invalid = 0;

    /**
     关闭
     */
    int Off = 1;

    /**
     自己加入时
     */
    int SelfJoin = 2;

    /**
     所有
     */
    int All = 3;

    /**
     自己与主持人
     */
    int SelfAndHost = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
