package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 会议桥接通告观察者
 */
@Keep
public class MeetingBridgeObserver{
    // Callbacks
    /**
     * 媒体流列表更新
     * @param mediaStreamInfos
     */
    @Keep
    public void onMediaStreamInfoUpdate(int unused1, MediaStreamInfos mediaStreamInfos) {
    };
    /*
    *会议显示分发更新
    */
    @Keep
    public void onDisplayDispatched(int unused, ArrayList<Integer> uids){

    }
    /**
     * 会议采集分发更新
     *
     * @param userId
     * @param camdId
     * @param dispatchedType 见 CameraDispatchedType
     */
    @Keep
    public void onMeetingCaptureDispatched(int unused1,int userId, String camdId,int dispatchedType){

    }

};
