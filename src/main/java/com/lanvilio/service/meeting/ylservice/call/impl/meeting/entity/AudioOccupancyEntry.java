/*
 * Source-retained annotation with three int codes, 0 to 2, for what occupies audio, plus a Data
 * wrapper holding one int.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioOccupancyEntry {

    //未占用
    int None = 0;
    //系统电话占用
    int SystemCall = 1;
    //App电话占用
    int AppCall = 2;

    @Keep
    final class Data {
        /**
         * Final and set once in the constructor, so a Data value never changes.
         */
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
