/*
 * Lists of this type reach ScheduleObserver.onScheduleAboutToStart. It holds five strings, a video
 * flag and three long values: sequence, start time and end time. Strings default to empty, the
 * flag to false and the longs to -1. The constructor and the chainable setters store values
 * unchanged, so nothing here checks that endTime follows startTime.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

/**
 * 即将开会提醒回调的内容
 *
 **/
@Keep
public final class ScheduleRemindType {
	/**
	 * 会议主题
	 **/
	@Keep
	private String mSubject = String.valueOf("");
	/**
	 * 会议时间
	 **/
	@Keep
	private String mConferenceTime = String.valueOf("");
	/**
	 * 会议所在会议室名称
	 **/
	@Keep
	private String mRoomName = String.valueOf("");
	/**
	 * 会议号
	 **/
	@Keep
	private String mConferenceNo = String.valueOf("");
	/**
	 * 是否视频会议
	 **/
	@Keep
	private boolean mIsVideo = false;
	/**
	 * 日程id
	 **/
	@Keep
	private String mPlanId = String.valueOf("");
	/**
	 * 开始日期的Utc时间
	 **/
	@Keep
	private long mSequence = -1L;
	/**
	 * 开始时间
	 **/
	@Keep
	private long mStartTime = -1L;
	/**
	 * 结束时间
	 **/
	@Keep
	private long mEndTime = -1L;

	/**
	 * Leaves sequence, startTime and endTime at -1, so an object built here reports -1 for all
	 * three until they are set.
	 */
	public ScheduleRemindType() {
	}

	/**
	 * Assigns fields in parameter order with no validation; a null string replaces the empty
	 * default.
	 */
	@Keep
	public ScheduleRemindType(
			String subject,
			String conferenceTime,
			String roomName,
			String conferenceNo,
			boolean isVideo,
			String planId,
			long sequence,
			long startTime,
			long endTime
	) {
		mSubject = subject;
		mConferenceTime = conferenceTime;
		mRoomName = roomName;
		mConferenceNo = conferenceNo;
		mIsVideo = isVideo;
		mPlanId = planId;
		mSequence = sequence;
		mStartTime = startTime;
		mEndTime = endTime;
	}

	public String getConferenceNo() {
		return mConferenceNo;
	}

	/**
	 * Returns the conference time as stored text, held apart from the numeric startTime and
	 * endTime; nothing here keeps the two consistent.
	 */
	public String getConferenceTime() {
		return mConferenceTime;
	}

	public long getEndTime() {
		return mEndTime;
	}

	public boolean getIsVideo() {
		return mIsVideo;
	}

	public String getPlanId() {
		return mPlanId;
	}

	public String getRoomName() {
		return mRoomName;
	}

	public long getSequence() {
		return mSequence;
	}

	public long getStartTime() {
		return mStartTime;
	}

	public String getSubject() {
		return mSubject;
	}

	public ScheduleRemindType setConferenceNo(String conferenceNo) {
		mConferenceNo = conferenceNo;
		return this;
	}

	public ScheduleRemindType setConferenceTime(String conferenceTime) {
		mConferenceTime = conferenceTime;
		return this;
	}

	public ScheduleRemindType setEndTime(long endTime) {
		mEndTime = endTime;
		return this;
	}

	public ScheduleRemindType setIsVideo(boolean isVideo) {
		mIsVideo = isVideo;
		return this;
	}

	public ScheduleRemindType setPlanId(String planId) {
		mPlanId = planId;
		return this;
	}

	public ScheduleRemindType setRoomName(String roomName) {
		mRoomName = roomName;
		return this;
	}

	/**
	 * Accepts any long, including -1 or other negative values.
	 */
	public ScheduleRemindType setSequence(long sequence) {
		mSequence = sequence;
		return this;
	}

	public ScheduleRemindType setStartTime(long startTime) {
		mStartTime = startTime;
		return this;
	}

	public ScheduleRemindType setSubject(String subject) {
		mSubject = subject;
		return this;
	}

	@Override
	public String toString() {
		// Prints fields in declaration order, so unset longs appear as -1.
		return "ScheduleRemindType{"
				+ "subject=" + mSubject
				+ ",conferenceTime=" + mConferenceTime
				+ ",roomName=" + mRoomName
				+ ",conferenceNo=" + mConferenceNo
				+ ",isVideo=" + mIsVideo
				+ ",planId=" + mPlanId
				+ ",sequence=" + mSequence
				+ ",startTime=" + mStartTime
				+ ",endTime=" + mEndTime
				+ ",}";
	}
}
