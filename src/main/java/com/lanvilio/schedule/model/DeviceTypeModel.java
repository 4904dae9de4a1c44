/*
 * Names the device types as int constants, 0 for Invalid through 5 for Unknown, with SOURCE
 * retention so the annotation itself is dropped at compile time. Data wraps one such int in an
 * object and does not check its range.
 */
package com.lanvilio.schedule.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desciption: 设备类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DeviceTypeModel {
    int Invalid = 0;
    int Desktop = 1;
    int Mobile = 2;
    int WebApp  = 3;
    int IpPhone  = 4;
    int Unknown  = 5;


    /**
     * Wraps a single type value; any int is accepted, including ones outside 0 to 5.
     */
    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
