package com.lanvilio.ylservice.call;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import videosubscribe.SubscribeInfo;

/**
 * The video streams the meeting's layout subscribed to: the members' videos and shares by source
 * id, and the local preview. It keeps the layout's requests; the engine's stream requests go
 * through the media handler, which is not in this build.
 */
public class VideoSubscriber {
    private final Map<Integer, SubscribeInfo> videos = new LinkedHashMap<>();
    private final Map<Integer, SubscribeInfo> shares = new LinkedHashMap<>();
    private SubscribeInfo local;

    /** Subscribes the streams given, or with subscribe false drops those of the user ids given; 0 is done. */
    public synchronized int setVideoSubscribe(List<? extends SubscribeInfo> infos, List<Integer> userIds, boolean subscribe) {
        return apply(videos, infos, userIds, subscribe);
    }

    public synchronized int setShareSubscribe(List<? extends SubscribeInfo> infos, List<Integer> userIds, boolean subscribe) {
        return apply(shares, infos, userIds, subscribe);
    }

    public synchronized int subscribeLocal(SubscribeInfo info) {
        local = info;
        return 0;
    }

    private static int apply(Map<Integer, SubscribeInfo> streams, List<? extends SubscribeInfo> infos, List<Integer> userIds, boolean subscribe) {
        if (subscribe) {
            for (SubscribeInfo info : infos) {
                streams.put(info.getId(), info);
            }
        } else {
            for (Integer id : userIds) {
                streams.remove(id);
            }
        }
        return 0;
    }

    public synchronized Map<Integer, SubscribeInfo> getVideos() {
        return new LinkedHashMap<>(videos);
    }

    public synchronized void clear() {
        videos.clear();
        shares.clear();
        local = null;
    }
}
