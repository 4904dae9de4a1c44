/*
 * Lists cloud recording states as int codes from -1 to 9, covering invalid, transcoding stages,
 * summary generation and upload, with a Data holder that wraps one code immutably. The annotation
 * has source retention, so only the inlined constants reach compiled code.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * <p>云会议录制状态</p>
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CloudRecordingState {
    /***
     * 无效
     */
    @Keep
    int Invalid = -1;
    /***
     * 录制完成 等待转码
     */
    @Keep
    int Idle = 0;
    /***
     * 正在转码
     */
    @Keep
    int Transcoding = 1;
    /***
     * 转码成功
     */
    @Keep
    int Success = 2;
    /***
     * 转码失败
     */
    @Keep
    int Failed = 3;
    /***
     * 转码未同步
     */
    @Keep
    int NotSync = 4;
    /***
     * 异常
     */
    @Keep
    int Exception = 5;
    /***
     * 录制初始化中
     */
    @Keep
    int Initialization = 6;
    /***
     * 已发送未收到
     */
    @Keep
    int SentNotReceived = 7;
    /***
     * 智能纪要生成中
     */
    @Keep
    int Generating = 8;
    /***
     * 上传中
     */
    @Keep
    int Uploading = 9;

    /**
     * Accepts any int; it does not check that the code is one of the eleven listed.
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
