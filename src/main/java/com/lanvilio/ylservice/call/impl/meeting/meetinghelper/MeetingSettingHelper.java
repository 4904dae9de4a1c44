/*
 * Caches the settings of one meeting, identified by mCid, and keeps that cache in step with the
 * MeetingSetting SDK. initialize reads every setting once through the private update methods, and
 * the observer wrapper from getListenerWrapper rereads only the setting that changed before
 * forwarding the event to mDispatcher. Getters therefore answer from memory, except
 * interpretation, vote, audio channel and stream volume, which query the SDK on each call. Setters
 * send asynchronous requests with a BizCodeModel callback and leave the cache alone, except the
 * two Q&A setters, which edit the cached Q&A object before sending it.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import androidx.annotation.Nullable;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.audio.types.EncoderType;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.meetingsetting.MeetingSetting;
import com.lanvilio.aqua.meetingsetting.callbacks.MeetingSettingBizCodeCallback;
import com.lanvilio.aqua.meetingsetting.delegates.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
import com.lanvilio.aqua.meetingsetting.types.BoolResponse;
import com.lanvilio.aqua.meetingsetting.types.ChatSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.IvrSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySettingResponse;
import com.lanvilio.aqua.meetingsetting.types.MediaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.QaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.RecordSettingResponse;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingIvrSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayout;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingSettingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on MeetingSettingObserver, which matches the wrapper type that getListenerWrapper returns.
 */
public class MeetingSettingHelper extends BaseMeetingHelper<MeetingSettingObserver> {

    private static final String TAG = "MeetingSettingHelper";

    /**
     * Holds the audio and share sub-settings that getMuteOnJoin, getSpeakMode, getSharePermission
     * and getAnnotationPermission read. updateMediaSetting replaces the whole object on success
     * and leaves the old one on failure.
     */
    private MeetingMediaSetting mMediaSetting;
    /**
     * Like mIsLock and mShowAvatar, this keeps the last value the SDK returned successfully and
     * only changes inside its update method.
     */
    private boolean mAllowRenameSelf;
    private boolean mIsLock;

    private boolean mShowAvatar;
    private MeetingChatSetting mChatSetting;
    private MeetingQASetting mQASetting;
    /**
     * Filled from the SDK's IVR setting but exposed as the chime setting, both through
     * getChimeSetting and the onChimeSettingChanged dispatch.
     */
    private MeetingIvrSetting mChimeSetting;
    private MeetingRecordSetting mRecordSetting;
    private MeetingLobbySetting mLobbySetting;

    /**
     * Every object field gets an empty default, so getters that dereference the cache before
     * initialize runs, or after a failed first query, read defaults instead of null. mIsLock keeps
     * Java's default of false.
     */
    public MeetingSettingHelper(IMeetingHandlerListener dispatcher, String cid, MeetingHandler meetingHandler) {
        super(dispatcher, cid, meetingHandler);
        mMediaSetting = new MeetingMediaSetting();
        mChatSetting = new MeetingChatSetting();

        mQASetting = new MeetingQASetting();
        mChimeSetting = new MeetingIvrSetting();
        mRecordSetting = new MeetingRecordSetting();
        mLobbySetting = new MeetingLobbySetting();
        mAllowRenameSelf = false;
        mShowAvatar = false;
    }

    @Override
    public void initialize() {
        super.initialize();
        updateMediaSetting();
        updateAllowRenameSelf();
        updateChatSetting();
        updateQASetting();
        updateIsLock();
        updateIvrSetting();
        updateLobbySetting();
        updateShowAvatar();
        updateRecordSetting();
    }

    @Override
    public void uninitialize() {
        super.uninitialize();

    }

