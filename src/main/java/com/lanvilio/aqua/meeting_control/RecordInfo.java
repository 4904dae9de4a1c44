/*
 * Carries a recording's state code, the operator who triggered it, an operation result, a
 * reconnecting flag and a nested BackupRecordInfo as one mutable value object. Every nested object
 * starts freshly created and the state starts at 0, so a default instance holds no null. Setters
 * store what they are given and return this for chaining.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingcontrol.types.BackupRecordInfo;
import com.lanvilio.aqua.meetingcontrol.types.RecordOperator;
import com.lanvilio.aqua.meetingcontrol.types.ResultInfo;
@Keep
public final class RecordInfo {

    /**
     * 录制状态
     */
    @Keep
    private int mState = 0;

    /**
     * 多端录制触发信息
     */
    @Keep
    private RecordOperator mRecordOperator = new RecordOperator();

    /**
     * 操作结果信息
     */
    @Keep
    private ResultInfo mResultInfo = new ResultInfo();

    /**
     * 是否正在重新连接云录制
     */
    @Keep
    private boolean mIsReconnecting = false;

    /**
     * 备份录制
     */
    @Keep
    private BackupRecordInfo mBackupRecordInfo = new BackupRecordInfo();

    /**
     * default constructor
     */
    public RecordInfo() {};

    /**
     * Takes the five fields in declaration order and stores each reference as passed, with no copy
     * and no check.
     */
    @Keep
    public RecordInfo(int state, RecordOperator recordOperator, ResultInfo resultInfo, boolean isReconnecting, BackupRecordInfo backupRecordInfo) {
        mState = state;
        mRecordOperator = recordOperator;
        mResultInfo = resultInfo;
        mIsReconnecting = isReconnecting;
        mBackupRecordInfo = backupRecordInfo;
    }

    /**
     * 获取备份录制
     *
     * @return
     */
    public BackupRecordInfo getBackupRecordInfo() {
        // Returns the nested object itself, so changes made through it show up in this RecordInfo
        // and in its toString.
        return mBackupRecordInfo;
    }

    /**
     * 获取是否正在重新连接云录制
     *
     * @return
     */
    public boolean getIsReconnecting() {
        return mIsReconnecting;
    }

    /**
     * 获取多端录制触发信息
     *
     * @return
     */
    public RecordOperator getRecordOperator() {
        // The operator starts as a fresh RecordOperator, so this returns non-null unless null was
        // stored.
        return mRecordOperator;
    }

    /**
     * 获取操作结果信息
     *
     * @return
     */
    public ResultInfo getResultInfo() {
        return mResultInfo;
    }

    /**
     * 获取录制状态
     *
     * @return
     */
    public int getState() {
        // State is a plain int starting at 0; nothing here limits which codes it may hold.
        return mState;
    }

    /**
     * 设置备份录制
     *
     * @param backupRecordInfo
     * @return
     */
    public RecordInfo setBackupRecordInfo(BackupRecordInfo backupRecordInfo) {
        this.mBackupRecordInfo = backupRecordInfo;
        // Passing null replaces the default object, after which getBackupRecordInfo returns null.
        return this;
    }

    /**
     * 设置是否正在重新连接云录制
     *
     * @param isReconnecting
     * @return
     */
    public RecordInfo setIsReconnecting(boolean isReconnecting) {
        this.mIsReconnecting = isReconnecting;
        return this;
    }

    /**
     * 设置多端录制触发信息
     *
     * @param recordOperator
     * @return
     */
    public RecordInfo setRecordOperator(RecordOperator recordOperator) {
        this.mRecordOperator = recordOperator;
        return this;
    }

    /**
     * 设置操作结果信息
     *
     * @param resultInfo
     * @return
     */
    public RecordInfo setResultInfo(ResultInfo resultInfo) {
        this.mResultInfo = resultInfo;
        return this;
    }

    /**
     * 设置录制状态
     *
     * @param state
     * @return
     */
    public RecordInfo setState(int state) {
        this.mState = state;
        return this;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, each field followed by a comma, the
        // last one included.
        return "RecordInfo{" + "state=" + mState + "," + "recordOperator=" + mRecordOperator + "," + "resultInfo=" + mResultInfo + "," + "isReconnecting=" + mIsReconnecting + "," + "backupRecordInfo=" + mBackupRecordInfo + "," + "}";
    }
}
