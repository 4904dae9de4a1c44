/*
 * Lists the four recording states as int codes 0 to 3; the annotation has source retention, so
 * only the constants reach compiled callers.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>录制状态相关</p>
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordState {
    /***
     * 未录制
     */
    @Keep
    int Stopped = 0;
    /***
     * 正在开始录制
     */
    @Keep
    int Starting = 1;
    /***
     * 已开始录制
     */
    @Keep
    int Started = 2;
    /***
     * 录制已暂停
     */
    @Keep
    int Paused = 3;

    /**
     * Wraps one state code in an immutable object; the value is not checked against the four
     * codes.
     */
    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(
                final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
