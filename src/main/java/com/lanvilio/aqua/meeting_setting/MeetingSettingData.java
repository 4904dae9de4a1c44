/*
 * Holds one snapshot of a meeting's settings as a mutable bean: twelve nested setting objects
 * (media, lobby, Ivr, chat, record, Qa, vote, site name, Asr, AiFace, watermark, audience), nine
 * boolean flags and two ints. Either constructor fills every field. After that, each field is read
 * through its getter and replaced through a setter that returns this, so updates can be chained.
 * No method here validates or copies what it stores, and toString renders every field on one line.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.WatermarkSetting;
import com.lanvilio.aqua.video.AiFaceSetting;

import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
@Keep
@SuppressWarnings("ALL")
public final class MeetingSettingData {
	/**
	 * Builds a default instance in which each nested setting is a freshly constructed object, so
	 * its getters return non-null objects until a setter stores something else. Every boolean
	 * starts false and both ints start at 0.
	 */
	public MeetingSettingData(
	) {
		mMediaSetting = new MediaSetting();
		mLock = false;
		mLobbySetting = new LobbySetting();
		mIvrSetting = new IvrSetting();
		mChatSetting = new ChatSetting();
		mRecordSetting = new RecordSetting();
		mQaSetting = new QaSetting();
		mVoteSetting = new VoteSetting();
		mSiteNameSetting = new SiteNameSetting();
		mAsrSetting = new AsrSetting();
		mAllowRenameSelf = false;
		mShowAvatar = false;
		mSpeakerSwitchDuration = 0;
		mInterpretationStarted = false;
		mAiFaceSetting = new AiFaceSetting();
		mWatermarkSetting = new WatermarkSetting();
		mAudienceSetting = new AudienceSetting();
		mOnlyAuthUserCanJoin = false;
		mSafeMode = 0;
		mAllowRemoteControl = false;
		mAllowRemoteControlLock = false;
		mOnlyAuthUserCanJoinLock = false;
		mAllowShowOfflineMembers = false;
	}

	/**
	 * Takes twenty-three positional arguments in the same order that toString prints them, and
	 * stores each one as given. Nested objects are kept by reference and nulls are kept as null.
	 * The four trailing parameters are adjacent booleans, so swapping two of them still compiles
	 * and silently exchanges their values.
	 */
	@Keep
	public MeetingSettingData(
		MediaSetting mediaSetting,
		boolean lock,
		LobbySetting lobbySetting,
		IvrSetting ivrSetting,
		ChatSetting chatSetting,
		RecordSetting recordSetting,
		QaSetting qaSetting,
		VoteSetting voteSetting,
		SiteNameSetting siteNameSetting,
		AsrSetting asrSetting,
		boolean allowRenameSelf,
		boolean showAvatar,
		int speakerSwitchDuration,
		boolean interpretationStarted,
		AiFaceSetting aiFaceSetting,
		WatermarkSetting watermarkSetting,
		AudienceSetting audienceSetting,
		boolean onlyAuthUserCanJoin,
		int safeMode,
		boolean allowRemoteControl,
		boolean allowRemoteControlLock,
		boolean onlyAuthUserCanJoinLock,
		boolean allowShowOfflineMembers
	) {
		mMediaSetting = mediaSetting;
		mLock = lock;
		mLobbySetting = lobbySetting;
		mIvrSetting = ivrSetting;
		mChatSetting = chatSetting;
		mRecordSetting = recordSetting;
		mQaSetting = qaSetting;
		mVoteSetting = voteSetting;
		mSiteNameSetting = siteNameSetting;
		mAsrSetting = asrSetting;
		mAllowRenameSelf = allowRenameSelf;
		mShowAvatar = showAvatar;
		mSpeakerSwitchDuration = speakerSwitchDuration;
		mInterpretationStarted = interpretationStarted;
		mAiFaceSetting = aiFaceSetting;
		mWatermarkSetting = watermarkSetting;
		mAudienceSetting = audienceSetting;
		mOnlyAuthUserCanJoin = onlyAuthUserCanJoin;
		mSafeMode = safeMode;
		mAllowRemoteControl = allowRemoteControl;
		mAllowRemoteControlLock = allowRemoteControlLock;
		mOnlyAuthUserCanJoinLock = onlyAuthUserCanJoinLock;
		mAllowShowOfflineMembers = allowShowOfflineMembers;
	}

	/**
	 * Getters hand back the stored reference itself, not a copy, so any change made through a
	 * returned nested object is seen by everything else holding this instance.
	 */
	public AiFaceSetting getAiFaceSetting() {
		return mAiFaceSetting;
	}

	public boolean getAllowRemoteControl() {
		return mAllowRemoteControl;
	}

	/**
	 * The Lock flags are separate booleans from the flags they sit beside. Nothing in this class
	 * links them, so setting mAllowRemoteControl leaves mAllowRemoteControlLock unchanged, and the
	 * same holds for mOnlyAuthUserCanJoinLock.
	 */
	public boolean getAllowRemoteControlLock() {
		return mAllowRemoteControlLock;
	}

	public boolean getAllowRenameSelf() {
		return mAllowRenameSelf;
	}

	public boolean getAllowShowOfflineMembers() {
		return mAllowShowOfflineMembers;
	}

	public AsrSetting getAsrSetting() {
		return mAsrSetting;
	}

	public AudienceSetting getAudienceSetting() {
		return mAudienceSetting;
	}

	public ChatSetting getChatSetting() {
		return mChatSetting;
	}

	public boolean getInterpretationStarted() {
		return mInterpretationStarted;
	}

	public IvrSetting getIvrSetting() {
		return mIvrSetting;
	}

	public LobbySetting getLobbySetting() {
		return mLobbySetting;
	}

	public boolean getLock() {
		return mLock;
	}

	public MediaSetting getMediaSetting() {
		return mMediaSetting;
	}

	public boolean getOnlyAuthUserCanJoin() {
		return mOnlyAuthUserCanJoin;
	}

	public boolean getOnlyAuthUserCanJoinLock() {
		return mOnlyAuthUserCanJoinLock;
	}

	public QaSetting getQaSetting() {
		return mQaSetting;
	}

	public RecordSetting getRecordSetting() {
		return mRecordSetting;
	}

	/**
	 * Returns the int exactly as stored. This class never checks it against any set of constants,
	 * and a default instance reports 0.
	 */
	public int getSafeMode() {
		return mSafeMode;
	}

	public boolean getShowAvatar() {
		return mShowAvatar;
	}

	public SiteNameSetting getSiteNameSetting() {
		return mSiteNameSetting;
	}

	public int getSpeakerSwitchDuration() {
		return mSpeakerSwitchDuration;
	}

	public VoteSetting getVoteSetting() {
		return mVoteSetting;
	}

	public WatermarkSetting getWatermarkSetting() {
		return mWatermarkSetting;
	}

	/**
	 * Each setter overwrites one field, accepts null for object fields and any int for int fields,
	 * and returns this. For example, new MeetingSettingData().setLock(true).setSafeMode(2) yields
	 * lock=true and safeMode=2, with every other field at its default.
	 */
	public MeetingSettingData setAiFaceSetting(AiFaceSetting aiFaceSetting) {
		mAiFaceSetting = aiFaceSetting;
		return this;
	}

	public MeetingSettingData setAllowRemoteControl(boolean allowRemoteControl) {
		mAllowRemoteControl = allowRemoteControl;
		return this;
	}

	public MeetingSettingData setAllowRemoteControlLock(boolean allowRemoteControlLock) {
		mAllowRemoteControlLock = allowRemoteControlLock;
		return this;
	}

	public MeetingSettingData setAllowRenameSelf(boolean allowRenameSelf) {
		mAllowRenameSelf = allowRenameSelf;
		return this;
	}

	public MeetingSettingData setAllowShowOfflineMembers(boolean allowShowOfflineMembers) {
		mAllowShowOfflineMembers = allowShowOfflineMembers;
		return this;
	}

	public MeetingSettingData setAsrSetting(AsrSetting asrSetting) {
		mAsrSetting = asrSetting;
		return this;
	}

	public MeetingSettingData setAudienceSetting(AudienceSetting audienceSetting) {
		mAudienceSetting = audienceSetting;
		return this;
	}

	public MeetingSettingData setChatSetting(ChatSetting chatSetting) {
		mChatSetting = chatSetting;
		return this;
	}

	public MeetingSettingData setInterpretationStarted(boolean interpretationStarted) {
		mInterpretationStarted = interpretationStarted;
		return this;
	}

	public MeetingSettingData setIvrSetting(IvrSetting ivrSetting) {
		mIvrSetting = ivrSetting;
		return this;
	}

	public MeetingSettingData setLobbySetting(LobbySetting lobbySetting) {
		mLobbySetting = lobbySetting;
		return this;
	}

	public MeetingSettingData setLock(boolean lock) {
		mLock = lock;
		return this;
	}

	public MeetingSettingData setMediaSetting(MediaSetting mediaSetting) {
		mMediaSetting = mediaSetting;
		return this;
	}

	public MeetingSettingData setOnlyAuthUserCanJoin(boolean onlyAuthUserCanJoin) {
		mOnlyAuthUserCanJoin = onlyAuthUserCanJoin;
		return this;
	}

	public MeetingSettingData setOnlyAuthUserCanJoinLock(boolean onlyAuthUserCanJoinLock) {
		mOnlyAuthUserCanJoinLock = onlyAuthUserCanJoinLock;
		return this;
	}

	public MeetingSettingData setQaSetting(QaSetting qaSetting) {
		mQaSetting = qaSetting;
		return this;
	}

	public MeetingSettingData setRecordSetting(RecordSetting recordSetting) {
		mRecordSetting = recordSetting;
		return this;
	}

	/**
	 * No range check is made here: setSafeMode(-1) stores -1, and toString then prints
	 * safeMode=-1.
	 */
	public MeetingSettingData setSafeMode(int safeMode) {
		mSafeMode = safeMode;
		return this;
	}

	public MeetingSettingData setShowAvatar(boolean showAvatar) {
		mShowAvatar = showAvatar;
		return this;
	}

	public MeetingSettingData setSiteNameSetting(SiteNameSetting siteNameSetting) {
		mSiteNameSetting = siteNameSetting;
		return this;
	}

	public MeetingSettingData setSpeakerSwitchDuration(int speakerSwitchDuration) {
		mSpeakerSwitchDuration = speakerSwitchDuration;
		return this;
	}

	public MeetingSettingData setVoteSetting(VoteSetting voteSetting) {
		mVoteSetting = voteSetting;
		return this;
	}

	public MeetingSettingData setWatermarkSetting(WatermarkSetting watermarkSetting) {
		mWatermarkSetting = watermarkSetting;
		return this;
	}

	/**
	 * Concatenates every field as name=value in constructor order, using each nested object's own
	 * toString and printing a null field as "null". Every pair, including the last, is followed by
	 * a comma, so a default instance's text ends with ",allowShowOfflineMembers=false,}".
	 */
	@Override
	public String toString() {
		return "MeetingSettingData{mediaSetting=" + mMediaSetting + ",lock=" + mLock
			+ ",lobbySetting=" + mLobbySetting + ",ivrSetting=" + mIvrSetting + ",chatSetting="
			+ mChatSetting + ",recordSetting=" + mRecordSetting + ",qaSetting=" + mQaSetting
			+ ",voteSetting=" + mVoteSetting + ",siteNameSetting=" + mSiteNameSetting
			+ ",asrSetting=" + mAsrSetting + ",allowRenameSelf=" + mAllowRenameSelf
			+ ",showAvatar=" + mShowAvatar + ",speakerSwitchDuration=" + mSpeakerSwitchDuration
			+ ",interpretationStarted=" + mInterpretationStarted + ",aiFaceSetting=" + mAiFaceSetting
			+ ",watermarkSetting=" + mWatermarkSetting + ",audienceSetting=" + mAudienceSetting
			+ ",onlyAuthUserCanJoin=" + mOnlyAuthUserCanJoin + ",safeMode=" + mSafeMode
			+ ",allowRemoteControl=" + mAllowRemoteControl + ",allowRemoteControlLock="
			+ mAllowRemoteControlLock + ",onlyAuthUserCanJoinLock=" + mOnlyAuthUserCanJoinLock
			+ ",allowShowOfflineMembers=" + mAllowShowOfflineMembers + ",}";
	}

	@Keep
	private AiFaceSetting mAiFaceSetting;
	@Keep
	private boolean mAllowRemoteControl;
	@Keep
	private boolean mAllowRemoteControlLock;
	@Keep
	private boolean mAllowRenameSelf;
	@Keep
	private boolean mAllowShowOfflineMembers;
	@Keep
	private AsrSetting mAsrSetting;
	@Keep
	private AudienceSetting mAudienceSetting;
	@Keep
	private ChatSetting mChatSetting;
	@Keep
	private boolean mInterpretationStarted;
	@Keep
	private IvrSetting mIvrSetting;
	@Keep
	private LobbySetting mLobbySetting;
	@Keep
	private boolean mLock;
	@Keep
	private MediaSetting mMediaSetting;
	@Keep
	private boolean mOnlyAuthUserCanJoin;
	@Keep
	private boolean mOnlyAuthUserCanJoinLock;
	@Keep
	private QaSetting mQaSetting;
	@Keep
	private RecordSetting mRecordSetting;
	@Keep
	private int mSafeMode;
	@Keep
	private boolean mShowAvatar;
	@Keep
	private SiteNameSetting mSiteNameSetting;
	@Keep
	private int mSpeakerSwitchDuration;
	@Keep
	private VoteSetting mVoteSetting;
	@Keep
	private WatermarkSetting mWatermarkSetting;
}
