/*
 * Declares the static native entry points of the schedule API; every body is implemented outside
 * Java through JNI, and calling one before its library is linked throws UnsatisfiedLinkError.
 * Methods come in two shapes: those returning Response<T> hand the result back directly, while
 * void methods taking a Callback or CallbackEx report through that callback. Change notifications
 * go to ScheduleObserver instances registered with addObserver and dropped with removeObserver.
 * Many methods take a planId, often paired with a long sequence.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class Schedule {
	/**
	 * Pair with removeObserver, passing the same instance, to stop its callbacks.
	 */
	@Keep
	public static native void addObserver(com.lanvilio.aqua.schedule.ScheduleObserver observer);

	/**
	 * Uses CallbackEx rather than Callback, as do crashCheck, editSerialSchedulePlan and
	 * editSingleSchedulePlan.
	 */
	@Keep
	public static native void addSchedulePlan(
			com.lanvilio.aqua.schedule.PlanInfo planInfo,
			com.lanvilio.aqua.CallbackEx<Void> callback
	);

	/**
	 * allowToCheckInSchedule, allowToDeleteSchedule and allowToEndSchedule take the same planId
	 * and sequence pair as the Single operations, and each returns a Boolean inside a Response.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<Boolean> allowToCheckInSchedule(String planId, long sequence);

	@Keep
	public static native com.lanvilio.aqua.Response<Boolean> allowToDeleteSchedule(String planId, long sequence);

	@Keep
	public static native com.lanvilio.aqua.Response<Boolean> allowToEndSchedule(String planId, long sequence);

	/**
	 * Reports its Boolean through a plain Callback rather than returning a Response.
	 */
	@Keep
	public static native void checkConflict(
			com.lanvilio.aqua.schedule.PlanInfo planInfo,
			com.lanvilio.aqua.Callback<Boolean> callback
	);

	@Keep
	public static native void checkInSingleSchedulePlan(
			String planId,
			long sequence,
			com.lanvilio.aqua.Callback<Void> callback
	);

	@Keep
	public static native void crashCheck(
			com.lanvilio.aqua.schedule.PlanInfo planInfo,
			boolean check,
			boolean isEdit,
			com.lanvilio.aqua.CallbackEx<Void> callback
	);

	/**
	 * Delete calls differ by key. deleteSingleSchedulePlan takes planId and sequence, while
	 * deleteSerialSchedulePlan and deleteCollectionSchedulePlan take planId alone.
	 * deleteConference also takes only planId but returns a Response<Void> instead of using a
	 * callback.
	 */
	@Keep
	public static native void deleteCollectionSchedulePlan(
			String planId,
			com.lanvilio.aqua.Callback<Void> callback
	);

	@Keep
	public static native com.lanvilio.aqua.Response<Void> deleteConference(String planId);

	@Keep
	public static native void deleteSerialSchedulePlan(String planId, com.lanvilio.aqua.Callback<Void> callback);

	@Keep
	public static native void deleteSingleSchedulePlan(
			String planId,
			long sequence,
			com.lanvilio.aqua.Callback<Void> callback
	);

	/**
	 * editSerialSchedulePlan takes planId and the new PlanInfo; editSingleSchedulePlan adds a
	 * sequence between them.
	 */
	@Keep
	public static native void editSerialSchedulePlan(
			String planId,
			com.lanvilio.aqua.schedule.PlanInfo planInfo,
			com.lanvilio.aqua.CallbackEx<Void> callback
	);

	@Keep
	public static native void editSingleSchedulePlan(
			String planId,
			long sequence,
			com.lanvilio.aqua.schedule.PlanInfo planInfo,
			com.lanvilio.aqua.CallbackEx<Void> callback
	);

	@Keep
	public static native void endSingleSchedulePlan(String planId, long sequence, com.lanvilio.aqua.Callback<Void> callback);

	@Keep
	public static native com.lanvilio.aqua.Response<String> findMeetingRoomUrl();

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.ConferenceRoomConfig> getConferenceRoomConfig();

	/**
	 * Keyed by a vmrId rather than a planId, together with a sequence.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.EditUrl> getEditUrl(
			String vmrId,
			long sequence
	);

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.EnterpriseConfig> getEnterpriseConfig();

	@Keep
	public static native com.lanvilio.aqua.Response<String> getMailTemplate(String planId, long sequence);

	@Keep
	public static native com.lanvilio.aqua.Response<Integer> getMeetingQualityEvaluationProbability();

	@Keep
	public static native com.lanvilio.aqua.Response<String> getMeetingRoomSelectUrl();

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.PasswordFreeConfig> getPasswordFreeConfig(
			String planId,
			long sequence
	);

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.PersonalVmr> getPersonalVmr();

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.RoomDeviceConfig> getRoomDeviceConfig();

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.PlanConfig> getScheduleConfig();

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.DetailInfo> getScheduleDetailInfo(
			String planId,
			long sequence
	);

	/**
	 * Each list query returns SimpleInfo entries. The ByDate variants take a utcBegin and utcEnd
	 * pair, and ByPlanId takes only a plan id.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.SimpleInfo>> getScheduleList();

	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.SimpleInfo>> getScheduleListByDate(
			long utcBegin,
			long utcEnd
	);

	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.SimpleInfo>> getScheduleListByDate2(
			long utcBegin,
			long utcEnd
	);

	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.SimpleInfo>> getScheduleListByPlanId(
			String planId
	);

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.SimpleInfo> getScheduleSimpleInfo(
			String planId,
			long sequence
	);

	/**
	 * Returns a Long from a planId and a startTime, while getStartDate goes the other way, taking
	 * planId and sequence and returning a Long.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<Long> getSequence(String planId, long startTime);

	/**
	 * Takes an ArrayList of ServiceAbility.Data objects and returns ServiceStatus entries.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.ServiceStatus>> getServiceAbility(
			ArrayList<com.lanvilio.aqua.schedule.ServiceAbility.Data> services
	);

	@Keep
	public static native com.lanvilio.aqua.Response<String> getShareLink(String planId, long sequence);

	@Keep
	public static native com.lanvilio.aqua.Response<Long> getStartDate(String planId, long sequence);

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.VmrDetailInfo> getVmrDetailInfo(
			String vmrId,
			String invitePsw
	);

	@Keep
	public static native com.lanvilio.aqua.Response<com.lanvilio.aqua.schedule.VmrPageList> getVmrPageList(
			int index,
			long utcBegin,
			long count,
			boolean date
	);

	@Keep
	public static native com.lanvilio.aqua.Response<String> getVmrShareInfo(
			String beginTime,
			long endTime,
			String vmrId
	);

	@Keep
	public static native com.lanvilio.aqua.Response<String> getWebinarUrl();

	@Keep
	public static native com.lanvilio.aqua.Response<Boolean> isDetailInfoReady(String planId, long sequence);

	/**
	 * Each parse method turns one info string into a list. parseConflictRoomInfo and
	 * parseUnfitRoomInfo return plain strings, while parseUnfitRoomInfo2 returns UnfitRooms
	 * objects.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<String>> parseConflictRoomInfo(String info);

	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<String>> parseUnfitRoomInfo(String info);

	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.UnfitRooms>> parseUnfitRoomInfo2(
			String info
	);

	/**
	 * Pass the same instance given to addObserver.
	 */
	@Keep
	public static native void removeObserver(com.lanvilio.aqua.schedule.ScheduleObserver observer);

	/**
	 * Sends the keyword together with a utc value and a password string.
	 */
	@Keep
	public static native com.lanvilio.aqua.Response<ArrayList<com.lanvilio.aqua.schedule.MemberInfo>> searchMemberInfo(
			String keyword,
			long utc,
			String password
	);
}
