/*
 * Turns native audio callbacks into overridable hooks. initialize registers mNativeObserver with
 * Audio, and the anonymous observer built by getNativeObserver hands each native callback to
 * mWrapperHelper with a cid and a name. The task it passes calls the matching hook on this
 * wrapper, and subclasses override only the hooks they need, as MediaHandler does. unInitialize
 * removes the observer from Audio.
 */
package com.lanvilio.ylservice.call.impl.media;

import lib.common.base.log.Logger;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.delegates.AudioObserver;
import com.lanvilio.aqua.audio.types.Event;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

public class AudioObserverWrapper extends AbsMeetingObserverWrapper<AudioObserver> {
    private static final String TAG = "AudioObserverWrapper";


    /**
     * Maps each of the six handled Event values to its own hook; any other value falls to default
     * and is ignored.
     */
    private void onAudioEvent(Event audioEvent){
        switch (audioEvent){
            case Start:
                onAudioStart();
                break;
            case Stop:
                onAudioStop();
                break;
            case Broken:
                onAudioBroken();
                break;
            case ReConnecting:
                onAudioReConnecting();
                break;
            case ReConnectFailed:
                onAudioReConnectFailed();
                break;
            case ReConnectSucceed:
                onAudioReConnectSucceed();
                break;
            default:
                break;
        }
    }

    @Override
    public void initialize() {
        // Must be paired with unInitialize, which removes the same field from Audio.
        Audio.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Audio.removeObserver(mNativeObserver);
    }

    @Override
    public AudioObserver getNativeObserver() {
        // Builds a new anonymous observer on each call; its callbacks run the hooks through
        // mWrapperHelper instead of calling them directly.
        return new AudioObserver() {
            @Override
            public void onEvent(int cid, Event event) {
                // The event is also passed to the helper, and the lambda captures it, so
                // onAudioEvent switches on that same value.
                mWrapperHelper.executeNoticeEvent(cid, "onAudioEvent", event, () -> AudioObserverWrapper.this.onAudioEvent(event));
            }

            // These two callbacks are tagged with the active call's cid, not one from the native
            // side; onDecoderVolumeChange is tagged with and forwards its own cid.
            @Override
            public void onSetRecvChannelFailed(int reason) {
                mWrapperHelper.executeNotice(ServiceManager.getActiveCall().getCid(), "onSetRecvChannelFailed", () -> AudioObserverWrapper.this.onSetRecvChannelFailed(reason));
            }

            @Override
            public void onMuteDetection() {
                mWrapperHelper.executeNotice(ServiceManager.getActiveCall().getCid(), "onMuteDetection", AudioObserverWrapper.this::onMuteDetection);
            }

            @Override
            public void onDecoderVolumeChange(int cid, int volume) {
                mWrapperHelper.executeNotice(cid, "onDecoderVolumeChange", () -> AudioObserverWrapper.this.onDecoderVolumeChange(cid, volume));
            }

            @Override
            public void onIncentiveId(int cid, int incentiveId) {
                // Uses executeNoticeSilent instead of executeNotice, and drops cid before calling
                // the hook, which takes only the id.
                mWrapperHelper.executeNoticeSilent(cid, "onIncentiveId", () -> AudioObserverWrapper.this.onIncentiveId(incentiveId));
            }

            @Override
            public void onSpeakerIds(int cid, ListInt speakerIds) {
                // The ListInt is forwarded as received, so hook code sees the native list object.
                mWrapperHelper.executeNotice(cid, "onSpeakerIds", speakerIds, () -> AudioObserverWrapper.this.onSpeakerIds(speakerIds));
            }

            @Override
            public void onMicDeviceOpenFailed(String deviceName) {
                // Device-open failures are only logged; deviceName is not included and no hook is
                // called.
                Logger.e(TAG,"MicDeviceOpenFailed");
            }

            @Override
            public void onSpkDeviceOpenFailed(String deviceName) {
                Logger.e(TAG,"SpkDeviceOpenFailed");
            }
        };
    }

    /**
     * The hooks below do nothing in this class, so an event whose hook is not overridden has no
     * effect.
     */
    public void onMuteDetection() {
    }

    public void onAudioBroken() {
    }

    public void onAudioReConnectFailed() {
    }

    public void onAudioReConnectSucceed() {
    }

    public void onAudioReConnecting() {
    }

    public void onAudioStart() {
    }

    public void onAudioStop() {
    }

    public void onSetRecvChannelFailed(int reason) {
    }

    public void onDecoderVolumeChange(int cid, int volume) {

    }

    public void onIncentiveId(int incentiveId){

    }

    public void onSpeakerIds(ListInt speakerIds){

    }

}
