package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
/**
 * 会议录制辅助类
 */
@Keep
 public  class  MeetingRecord
{

    /**
     * 用于开始本地录制,异步接口,接口成功时返回成功,结果通过回调通知,主持人录制时使用本接口
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void startLocalRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于停止本地录制,异步接口,接口成功时返回成功,结果通过回调通知,主持人录制时使用本接口
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void stopLocalRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于开始云端录制,异步接口,接口成功时返回成功,结果通过回调通知
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void startCloudRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于停止云端录制,异步接口,接口成功时返回成功,结果通过回调通知
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void stopCloudRecord( int meetingId,  Callback<  Void > cb );


    /**
     * 用于暂停本地录制,异步接口,接口成功时返回成功,结果通过回调通知,主持人录制时使用本接口
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void pauseLocalRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于恢复本地录制,异步接口,接口成功时返回成功,结果通过回调通知,主持人录制时使用本接口
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void resumeLocalRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于暂停云端录制,异步接口,接口成功时返回成功,结果通过回调通知
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void pauseCloudRecord( int meetingId,  Callback<  Void > cb );

    /**
     * 用于恢复云端录制,异步接口,接口成功时返回成功,结果通过回调通知
     *
     * @param meetingId 当前会议ID
     */
    @Keep
    static public native void resumeCloudRecord( int meetingId,  Callback<  Void > cb );
    /**
     * Registers an observer for recording callbacks. Callbacks the subclass does not override do
     * nothing, because every default body in MeetingRecordObserver is empty.
     */
    @Keep
    static public native void addObserver( MeetingRecordObserver observer  );

    /**
     * Pass the same observer object that was given to addObserver so that its callbacks stop.
     */
    @Keep
    static public native void removeObserver( MeetingRecordObserver observer  );

    /**
     * 获取当前本地录制状态<br/><br/>
     *
     * @param meetingId 当前会议ID
     * @return 返回的RecordState中的code字段描述请求结果code
     */
    @Keep
    static public native Response<  RecordState.Data > getLocalRecordState( int meetingId );

    /**
     * 获取当前云端录制状态<br/><br/>
     *
     * @param meetingId 当前会议ID
     * @return 返回的RecordState中的code字段描述请求结果code
     */
    @Keep
    static public native Response<  RecordState.Data > getCloudRecordState( int meetingId );

    /**
     * 获取当前混合录制状态<br/><br/>
     *
     * @param meetingId 当前会议ID
     * @return 返回的RecordState中的code字段描述请求结果code
     */
    @Keep
    static public native Response<  PolymericRecordState > getPolymericRecordState( int meetingId );

}
