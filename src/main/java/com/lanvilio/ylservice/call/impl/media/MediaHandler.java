/*
 * Runs the media side of one call. Commands go to the native Video, Audio and TalkHub APIs,
 * addressed by mCid. Native video and audio events come back through two anonymous wrapper
 * subclasses, which forward them to the InnerMediaObserver dispatcher or hand decoded frames to
 * optional RecvFrameProcessors. setCid pushes the cid into both subscription caches and both
 * wrappers; initialize registers the wrappers with the native side and unInitialize removes them.
 * The handler also keeps the audio incentive id history and the current speaker id list, which its
 * getters read back.
 */
package com.lanvilio.ylservice.call.impl.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.talkhub.TalkHub;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubIntCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubTalkStatsCallback;
import com.lanvilio.aqua.talkhub.types.TalkStats;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.InnerMediaObserver;
import com.lanvilio.ylservice.call.impl.RecvFrameProcessor;
import com.lanvilio.ylservice.call.impl.VideoSubscribeCache;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSubscribe;
import com.lanvilio.ylservice.settings.VideoQuality;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaHandler extends BaseHandler<Void, InnerMediaObserver> implements IMediaHandler {

    public static final String TAG = "MediaHandler";

    public static final int MEDIA_TYPE_VIDEO = 0;
    public static final int MEDIA_TYPE_AUDIO = 1;

    /**
     * Last media type sent to the dispatcher; because it starts at MEDIA_TYPE_VIDEO, a first
     * notifyMeidaTypeChange(0) is treated as no change and is not dispatched.
     */
    private int mCacheMediaType = MEDIA_TYPE_VIDEO;

    /**
     * Along with init, this must be true for either subscribe method to send anything; once
     * initialised, supportVideoSubscribe reports it.
     */
    private boolean mSupportSVC = true;

    /**
     * The frame processors are optional; when the one for a frame's kind is null, the frame is not
     * delivered anywhere.
     */
    @Nullable
    private RecvFrameProcessor mRecvCursorFrameProccessor;
    @Nullable
    private RecvFrameProcessor mRecvShareFrameProccessor;
    @Nullable
    private RecvFrameProcessor mRecvVideoFrameProccessor;

    /**
     * Remote video and share each keep their own cache, so a subscription sent for one never makes
     * the other count as unchanged.
     */
    private final VideoSubscribeCache mRemoteVideoSubscribeCache = new VideoSubscribeCache("SubscribeRemoteVideo");
    private final VideoSubscribeCache mShareVideoSubscribeCache = new VideoSubscribeCache("SubscribeShareVideo");

    /**
     * mAvailableAudioIncentiveId is the last accepted id, and mPreAvailableAudioIncentiveId is the
     * one it replaced; mNewestAudioIncentiveId is the raw last value, including the -1 and 0 that
     * onIncentiveId does not accept.
     */
    private int mAvailableAudioIncentiveId = 0;
    private int mPreAvailableAudioIncentiveId = 0;
    private int mNewestAudioIncentiveId = 0;


    /**
     * getSpeakerIdList and the dispatcher both receive this one list, which onSpeakerIds clears
     * and refills in place, so holders see later updates.
     */
    private List<Integer> mSpeakerIdList = new ArrayList<>();

    /**
     * getRemoteId supplies the remote id passed to each frame processor along with the frame.
     */
    public interface MediaEventActionHelper {
        boolean isEnableVideo();
        int getRemoteId();
    }

    private final MediaEventActionHelper mHelper;

    public MediaHandler(@NonNull InnerMediaObserver dispatcher, MediaEventActionHelper helper) {
        super(dispatcher);
        mHelper = helper;
        // The wrapper fields are initialised before the constructor body runs, so they already
        // exist when their tags are set here.
        mVideoObserverWrapper.setTag(TAG);
        mAudioObserverWrapper.setTag(TAG);
        mRemoteVideoSubscribeCache.setTag(TAG);
        mShareVideoSubscribeCache.setTag(TAG);
    }

    /**
     * Sends the portrait flag for the share stream of mCid and only logs the Result;
     * enableVideoPortraitMode does the same for VideoType.Video.
     */
    @Override
    public void enableSharePortraitMode(boolean isPortrait) {
        String logId = yLogISet("enableSharePortraitMode", isPortrait);
        Result result = Video.updateScreenPortrait(mCid, VideoType.Share, isPortrait);
        yLogResponse(result.getBizCode(), result.getMessage(), logId, "isPortrait:" + isPortrait, null);
    }

    @Override
    public void enableVideoPortraitMode(boolean isPortrait) {
        String logId = yLogISet("enableVideoPortraitMode", isPortrait);
        Result result = Video.updateScreenPortrait(mCid, VideoType.Video, isPortrait);
        yLogResponse(result.getBizCode(), result.getMessage(), logId, "isPortrait:" + isPortrait, null);
    }

    @Override
    public int getAvailableAudioIncentiveId() {
        return mAvailableAudioIncentiveId;
    }

    @Override
    public long getCoopShareChannel() {
        return 0;
    }

    /**
     * When not initialised, this logs an error but still asks TalkHub. The stats are converted
     * with ModelUtil.convert and delivered through executeCallback; callBack may be null.
     */
    @Override
    public void getCallStatistic(@Nullable ApiCallback<CallStatistic, BizCodeModel> callBack) {
        if(!isInit()) {
            yLogEGet("getCallStatistic", "when not init");
        }
        TalkHub.getStats(mCid, new TalkHubTalkStatsCallback() {
            @Override
            public void onTalkHubTalkStatsCallback(int bizCode, String msg, TalkStats data) {
                executeCallback(bizCode, msg, "getCallStatistic", "", callBack, ModelUtil.convert(data));
            }
        });
    }

    @Override
    public int getMediaType() {
        return 0;
    }

    /**
     * Returns 0 both when the energy is 0 and when the query does not give BizCode.Success, so
     * callers cannot tell the two apart.
     */
    @Override
    public int getMicEnergy() {
        CommonIntResponse response = Audio.getCurrentMicrophoneEnergy();
        if(response.getBizCode() == BizCode.Success) {
            return response.getData();
        }else {
            return 0;
        }
    }

    @Override
    public int getNewestAudioIncentiveId() {
        return mNewestAudioIncentiveId;
    }

    @Override
    public int getPreAvailableAudioIncentiveId() {
        return mPreAvailableAudioIncentiveId;
    }

    @Override
    public void getSingalBar(@Nullable ApiCallback<Integer, BizCodeModel> callBack) {
        // The level arrives asynchronously and is passed to callBack unchanged, together with the
        // bizCode and message.
        TalkHub.getSignalBarLevel(mCid, new TalkHubIntCallback() {
            @Override
            public void onTalkHubIntCallback(int bizCode, String msg, int result) {
                executeCallback(bizCode, msg, "getSingalBar", "", callBack, result);
            }
        });
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    public List<Integer> getSpeakerIdList() {
        return mSpeakerIdList;
    }

    /**
     * synchronized makes the compare and update of mCacheMediaType one step, so two callers with
     * the same new type dispatch it once. Example: with the cache at 0, a call with 1 dispatches
     * 1, and a second call with 1 only logs no change.
     */
    @Override
    public synchronized void notifyMeidaTypeChange(int mediaType) {
        if (mediaType == mCacheMediaType) {
            yLogIEvent("notifyMeidaTypeChange","no change");
            return;
        }
        yLogIEvent("notifyMeidaTypeChange","new type:" + mediaType);
        mCacheMediaType = mediaType;
        mDispatcher.onMediaTypeChange(mCacheMediaType);
    }

    @Override
    public void setCid(int cid) {
        // super.setCid runs first; the caches then take mCid, while the wrappers get the argument
        // directly.
        super.setCid(cid);
        mRemoteVideoSubscribeCache.setCid(mCid);
        mShareVideoSubscribeCache.setCid(mCid);
        mVideoObserverWrapper.setCid(cid);
        mAudioObserverWrapper.setCid(cid);
    }


    @Override
    public void setMediaCapture() {
        ServiceManager.getSettingsService().getVideoQuality().ordinal();
    }

    /**
     * Passing null to any of these setters stops delivery of that frame kind to a processor.
     */
    @Override
    public void setRecvCursorFrameProccessor(@Nullable RecvFrameProcessor cursorFrameProcessor) {
        this.mRecvCursorFrameProccessor = cursorFrameProcessor;
    }

    @Override
    public void setRecvShareFrameProccessor(@Nullable RecvFrameProcessor shareFrameProcessor) {
        this.mRecvShareFrameProccessor = shareFrameProcessor;
    }

    @Override
    public void setRecvVideoFrameProccessor(@Nullable RecvFrameProcessor videoFrameProcessor) {
        mRecvVideoFrameProccessor = videoFrameProcessor;
    }

    @Override
    public void setShareMaxAvcBitrate() {
        //设置共享码率
        String logId = yLogISet("setShareMaxAvcBitrate");
        // The share bitrate is fixed at 1400000, whatever the video quality setting.
        Result result = Video.setMaxAvcBitrate(mCid, VideoType.Share, 1400000);
        executeCallback(result.getBizCode(), result.getMessage(), logId, "", null);
    }

    /**
     * Returns -1 before init or without SVC, and -2 when both lists are empty. Returns -3 when the
     * share cache reports no change and force2Update is false. Otherwise it sends the request and
     * returns BizCode.Success at once, and the native result is only logged. Example: the same
     * non-empty lists sent twice give Success then -3, or Success twice if forced.
     */
    @Override
    public int setShareSubscribe(@NonNull List<VideoSubscribe> subscribeList, List<Integer> activeList, boolean force2Update) {
        if (!isInit() || !mSupportSVC) {
            yLogESet("SubscribeShareVideo","when not init");
            return -1;
        }
        if(subscribeList.isEmpty()&&activeList.isEmpty()){
            return -2;
        }
        // The cache is updated before the force check, so a forced resend still records the latest
        // lists.
        boolean needUpdate = mShareVideoSubscribeCache.updtaeRemoteSubscribe(subscribeList,activeList);
        if(!needUpdate&&!force2Update) return -3;
        Video.subscribe(mCid, VideoType.Share, ModelUtil.convertListVideoSubscribe(subscribeList), ModelUtil.convertListInt(activeList), new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String msg) {
                yLogISet("SubscribeShareVideo", "result: " + bizCode + ",msg: " + msg);

            }
        });
        return BizCode.Success;
    }

    @Override
    public void setVideoMaxAvcBitrate() {

        String logId = yLogISet("setVideoMaxAvcBitrate");
        VideoQuality videoQuality = ServiceManager.getSettingsService().getVideoQuality();
        // HD quality gives 1280000; every other VideoQuality value gives 760000.
        int value = (videoQuality == VideoQuality.HD) ? 1280000 : 760000;
        Result result = Video.setMaxAvcBitrate(mCid, VideoType.Video, value);
        executeCallback(result.getBizCode(), result.getMessage(), logId, "", null);
    }

    /**
     * Same checks and return codes as setShareSubscribe, but uses the remote video cache and
     * VideoType.Video.
     */
    @Override
    public int setVideoSubscribe(@NonNull List<VideoSubscribe> subscribeList, List<Integer> activeList,boolean force2Update) {
        if (!isInit() || !mSupportSVC) {
            yLogESet("SubscribeRemoteVideo","when not init");
            return -1;
        }
        if(subscribeList.isEmpty()&&activeList.isEmpty()){
            return -2;
        }
        boolean needUpdate = mRemoteVideoSubscribeCache.updtaeRemoteSubscribe(subscribeList,activeList);
        if(!needUpdate&&!force2Update) return -3;
        Video.subscribe(mCid, VideoType.Video, ModelUtil.convertListVideoSubscribe(subscribeList), ModelUtil.convertListInt(activeList), new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String msg) {
                yLogISet("SubscribeRemoteVideo","result: " + bizCode + ",msg: " + msg);
            }
        });
        return BizCode.Success;
    }

    @Override
    public boolean supportVideoSubscribe() {
        // Reports false before init, whatever mSupportSVC holds.
        if(!isInit()) {
            yLogESet("supportVideoSubscribe","not support svc,cos of mIsInit == false");
            return false;
        }
        return mSupportSVC;
    }


    @Override
    public void initialize(Void helper) {
        super.initialize(helper);
        mVideoObserverWrapper.initialize();
        mAudioObserverWrapper.initialize();
    }

    @Override
    public void unInitialize(Void helper) {
        // Unregisters audio first and then video, the reverse of the order initialize registers
        // them.
        mAudioObserverWrapper.unInitialize();
        mVideoObserverWrapper.unInitialize();
    }

    //VideoObserver
    private VideoObserverWrapper mVideoObserverWrapper = new VideoObserverWrapper() {

        @Override
        public void onVideoBroken() {
            mDispatcher.onVideoBroken();
        }

        @Override
        public void onVideoCursorFrame(VideoType type, CursorFrame frame, int mid) {
            // Cursor frames go to the cursor processor with the cid, the mid and the helper's
            // remote id; without a processor they are ignored.
            if (mRecvCursorFrameProccessor != null) {
                mRecvCursorFrameProccessor.receive(frame,type,mCid,mid,mHelper.getRemoteId());
            }
        }

        @Override
        public void onVideoFrame(VideoType type, VideoFrame frame, int mid) {
            // Routes by type: Share and Video frames go to their own processor. A frame with no
            // matching processor, or of any other type, has its reference released with
            // UserSource.Ui instead.
            if (type == VideoType.Share && mRecvShareFrameProccessor != null) {
                mRecvShareFrameProccessor.receive(frame,type,mCid,mid,mHelper.getRemoteId());
            } else if (type == VideoType.Video && mRecvVideoFrameProccessor != null) {
                mRecvVideoFrameProccessor.receive(frame,type,mCid,mid,mHelper.getRemoteId());
            } else {
                Video.releaseFrameReference(frame.getFrameId(), UserSource.Ui);
            }
        }

        @Override
        public void onVideoStart() {
            mDispatcher.onVideoStart();
        }
    };


    //AudioObserver
    private AudioObserverWrapper mAudioObserverWrapper = new AudioObserverWrapper() {
        @Override
        public void onAudioStart() {
            mDispatcher.onAudioStart();
        }

        @Override
        public void onAudioBroken() {
            mDispatcher.onAudioBroken();
        }

        @Override
        public void onAudioReConnectSucceed() {
            super.onAudioReConnectSucceed();
        }

        @Override
        public void onSetRecvChannelFailed(int reason) {
            mDispatcher.onSetRecvChannelFailed(reason);
        }

        @Override
        public void onMuteDetection() {
            mDispatcher.onMuteDetection();
        }

        @Override
        public void onDecoderVolumeChange(int cid, int volume) {
            mDispatcher.onDecoderVolumeChange(cid, volume);
        }

        @Override
        public void onIncentiveId(int incentiveId) {
            // mNewestAudioIncentiveId records every value first; -1, 0 and a repeat of the current
            // id stop there. Example: with 5 available, 7 arrives, so pre becomes 5, available
            // becomes 7 and 7 is dispatched; a later 0 or 7 only updates the newest value.
            mNewestAudioIncentiveId = incentiveId;
            if(incentiveId==-1){
                return;
            }
            if(mAvailableAudioIncentiveId==incentiveId||incentiveId==0){
                return;
            }
            yLogIEvent("onIncentiveId",mAvailableAudioIncentiveId+" -> "+incentiveId);
            mPreAvailableAudioIncentiveId = mAvailableAudioIncentiveId;
            mAvailableAudioIncentiveId = incentiveId;
            mDispatcher.onIncentiveId(mAvailableAudioIncentiveId);
        }

        @Override
        public void onSpeakerIds(ListInt speakerIds) {
            // The list is refilled in place instead of replaced, so the list returned by
            // getSpeakerIdList stays current; the dispatcher receives the same object.
            mSpeakerIdList.clear();
            mSpeakerIdList.addAll(speakerIds);
            mDispatcher.onAudioSpeakerId(mSpeakerIdList);
        }
    };

}
