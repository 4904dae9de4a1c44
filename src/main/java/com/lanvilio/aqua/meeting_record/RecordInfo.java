/*
 * Describes one recording's status alongside a second, backup status. The primary part is a
 * RecordState, the operating user, the last operation result and a reconnecting flag. The backup
 * part is a whole BackupRecordInfo with its own state, result and flag. The two parts sit side by
 * side and are never reconciled, so the primary and backup states can differ; fields are set
 * through the constructors or chained setters and read through the getters or toString.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingrecord.types.BackupRecordInfo;
import com.lanvilio.aqua.meetingrecord.types.RecordOperator;
import com.lanvilio.aqua.meetingrecord.types.ResultInfo;
@Keep
public final  class  RecordInfo
{

    //录制状态
    @Keep
    private @RecordState
    int mState;


    //当前录制操作者信息
    @Keep
    private RecordOperator mRecordOperator;


    // 操作结果信息，对应错误码，错误消息
    @Keep
    private ResultInfo mResultInfo;


    //是否重连中
    @Keep
    private boolean mIsReconnecting;


    //运行状态，结果信息，是否重连中
    @Keep
    private BackupRecordInfo mBackupRecordInfo;



    /**
     * State zero is RecordState.Stopped; the object fields get fresh instances so a default
     * object's getters return non-null objects.
     */
    public RecordInfo()
    {
        mState = 0;
        mRecordOperator = new RecordOperator();
        mResultInfo = new ResultInfo();
        mIsReconnecting = false;
        mBackupRecordInfo = new BackupRecordInfo();
    }

    /**
     * Arguments are stored as passed, without copies or range checks, so the caller keeps shared
     * references to the operator, result and backup objects.
     */
    @Keep
    public RecordInfo(
    @RecordState int state, RecordOperator recordOperator, ResultInfo resultInfo, boolean isReconnecting, BackupRecordInfo backupRecordInfo )
    {
        mState = state;
        mRecordOperator = recordOperator;
        mResultInfo = resultInfo;
        mIsReconnecting = isReconnecting;
        mBackupRecordInfo = backupRecordInfo;
    }



//Gets.


    /* 运行状态，结果信息，是否重连中 */
    public BackupRecordInfo getBackupRecordInfo()
    {
        return mBackupRecordInfo;
    }

    /* 是否重连中 */
    public boolean getIsReconnecting()
    {
        return mIsReconnecting;
    }

    /* 当前录制操作者信息 */
    public RecordOperator getRecordOperator()
    {
        return mRecordOperator;
    }

    /* 操作结果信息，对应错误码，错误消息 */
    public ResultInfo getResultInfo()
    {
        return mResultInfo;
    }

    /* 录制状态 */
    public  int getState()
    {
        return mState;
    }



//Puts.


    /* 运行状态，结果信息，是否重连中 */
    public RecordInfo setBackupRecordInfo( BackupRecordInfo backupRecordInfo )
    {
        mBackupRecordInfo = backupRecordInfo;
        return this;
    }

    /* 是否重连中 */
    public RecordInfo setIsReconnecting( boolean isReconnecting )
    {
        mIsReconnecting = isReconnecting;
        return this;
    }

    /* 当前录制操作者信息 */
    public RecordInfo setRecordOperator( RecordOperator recordOperator )
    {
        mRecordOperator = recordOperator;
        return this;
    }

    /* 操作结果信息，对应错误码，错误消息 */
    public RecordInfo setResultInfo( ResultInfo resultInfo )
    {
        mResultInfo = resultInfo;
        return this;
    }

    /* 录制状态 */
    public RecordInfo setState( @RecordState int state )
    {
        mState = state;
        return this;
    }



//To String.


    @Override
    public String toString()
    {
        // Nested objects print through their own toString, and a null nested field prints as
        // "null" rather than throwing.
        return "RecordInfo" + "{"
        + "state=" + mState + ","
                + "recordOperator=" + mRecordOperator + ","
                + "resultInfo=" + mResultInfo + ","
                + "isReconnecting=" + mIsReconnecting + ","
                + "backupRecordInfo=" + mBackupRecordInfo + ","
                + "}";
    }



}
