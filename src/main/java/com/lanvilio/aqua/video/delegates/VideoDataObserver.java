package com.lanvilio.aqua.video.delegates;

import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.video.types.VideoStreamStatsResponse;
import com.lanvilio.aqua.video.types.VideoType;

/**
 * Each native callback is final and hands on to a lower-case hook with the same arguments, which
 * subclasses override; the hooks do nothing by default.
 */
public class VideoDataObserver extends com.lanvilio.aqua.video.types.VideoDataObserver {

    @Override
    public final VideoStreamStatsResponse GetVideoStats(int type, VideoType videoType) {
        return this.getVideoStats(type, videoType);
    }
    public VideoStreamStatsResponse getVideoStats(int type, VideoType videoType) {
        return null;
    }

    @Override
    public final void OnRecvData(int userId, VideoType videoType, int type, long data, ListUnsignedChar size) {
        this.onRecvData(userId, videoType, type, data, size);
    }
    public void onRecvData(int userId, VideoType videoType, int type, long data, ListUnsignedChar size) {
    }

    @Override
    public final void OnRecvSignal(int sourceUserId, VideoType videoType, ListUnsignedChar signalData) {
        this.onRecvSignal(sourceUserId, videoType, signalData);
    }
    public void onRecvSignal(int sourceUserId, VideoType videoType, ListUnsignedChar signalData) {
    }
}
