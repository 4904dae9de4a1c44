/*
 * Gives listeners one callback per meeting setting change. Every method has an empty body, so a
 * subclass overrides only the events it needs and inherits no-ops for the rest. Most callbacks
 * carry a displayId plus the old and new value of one setting, so a listener can compare the two
 * without keeping its own copy. The two interpretation callbacks carry only the displayId. The
 * class holds no state and dispatches nothing itself.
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
/**
 * The class is neither final nor abstract, so it can be instantiated directly as a listener that
 * ignores every event.
 */
@Keep
public class MeetingSettingObserver {
	@Keep
	public void onAiFaceSettingChanged(
		int displayId,
		AiFaceSetting oldValue,
		AiFaceSetting newValue
	) {
	}

	@Keep
	public void onAllowRemoteControlChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onAllowRenameSelfChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onAudienceSettingChanged(
		int displayId,
		AudienceSetting oldValue,
		AudienceSetting newValue
	) {
	}

	@Keep
	public void onChatSettingChanged(
		int displayId,
		ChatSetting oldValue,
		ChatSetting newValue
	) {
	}

	@Keep
	public void onIvrSettingChanged(
		int displayId,
		IvrSetting oldValue,
		IvrSetting newValue
	) {
	}

	@Keep
	public void onLobbySettingChanged(
		int displayId,
		LobbySetting oldValue,
		LobbySetting newValue
	) {
	}

	@Keep
	public void onLockChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onMediaSettingChanged(
		int displayId,
		MediaSetting oldValue,
		MediaSetting newValue
	) {
	}

	/**
	 * Unlike the value callbacks, the interpretation start and finish callbacks report only that
	 * an event happened for displayId, with no old or new value.
	 */
	@Keep
	public void onNotifyInterpretationFinish(
		int displayId
	) {
	}

	@Keep
	public void onNotifyInterpretationStart(
		int displayId
	) {
	}

	@Keep
	public void onOnlyAuthUserCanJoinChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onQaSettingChanged(
		int displayId,
		QaSetting oldValue,
		QaSetting newValue
	) {
	}

	@Keep
	public void onRecordSettingChanged(
		int displayId,
		RecordSetting oldValue,
		RecordSetting newValue
	) {
	}

	@Keep
	public void onSafeModeChanged(
		int displayId,
		int oldValue,
		int newValue
	) {
	}

	@Keep
	public void onShareDesignatedOnChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onShowAvatarChanged(
		int displayId,
		boolean oldValue,
		boolean newValue
	) {
	}

	@Keep
	public void onSiteNameSettingChanged(
		int displayId,
		SiteNameSetting oldValue,
		SiteNameSetting newValue
	) {
	}

	@Keep
	public void onSpeakerSwitchDurationChanged(
		int displayId,
		int oldValue,
		int newValue
	) {
	}

	/**
	 * onVoteChanged and onVoteSettingChanged take the same parameter types but are separate
	 * methods, so overriding one does not receive calls made to the other.
	 */
	@Keep
	public void onVoteChanged(
		int displayId,
		VoteSetting oldValue,
		VoteSetting newValue
	) {
	}

	@Keep
	public void onVoteSettingChanged(
		int displayId,
		VoteSetting oldValue,
		VoteSetting newValue
	) {
	}

	@Keep
	public void onWatermarkSettingChanged(
		int displayId,
		WatermarkSetting oldValue,
		WatermarkSetting newValue
	) {
	}
}