    @Override
    public AbsMeetingObserverWrapper<MeetingSettingObserver> getListenerWrapper() {
        return new MeetingSettingObserverWrapper() {
            @Override
            public void onAllowRenameSelfChanged(boolean oldValue, boolean newValue) {
                updateAllowRenameSelf();
                mDispatcher.onAllowRenameSelfChanged(oldValue, newValue);
            }

            @Override
            public void onChatSettingChanged(MeetingChatSetting oldSetting, MeetingChatSetting newSetting) {
                updateChatSetting();
                mDispatcher.onChatSettingChanged(oldSetting, newSetting);
            }

            @Override
            public void onIvrSettingChanged() {
                updateIvrSetting();
                mDispatcher.onChimeSettingChanged();
            }

            @Override
            public void onLobbySettingChanged(MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting) {
                updateLobbySetting();
                mDispatcher.onLobbySettingChanged(oldSetting, newSetting);
            }

            @Override
            public void onLockChanged(boolean oldValue, boolean newValue) {
                updateIsLock();
                mDispatcher.onLockChanged(oldValue, newValue);
            }

            @Override
            public void onMediaSettingChanged(MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting) {
                updateMediaSetting();
                mDispatcher.onMediaSettingChange(oldSetting, newSetting);
            }

            @Override
            public void onNotifyInterpretationFinish(int id) {
                mDispatcher.onNotifyInterpretationFinish(id);
            }

            @Override
            public void onNotifyInterpretationStart(int id) {
                mDispatcher.onNotifyInterpretationStart(id);
            }

            @Override
            public void onQaSettingChanged(MeetingQASetting oldSetting, MeetingQASetting newSetting) {
                updateQASetting();
                mDispatcher.onQaSettingChanged(oldSetting, newSetting);
            }

            @Override
            public void onRecordSettingChanged() {
                updateRecordSetting();
                mDispatcher.onRecordSettingChanged();
            }

            @Override
            public void onShowAvatarChanged() {
                updateShowAvatar();
                mDispatcher.onUpdateShowAvatar();
            }
        };
    }

    /**
     * Returns the cached reference; the value is only as current as the last successful
     * updateLobbySetting.
     */
    @Nullable
    public MeetingLobbySetting getLobbySetting() {
        return mLobbySetting;
    }

    public boolean getLock() {
        return mIsLock;
    }

    /**
     * Derived from the nested audio setting of mMediaSetting, so it changes only when a
     * media-setting refresh succeeds.
     */
    public boolean getMuteOnJoin() {
        return mMediaSetting.getAudioSetting().isMuteOnJoin();
    }

    public MeetingSharePermission getSharePermission() {
        return mMediaSetting.getShareSetting().getSharePermission();
    }

    public MeetingChatPermission getAudiencePermission() {
        return mChatSetting.getAudiencePermission();
    }

    public MeetingChatPermission getAttendeePermission() {
        return mChatSetting.getAttendeePermission();
    }

    public MeetingAnnotationPermission getAnnotationPermission() {
        return mMediaSetting.getShareSetting().getAnnotationPermission();
    }

    /**
     * Nothing about layout is cached or queried, so the result is DEFAULT whatever the meeting
     * state.
     */
    public MeetingLayout getVideoLayout() {
        return MeetingLayout.DEFAULT;
    }

    public MeetingAudienceViewPermission getViewQuestionType() {
        // A null cache yields Invalid rather than throwing.
        return mQASetting == null ? MeetingAudienceViewPermission.Invalid : mQASetting.getAudienceViewPermission();
    }

    public boolean isInterpretationStarted() {
        // Queries the SDK on every call. On a non-success biz code it logs and returns false, so
        // false covers both "not started" and "query failed".
        BoolResponse resp = MeetingSetting.isInterpretationStarted(mCid);
        if (resp.getBizCode() == BizCode.Success) {
            logIGet("isInterpretationStarted", resp.getData());
            return resp.getData();
        } else {
            logE("isInterpretationStarted", "bizcode" + resp.getBizCode() + ", msg" + resp.getMessage());
        }
        return false;
    }

