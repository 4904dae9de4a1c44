/*
 * Forwards media events for one call to the message dispatcher held in mMsgDispatcher, and both
 * that field and mCid are inherited from BaseInnerObserver. Events that arrive without a call id
 * are stamped with mCid before they are passed on, so mCid needs to be set before such events come
 * in. onIncentiveId, onSetRecvChannelFailed, onMuteDetection and onDecoderVolumeChange pass only
 * their own arguments. onCoopshareBind maps to the dispatcher's CoopshareBind.
 */
package com.lanvilio.ylservice.call;

import java.util.List;

public class InnerMediaObserver extends BaseInnerObserver {

    @Override
    public void onIncentiveId(int incentiveId) {
        mMsgDispatcher.onIncentiveId(incentiveId);
    }

    @Override
    public void onSetRecvChannelFailed(int cid) {
        mMsgDispatcher.onSetRecvChannelFailed(cid);
    }

    @Override
    public void onMuteDetection() {
        mMsgDispatcher.onMuteDetection();
    }

    @Override
    public void onMediaTypeChange(int mediaType) {
        mMsgDispatcher.onMediaTypeChange(mCid, mediaType);
    }

    @Override
    public void onVideoStart() {
        mMsgDispatcher.onVideoStart(mCid);
    }

    @Override
    public void onVideoBroken() {
        mMsgDispatcher.onVideoBroken(mCid);
    }

    @Override
    public void onVideoLackOfBandwidth() {
        mMsgDispatcher.onVideoLackOfBandwidth(mCid);
    }

    @Override
    public void onAudioBroken() {
        mMsgDispatcher.onAudioBroken(mCid);
    }

    @Override
    public void onAudioStart() {
        mMsgDispatcher.onAudioStart(mCid);
    }

    @Override
    public void onAudioSpeakerId(List<Integer> userIds) {
        mMsgDispatcher.onAudioSpeakerId(mCid, userIds);
    }

    @Override
    public void onShareBroken() {
        mMsgDispatcher.onShareBroken(mCid);
    }

    @Override
    public void onCoopshareBind() {
        mMsgDispatcher.CoopshareBind(mCid);
    }

    @Override
    public void onCoopshareRelease() {
        mMsgDispatcher.onCoopshareRelease(mCid);
    }

    /**
     * Uses the cid passed in rather than mCid, so the event is attributed to whichever call the
     * caller names.
     */
    @Override
    public void onDecoderVolumeChange(int cid, int type) {
        mMsgDispatcher.onDecoderVolumeChange(cid, type);
    }

}
