/*
 * Bundles a state code, a ResultInfo and a reconnecting flag as one mutable value object. It is
 * filled either through the all-arguments constructor or through setters that each return this, so
 * calls chain, e.g. new BackupRecordInfo().setState(1).setIsReconnecting(true).
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingcontrol.types.ResultInfo;
@Keep
public final class BackupRecordInfo {

    /**
     * 录制状态
     */
    @Keep
    private int mState = 0;

    /**
     * 操作结果信息
     */
    @Keep
    private ResultInfo mResultInfo = new ResultInfo();

    /**
     * 是否正在重新连接录制云端
     */
    @Keep
    private boolean mIsReconnecting = false;

    /**
     * default constructor
     */
    public BackupRecordInfo() {};

    /**
     * Stores the given references as they are, with no null check, so a null resultInfo makes
     * getResultInfo return null.
     */
    @Keep
    public BackupRecordInfo(int state, ResultInfo resultInfo, boolean isReconnecting) {
        mState = state;
        mResultInfo = resultInfo;
        mIsReconnecting = isReconnecting;
    }

    /**
     * 获取是否正在重新连接录制云端
     *
     * @return
     */
    public boolean getIsReconnecting() {
        return mIsReconnecting;
    }

    /**
     * 获取操作结果信息
     *
     * @return
     */
    public ResultInfo getResultInfo() {
        // Returns the held ResultInfo itself, so changes made through it show up in this object.
        return mResultInfo;
    }

    /**
     * 获取录制状态
     *
     * @return
     */
    public int getState() {
        return mState;
    }

    /**
     * 设置是否正在重新连接录制云端
     *
     * @param isReconnecting
     * @return
     */
    public BackupRecordInfo setIsReconnecting(boolean isReconnecting) {
        this.mIsReconnecting = isReconnecting;
        return this;
    }

    /**
     * 设置操作结果信息
     *
     * @param resultInfo
     * @return
     */
    public BackupRecordInfo setResultInfo(ResultInfo resultInfo) {
        this.mResultInfo = resultInfo;
        return this;
    }

    /**
     * 设置录制状态
     *
     * @param state
     * @return
     */
    public BackupRecordInfo setState(int state) {
        this.mState = state;
        return this;
    }

    @Override
    public String toString() {
        // Every field is followed by a comma, the last one included, e.g. state 2 and not
        // reconnecting gives ...state=2,...,isReconnecting=false,}.
        return "BackupRecordInfo{" + "state=" + mState + "," + "resultInfo=" + mResultInfo + "," + "isReconnecting=" + mIsReconnecting + "," + "}";
    }
}