    public boolean isVoteEnable() {
        // Same pattern as isInterpretationStarted: a live query whose failure also reads as false.
        BoolResponse resp = MeetingSetting.isVoteEnable(mCid);
        if (resp.getBizCode() == BizCode.Success) {
            logIGet("isVoteEnable", resp.getData());
            return resp.getData();
        } else {
            logE("isVoteEnable", "bizcode" + resp.getBizCode() + ", msg" + resp.getMessage());
        }
        return false;
    }

    public MeetingSpeakMode getSpeakMode() {
        // Reads the speaking mode from the cached media setting; setSpeakMode does not change it
        // until the media setting is refreshed.
        return mMediaSetting.getAudioSetting().getSpeakingMode();
    }

    /**
     * Sends the request only. mShowAvatar changes later, when onShowAvatarChanged triggers
     * updateShowAvatar.
     */
    public void setShowAvatar(boolean enable, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback = getSettingCallback("", enable, callback);
        MeetingSetting.setShowAvatar(mCid, enable, meetingCallback);
    }

    public boolean getShowAvatar() {
        return mShowAvatar;
    }

    /**
     * The two arguments are packed into a new SDK LobbySetting. The auto-admit value is converted
     * from the app entity to the SDK enum by ModelUtil. mLobbySetting is not touched here.
     */
    public void setLobby(boolean enableLobby, MeetingAutoAdmitted autoAdmitted,
                         ApiCallback<Void, BizCodeModel> callback) {
        AutoAdmitted autoAdmitType = ModelUtil.convert(autoAdmitted);
        LobbySetting lobbySetting = new LobbySetting();
        lobbySetting.setAutoAdmitted(autoAdmitType);
        lobbySetting.setEnabled(enableLobby);
        Logger.e(mTag, "setLobby enable " + enableLobby + "," + autoAdmitted);
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setLobby", autoAdmitted, callback);
        MeetingSetting.setLobby(mCid, lobbySetting, meetingCallback);
    }

    /**
     * Forwards the flag to the SDK; getMuteOnJoin still reports the old value until
     * onMediaSettingChanged refreshes mMediaSetting.
     */
    public void setMuteOnJoin(boolean enable, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setMuteOnJoin", enable, callback);
        MeetingSetting.setMuteOnJoin(mCid, enable, meetingCallback);
    }

    /**
     * Request only; mIsLock is refreshed through onLockChanged and updateIsLock.
     */
    public void setLock(boolean enable, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setLock", enable, callback);
        MeetingSetting.setLock(mCid, enable, meetingCallback);
    }

    /**
     * Converts the SDK record setting into the app entity on success; on failure it logs the code
     * and message and keeps the previous entity.
     */
    private void updateRecordSetting() {
        RecordSettingResponse recordSetting = MeetingSetting.getRecordSetting(mCid);
        if (recordSetting.getBizCode() == BizCode.Success) {
            mRecordSetting = ModelUtil.convert(recordSetting.getData());
            logIGet("updateRecordSetting", mRecordSetting);
        } else {
            logE("updateRecordSetting", "bizcode " + recordSetting.getBizCode() + ",msg " + recordSetting
                    .getMessage());
        }
    }

    /**
     * The app speak-mode entity is converted to the SDK type by ModelUtil before the call. The
     * result reaches the caller only through the callback built by getSettingCallback.
     */
    public void setSpeakMode(MeetingSpeakMode speakMode, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setSpeakMode", speakMode, callback);
        MeetingSetting.setSpeakingMode(mCid, ModelUtil.convert(speakMode),
                meetingCallback);
    }

    /**
     * Converts the share permission entity for the SDK; the cached share sub-setting updates only
     * on the media-setting change event.
     */
    public void setSharePermission(MeetingSharePermission sharePermission,
                                   ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setSharePermission", sharePermission, callback);
        MeetingSetting.setSharePermission(mCid, ModelUtil.convert(sharePermission),
                meetingCallback);
    }

    /**
     * Audience chat permission; chat settings are re-read by updateChatSetting when
     * onChatSettingChanged fires.
     */
    public void setAudienceChatPermission(MeetingChatPermission chatPermission,
                                          ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setAudienceChatPermission", chatPermission, callback);
        MeetingSetting.setAudienceChatPermission(mCid,
                ModelUtil.convert(chatPermission), meetingCallback);
    }

