/*
 * Enumerates recording states as int constants from 0 to 6: stopped, starting, started, pausing,
 * paused, stopping and reconnecting. @IntDef with SOURCE retention lets lint check values at
 * compile time only, so nothing stops other ints at runtime.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 录制状态类型
 * <br/>定义录制当前状态
 */
@IntDef({RecordState.Stopped,
        RecordState.Starting,
        RecordState.Started,
        RecordState.Pausing,
        RecordState.Paused,
        RecordState.Stopping,
        RecordState.ReConnecting})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordState
{

    /**
     * 录制停止
     */
    public static final int Stopped = 0;

    /**
     * 录制启动中
     */
    public static final int Starting = 1;

    /**
     * 录制已开始
     */
    public static final int Started = 2;

    /**
     * 收到用户操作，录制将要暂停
     */
    public static final int Pausing = 3;

    /**
     * 录制已暂停
     */
    public static final int Paused = 4;

    /**
     * 收到用户操作，录制将要结束
     */
    public static final int Stopping = 5;

    /**
     * 重连中
     */
    public static final int ReConnecting = 6;

/**
* @hide
* */
    @Keep
    public final static class Data
    {
        /**
         * Data carries one state in a final field; MeetingRecord's getLocalRecordState and
         * getCloudRecordState return it inside a Response, because a type argument cannot be a
         * primitive int.
         */
        @Keep
        public final @RecordState int mData;

        @Keep
        public Data( @RecordState int data )
        {
            mData = data;
        }

        @Keep
        public @RecordState int getData()
        {
            return mData;
        }

    }


}
