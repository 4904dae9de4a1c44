package com.lanvilio.aqua.meeting_record;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
import com.lanvilio.aqua.meetingrecord.types.RecordInfo;
/**
 * 会议录制逻辑回调
 */
@Keep
public  class MeetingRecordObserver
{
    /**
     * 本地录制状态改变回调<br/><br/>
     *
     * @param meetingId1 当前会议ID
     * @param state 本地录制状态
     */
    @Keep
    public void onLocalRecordStateChanged( int meetingId1, @RecordState int state, int bizCode, String message )

    {
        //default implementation ignored
    }

    /**
     * 云端录制状态改变回调<br/><br/>
     *
     * @param meetingId1 当前会议ID
     * @param recordInfo 录制信息
     */
    @Keep
    public void onCloudRecordStateChanged( int meetingId1, RecordInfo recordInfo )

    {
        //default implementation ignored
    }

    /**
     * 混合录制状态改变回调<br/><br/>
     *
     * @param meetingId 当前会议ID
     * @param polymericRecordState 录制状态
     */
    @Keep
    public void onPolymericRecordStateChanged( int meetingId, PolymericRecordState polymericRecordState, int bizCode, String message )

    {
        //default implementation ignored
    }

    /**
     * Receives both the previous and the current combined state, so a subclass can compare them
     * without keeping its own copy. Like the other callbacks, the default does nothing.
     */
    @Keep
    public void onPolymericRecordStateChanged2( int meetingId, PolymericRecordState prev, PolymericRecordState current, int bizCode, String message )

    {
        //default implementation ignored
    }

    /**
     * 录制开始回调<br/><br/>
     *
     * @param meetingId1 当前会议ID
     * @param subject 文件名
     * @param fileFullPath 文件路径
     * @param beginTime 本次录制的开始时间戳
     */
    @Keep
    public void onRecordStart( int meetingId1,  String subject,
    String fileFullPath,  long beginTime )
    {
        //default implementation ignored
    }

    /**
     * 录制停止回调<br/><br/>
     *
     * @param meetingId1 当前会议ID
     */
    @Keep
    public void onRecordStop( int meetingId1 )
    {
        //default implementation ignored
    }


}