    /**
     * Attendee counterpart of setAudienceChatPermission, with the same conversion and callback
     * path.
     */
    public void setAttendeeChatPermission(MeetingChatPermission chatPermission,
                                          ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setAttendeePermission", chatPermission, callback);
        MeetingSetting.setAttendeeChatPermission(mCid,
                ModelUtil.convert(chatPermission), meetingCallback);
    }

    /**
     * Annotation permission lives in the share sub-setting of mMediaSetting, so
     * getAnnotationPermission reflects it after a media-setting refresh.
     */
    public void setAnnotationPermission(MeetingAnnotationPermission annotationPermission,
                                        ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setAnnotationPermission", annotationPermission, callback);
        MeetingSetting.setAnnotationPermission(mCid,
                ModelUtil.convert(annotationPermission), meetingCallback);
    }

    public void modifyLayout(MeetingLayout layout, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Request only; mAllowRenameSelf follows through onAllowRenameSelfChanged.
     */
    public void setAllowRenameSelf(boolean allow, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setAllowRenameSelf", allow, callback);
        MeetingSetting.setAllowRenameSelf(mCid, allow, meetingCallback);
    }

    public boolean getAllowRenameSelf() {
        return mAllowRenameSelf;
    }

    /**
     * Edits the cached Q&A object in place and then sends the whole object, so the other Q&A
     * fields go out with their cached values. The cache holds the requested value even before the
     * SDK answers, and until the next updateQASetting replaces it.
     */
    public void setViewQuestionType(MeetingAudienceViewPermission type,
                                    ApiCallback<Void, BizCodeModel> callback) {
        mQASetting.setAudienceViewPermission(type);
        setQasetting(mQASetting, callback);
    }

    public boolean isAllowAnonymous() {
        // A null cache reads as "anonymous not allowed".
        return mQASetting == null ? false : mQASetting.isAllowAnonymous();
    }

    /**
     * Same in-place edit and full resend as setViewQuestionType, applied to the anonymous flag.
     * Two quick calls both send the same shared object with both edits applied.
     */
    public void setAllowAnonymous(boolean anonymous, ApiCallback<Void, BizCodeModel> callback) {
        mQASetting.setAllowAnonymous(anonymous);
        setQasetting(mQASetting, callback);
    }

    /**
     * Shared by both Q&A setters. The whole entity is converted with ModelUtil and sent in one
     * request, labelled "setQaSetting" for getSettingCallback.
     */
    private void setQasetting(MeetingQASetting qaSetting,
                              ApiCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback meetingCallback =
                getSettingCallback("setQaSetting", qaSetting, callback);
        MeetingSetting.setQasetting(mCid, ModelUtil.convert(qaSetting),
                meetingCallback);
    }

    public boolean isEnableQA() {
        // Null-guarded like isAllowAnonymous: no cached Q&A setting means Q&A reads as disabled.
        return mQASetting == null ? false : mQASetting.isEnable();
    }

    /**
     * A synchronous SDK read; on failure mIsLock keeps its previous value, which is false if no
     * read has succeeded yet.
     */
    private void updateIsLock() {
        BoolResponse response = MeetingSetting.isLock(mCid);
        if (response.getBizCode() == BizCode.Success) {
            mIsLock = response.getData();
            logIGet("updateIsLock", mIsLock);
        } else {
            logE("updateIsLock", "bizcode " + response.getBizCode() + ",msg " + response.getMessage());
        }
    }

    /**
     * On success the whole chat entity is replaced, so references handed out earlier by
     * getChatSetting keep the old object.
     */
    private void updateChatSetting() {
        ChatSettingResponse chatSetting = MeetingSetting.getChatSetting(mCid);
        if (chatSetting.getBizCode() == BizCode.Success) {
            mChatSetting = ModelUtil.convert(chatSetting.getData());
            logIGet("updateChatSetting", mChatSetting);
        } else {
            logE("updateChatSetting", "bizcode" + chatSetting.getBizCode() + ", msg" + chatSetting.getMessage());
        }
    }

    /**
     * Replaces mQASetting wholesale on success; on failure the current object, including any
     * in-place edits, stays.
     */
    private void updateQASetting() {
        QaSettingResponse qaSetting = MeetingSetting.getQaSetting(mCid);
        if (qaSetting.getBizCode() == BizCode.Success) {
            mQASetting = ModelUtil.convert(qaSetting.getData());
            logIGet("updateQASetting", mQASetting);
        } else {
            logE("updateQASetting", "bizcode" + qaSetting.getBizCode() + ", msg" + qaSetting.getMessage());
        }
    }

    /**
     * Follows the same read, convert and log pattern as updateIsLock, for the rename permission.
     */
    private void updateAllowRenameSelf() {
        BoolResponse response = MeetingSetting.isAllowRenameSelf(mCid);
        if (response.getBizCode() == BizCode.Success) {
            mAllowRenameSelf = response.getData();
            logIGet("updateAllowRenameSelf", mAllowRenameSelf);
        } else {
            logE("updateAllowRenameSelf", "bizcode " + response.getBizCode() + ",msg " + response.getMessage());
        }
    }

    /**
     * On a non-success code the previous lobby setting is kept and nothing is logged.
     */
    private void updateLobbySetting() {
        LobbySettingResponse lobbySetting = MeetingSetting.getLobbySetting(mCid);
        if (lobbySetting.getBizCode() == BizCode.Success) {
            mLobbySetting = ModelUtil.convert(lobbySetting.getData());
            logIGet("updateLobbySetting", mLobbySetting);
        }
    }

    /**
     * The IVR result is stored in mChimeSetting, and both log lines use the chime name.
     */
    private void updateIvrSetting() {
        IvrSettingResponse ivrSetting = MeetingSetting.getIvrSetting(mCid);
        if (ivrSetting.getBizCode() == BizCode.Success) {
            mChimeSetting = ModelUtil.convert(ivrSetting.getData());
            logIGet("updateChimeSetting", mChimeSetting);
        } else {
            logE("updateChimeSetting", "bizcode " + ivrSetting.getBizCode() + ",msg " + ivrSetting.getMessage());
        }
    }

    /**
     * Boolean refresh for the avatar flag, with the same failure behaviour as updateIsLock.
     */
    private void updateShowAvatar() {
        BoolResponse response = MeetingSetting.isShowAvatar(mCid);
        if (response.getBizCode() == BizCode.Success) {
            mShowAvatar = response.getData();
            logIGet("updateShowAvatar", mShowAvatar);
        } else {
            logE("updateShowAvatar", "bizcode " + response.getBizCode() + ",msg " + response.getMessage());
        }
    }

    /**
     * mMediaSetting is replaced only on success, so the getters that reach into its sub-settings
     * keep reading the last good snapshot.
     */
    private void updateMediaSetting() {
        MediaSettingResponse mediaSetting = MeetingSetting.getMediaSetting(mCid);
        if (mediaSetting.getBizCode() == BizCode.Success) {
            mMediaSetting = ModelUtil.convert(mediaSetting.getData());
            logIGet("updateMediaSetting", mMediaSetting.toString());
        } else {
            logE("updateMediaSetting", "bizcode " + mediaSetting.getBizCode() + ",msg " + mediaSetting.getMessage());
        }
    }

    /**
     * Both channel lists are converted by ModelUtil before the Audio call. On success the caller's
     * onSuccess receives the integer biz code as its Object result; any other code becomes a
     * BizCodeModel failure carrying the SDK message.
     */
    public void setAudioRecvChannel(List<Integer> leftChannel,
                                    List<Integer> rightChannel,
                                    final ApiCallback<Object, BizCodeModel> callBack) {
        Audio.setAudioRecvChannel(mCid, ModelUtil.convertListInt(leftChannel),
                ModelUtil.convertListInt(rightChannel), new AudioBizCodeCallback() {
                    @Override
                    public void onAudioBizCodeCallback(int bizCode, String msg) {
                        YLogHelper.logI(TAG, "setAudioRecvChannel", leftChannel + " Result " + bizCode + ", " + msg);
                        if (BizCode.Success == bizCode) {
                            callBack.onSuccess(bizCode);
                        } else {
                            callBack.onFailure(new BizCodeModel(bizCode, msg));
                        }

                    }
                });
    }

    /**
     * Nothing is cached here. A successful query returns the converted SDK vector; a failed one
     * logs and returns a new empty list, so callers see "no channels" either way.
     */
    public List<Integer> getAudioRecvChannel() {
        List<Integer> localChannels = new ArrayList<>();
        CommonVectorResponse resp = Audio.getAudioRecvChannel(mCid);
        if (resp.getBizCode() == BizCode.Success) {
            logIGet("getAudioRecvChannel", resp.getData());
            return ModelUtil.convert(resp.getData());
        } else {
            logE("getAudioRecvChannel", "bizcode" + resp.getBizCode() + ", msg" + resp.getMessage());
        }
        return localChannels;
    }

    public void setAudioSendChannel(int sendChannel, final ApiCallback<Object, BizCodeModel> callBack) {
        // The encoder type is fixed to AudioDefault. The callback maps the biz code exactly as
        // setAudioRecvChannel does.
        Audio.setAudioSendChannel(mCid, EncoderType.AudioDefault, sendChannel, new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String msg) {
                YLogHelper.logI(TAG, "setAudioSendChannel", sendChannel + " Result " + bizCode + ", " + msg);
                if (BizCode.Success == bizCode) {
                    callBack.onSuccess(bizCode);
                } else {
                    callBack.onFailure(new BizCodeModel(bizCode, msg));
                }
            }
        });
    }

    /**
     * The volume is read live from the Audio module. A failed query returns 0, which cannot be
     * told apart from a real volume of 0.
     */
    public int getAudioStreamVolume(AudioStreamTypeEntity audioStreamType) {
        CommonIntResponse resp = Audio.getAudioStreamVolume(mCid, ModelUtil.convert(audioStreamType));
        if (resp.getBizCode() == BizCode.Success) {
            logIGet("getAudioStreamVolume", resp.getData());
            return resp.getData();
        } else {
            logE("getAudioStreamVolume", "bizcode" + resp.getBizCode() + ", msg" + resp.getMessage());
        }
        return 0;
    }

    /**
     * The stream type is converted by ModelUtil and the volume is passed through unchecked.
     * Success and failure reach the caller the same way as in the other audio setters.
     */
    public void setAudioStreamVolume(AudioStreamTypeEntity streamType, final int volume, final ApiCallback<Object, BizCodeModel> callBack) {
        Audio.setAudioStreamVolume(mCid, ModelUtil.convert(streamType), volume, new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String msg) {
                YLogHelper.logI(TAG, "setAudioStreamVolume", volume + " Result " + bizCode + ", " + msg);
                if (BizCode.Success == bizCode) {
                    callBack.onSuccess(bizCode);
                } else {
                    callBack.onFailure(new BizCodeModel(bizCode, msg));
                }
            }
        });
    }

    /**
     * Returns the cached object itself, not a copy, so a caller that changes it changes the cache
     * until the next refresh.
     */
    public MeetingChatSetting getChatSetting() {
        return mChatSetting;
    }

    /**
     * Same reference semantics as getChatSetting, for the IVR-backed chime setting.
     */
    public MeetingIvrSetting getChimeSetting() {
        return mChimeSetting;
    }

    /**
     * This is the same object that setViewQuestionType and setAllowAnonymous edit in place.
     */
    public MeetingQASetting getQASetting() {
        return mQASetting;
    }

    /**
     * Returns the reference last set by updateRecordSetting, or the constructor default if no read
     * has succeeded.
     */
    public MeetingRecordSetting getRecordSetting() {
        return mRecordSetting;
    }
}
