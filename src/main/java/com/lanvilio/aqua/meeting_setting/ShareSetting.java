/*
 * Holds share settings as a mutable bean: two int permissions, three boolean flags, and two lists
 * holding designated user ids and designated subject ids. The no-arg constructor starts with
 * zeros, false flags and two new empty lists. The other constructor and the setters store each
 * argument as given, and each setter returns this for chaining. toString prints the lists with
 * ArrayList's own formatting.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
@SuppressWarnings("ALL")
public final class ShareSetting {
	public ShareSetting(
	) {
		mSharePermission = 0;
		mAnnotationPermission = 0;
		mWatermark = false;
		// Because the lists start empty, a default instance's getters return non-null lists that
		// callers can add to directly, and those additions show up in this object.
		mDesignatedUserIds = new ArrayList<Integer>();
		mDesignatedSubjectIds = new ArrayList<String>();
		mDesignatedOn = false;
		mShowAnnotatorName = false;
	}

	@Keep
	public ShareSetting(
		int sharePermission,
		int annotationPermission,
		boolean watermark,
		ArrayList<Integer> designatedUserIds,
		ArrayList<String> designatedSubjectIds,
		boolean designatedOn,
		boolean showAnnotatorName
	) {
		mSharePermission = sharePermission;
		mAnnotationPermission = annotationPermission;
		mWatermark = watermark;
		// The lists are stored by reference, not copied: later changes the caller makes to a
		// passed list appear here, and a null argument is kept as null.
		mDesignatedUserIds = designatedUserIds;
		mDesignatedSubjectIds = designatedSubjectIds;
		mDesignatedOn = designatedOn;
		mShowAnnotatorName = showAnnotatorName;
	}

	public int getAnnotationPermission() {
		return mAnnotationPermission;
	}

	/**
	 * mDesignatedOn is independent of the designated lists, and nothing here keeps the flag
	 * consistent with whether those lists are empty.
	 */
	public boolean getDesignatedOn() {
		return mDesignatedOn;
	}

	public ArrayList<String> getDesignatedSubjectIds() {
		return mDesignatedSubjectIds;
	}

	public ArrayList<Integer> getDesignatedUserIds() {
		return mDesignatedUserIds;
	}

	public int getSharePermission() {
		return mSharePermission;
	}

	public boolean getShowAnnotatorName() {
		return mShowAnnotatorName;
	}

	public boolean getWatermark() {
		return mWatermark;
	}

	public ShareSetting setAnnotationPermission(int annotationPermission) {
		mAnnotationPermission = annotationPermission;
		return this;
	}

	public ShareSetting setDesignatedOn(boolean designatedOn) {
		mDesignatedOn = designatedOn;
		return this;
	}

	public ShareSetting setDesignatedSubjectIds(ArrayList<String> designatedSubjectIds) {
		mDesignatedSubjectIds = designatedSubjectIds;
		return this;
	}

	public ShareSetting setDesignatedUserIds(ArrayList<Integer> designatedUserIds) {
		mDesignatedUserIds = designatedUserIds;
		return this;
	}

	public ShareSetting setSharePermission(int sharePermission) {
		mSharePermission = sharePermission;
		return this;
	}

	public ShareSetting setShowAnnotatorName(boolean showAnnotatorName) {
		mShowAnnotatorName = showAnnotatorName;
		return this;
	}

	public ShareSetting setWatermark(boolean watermark) {
		mWatermark = watermark;
		return this;
	}

	@Override
	public String toString() {
		// Lists render through ArrayList.toString, so user ids 7 and 9 print as
		// designatedUserIds=[7, 9], and a null list prints as null.
		return "ShareSetting{sharePermission=" + mSharePermission + ",annotationPermission="
			+ mAnnotationPermission + ",watermark=" + mWatermark + ",designatedUserIds="
			+ mDesignatedUserIds + ",designatedSubjectIds=" + mDesignatedSubjectIds
			+ ",designatedOn=" + mDesignatedOn + ",showAnnotatorName=" + mShowAnnotatorName
			+ ",}";
	}

	@Keep
	private int mAnnotationPermission;
	@Keep
	private boolean mDesignatedOn;
	@Keep
	private ArrayList<String> mDesignatedSubjectIds;
	@Keep
	private ArrayList<Integer> mDesignatedUserIds;
	@Keep
	private int mSharePermission;
	@Keep
	private boolean mShowAnnotatorName;
	@Keep
	private boolean mWatermark;
}
