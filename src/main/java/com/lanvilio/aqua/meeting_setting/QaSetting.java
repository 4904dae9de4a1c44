/*
 * Holds Q&A settings as a small mutable bean made of an enabled flag, an anonymous-question flag
 * and an int permission. The no-arg constructor gives false, false and 0, while the other
 * constructor stores its arguments as given, and each setter returns this for chaining.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("ALL")
public final class QaSetting {
	public QaSetting(
	) {
		mEnabled = false;
		mAllowAnonymousQuestion = false;
		mAudienceViewPermission = 0;
	}

	@Keep
	public QaSetting(
		boolean enabled,
		boolean allowAnonymousQuestion,
		int audienceViewPermission
	) {
		mEnabled = enabled;
		mAllowAnonymousQuestion = allowAnonymousQuestion;
		mAudienceViewPermission = audienceViewPermission;
	}

	public boolean getAllowAnonymousQuestion() {
		return mAllowAnonymousQuestion;
	}

	public int getAudienceViewPermission() {
		return mAudienceViewPermission;
	}

	public boolean getEnabled() {
		return mEnabled;
	}

	public QaSetting setAllowAnonymousQuestion(boolean allowAnonymousQuestion) {
		mAllowAnonymousQuestion = allowAnonymousQuestion;
		return this;
	}

	/**
	 * Stores any int, negative values included, since no range check is made.
	 */
	public QaSetting setAudienceViewPermission(int audienceViewPermission) {
		mAudienceViewPermission = audienceViewPermission;
		return this;
	}

	public QaSetting setEnabled(boolean enabled) {
		mEnabled = enabled;
		return this;
	}

	/**
	 * A default instance prints
	 * QaSetting{enabled=false,allowAnonymousQuestion=false,audienceViewPermission=0,}, with a
	 * comma after every pair.
	 */
	@Override
	public String toString() {
		return "QaSetting{enabled=" + mEnabled + ",allowAnonymousQuestion="
			+ mAllowAnonymousQuestion + ",audienceViewPermission=" + mAudienceViewPermission
			+ ",}";
	}

	@Keep
	private boolean mAllowAnonymousQuestion;
	@Keep
	private int mAudienceViewPermission;
	@Keep
	private boolean mEnabled;
}
