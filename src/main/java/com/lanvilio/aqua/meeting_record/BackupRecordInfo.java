/*
 * Holds a recording status snapshot made of a RecordState value, a ResultInfo for the outcome of
 * the last operation, and a reconnecting flag. Values come in through the full constructor or
 * through setters that each return this for chaining, and go out through the getters or toString,
 * with no checks and no rule tying the three fields together.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingrecord.types.ResultInfo;
@Keep
public final  class BackupRecordInfo
{

    //录制状态
    @Keep
    private @RecordState
    int mState;


    // 操作结果信息，对应错误码，错误消息
    @Keep
    private ResultInfo mResultInfo;


    //是否重连中
    @Keep
    private boolean mIsReconnecting;



    public BackupRecordInfo()
    {
        // Zero is RecordState.Stopped, so a default instance reads as a stopped recording that is
        // not reconnecting.
        mState = 0;
        mResultInfo = new ResultInfo();
        mIsReconnecting = false;
    }

    @Keep
    public BackupRecordInfo(
    @RecordState int state, ResultInfo resultInfo, boolean isReconnecting )
    {
        mState = state;
        mResultInfo = resultInfo;
        mIsReconnecting = isReconnecting;
    }



//Gets.


    public boolean getIsReconnecting()
    {
        return mIsReconnecting;
    }

    public ResultInfo getResultInfo()
    {
        return mResultInfo;
    }

    public @RecordState
    int getState()
    {
        return mState;
    }



//Puts.


    public BackupRecordInfo setIsReconnecting( boolean isReconnecting )
    {
        mIsReconnecting = isReconnecting;
        return this;
    }

    public BackupRecordInfo setResultInfo( ResultInfo resultInfo )
    {
        mResultInfo = resultInfo;
        return this;
    }

    public BackupRecordInfo setState( @RecordState int state )
    {
        mState = state;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        return "BackupRecordInfo" + "{"
        + "state=" + mState + ","
                + "resultInfo=" + mResultInfo + ","
                + "isReconnecting=" + mIsReconnecting + ","
                + "}";
    }



}
