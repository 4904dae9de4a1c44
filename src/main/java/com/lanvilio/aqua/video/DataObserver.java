/*
 * Callback base class with do-nothing defaults: subclasses override the receive hooks, and
 * getVideoStatsFromOb returns a new VideoStreamStats on each call unless overridden.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import com.lanvilio.aqua.video.types.VideoStreamStats;
@Keep
public class DataObserver {
    @Keep
    public void onRecvData(int peerId, int streamType, int dataType, long dataLabel, byte[] data) {
    }

    @Keep
    public void onRecvSignal(int peerId, int tversionno, byte[] siginfo) {
    }

    @Keep
    public VideoStreamStats getVideoStatsFromOb(int peerId, int streamType) {
        return new VideoStreamStats();
    }
}
