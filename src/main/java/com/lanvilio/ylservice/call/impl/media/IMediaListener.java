/*
 * Declares the callbacks through which a listener learns of media changes in a call; some carry a
 * cid, others carry only the changed value.
 */
package com.lanvilio.ylservice.call.impl.media;

import java.util.List;

public interface IMediaListener {

    void onVideoStart(int cid);

    void onVideoBroken(int cid);

    void onAudioStart(int cid);

    void onAudioBroken(int cid);

    void onShareBroken(int cid);

    void onDecoderVolumeChange(int cid, int volume);

    void onIncentiveId(int incentiveId);


    void onVideoLackOfBandwidth();

    void onMediaTypeChange(int mediaType);

    void onSetRecvChannelFailed(int reason);

    void onAudioSpeakerId(int cid, List<Integer> speakerId);

    void onMuteDetection();



}
