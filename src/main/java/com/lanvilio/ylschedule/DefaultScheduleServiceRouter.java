/*
 * Implements IScheduleServiceRouter on top of BaseService with no behavior: every method body
 * shown is empty or returns null. None of the callbacks passed in is ever invoked, and observer
 * and listener registrations keep no state. The init methods set nothing up, so no call order is
 * required.
 */
package com.lanvilio.ylschedule;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;

import schedulelistener.ScheduleStateObserver;

import service.BaseService;

import schedulemodel.ScheduleDetail;
import schedulemodel.PasswordFreeConfigModel;
import schedulemodel.PersonalVmr2;
import schedulemodel.SchedulePlan;
import schedulemodel.ShareLinkAndMailTemplate;
import schedule.MeetingInfo;
import schedulemodel.VmrPageResult;

import callback.ResultCallback;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;

import schedulelistener.ScheduleCallback;

import java.util.List;

public class DefaultScheduleServiceRouter extends BaseService implements IScheduleServiceRouter {

    /**
     * No context is stored, so calling init has no effect on later calls.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void initialize(String companyId) {

    }

    public void unInitialize() {

    }

    /**
     * The callback is never called with either a result or an error.
     */
    @Override
    public void deleteCollectionSchedulePlan(String scheduleUniqueKey, ResultCallback<Boolean, String> callback) {

    }

    @Override
    public void deleteSerialSchedulePlan(String scheduleId, ResultCallback<Boolean, String> callback) {

    }

    @Override
    public void deleteSingleSchedulePlan(String scheduleId, long dateTime, ResultCallback<Boolean, String> callback) {

    }

    /**
     * Nothing is kept, so a later remove has nothing to undo and no observer is ever notified.
     */
    public void addScheduleStateLocalObserver(ScheduleStateObserver observer) {

    }

    /**
     * This overload takes only a callback, so it is separate from the interface's three-argument
     * getMeetingList; it returns null rather than a task.
     */
    public AsyncTask getMeetingList(ResultCallback<List<MeetingInfo>, Void> callback) {
        return null;
    }

    public void removeScheduleStateLocalObserver(ScheduleStateObserver observer) {

    }

    /**
     * Whatever plan is given, the callback is not called.
     */
    public void schedulePlanCrashCheck(SchedulePlan plan, boolean isSerial, boolean isEditMode, final ResultCallback<Boolean, String> callback) {

    }

    public void addSchedulePlan(SchedulePlan schedulePlan, ResultCallback<Boolean, String> callback) {

    }

    public void checkConflict(SchedulePlan schedulePlan, ResultCallback<Boolean, String> callback) {

    }

    @Override
    public void addScheduleListener(ScheduleCallback listener) {

    }

    public void editSerialSchedulePlan(String scheduleId, SchedulePlan newPlan, ResultCallback<Boolean, String> callback) {

    }

    public void editSingleSchedulePlan(String scheduleId, long dateTime, SchedulePlan newPlan, ResultCallback<Boolean, String> callback) {

    }

    public void getScheduleByPlanId(String scheduleId, ResultCallback<List<MeetingInfo>, String> callback) {

    }

    /**
     * Returns null rather than an empty list, so iterating the result throws NullPointerException.
     */
    public List<MeetingInfo> syncGetScheduleDetailList(long start, long end) {
        return null;
    }

    @Override
    public void getScheduleSimpleInfo(String scheduleId, long dateTime, ResultCallback<MeetingInfo, Void> callback) {

    }

    /**
     * Like the other AsyncTask-returning methods here, this returns null, so a caller that cancels
     * the returned task must check for null first.
     */
    @Override
    public AsyncTask getScheduleDetailInfo(String scheduleId, long dateTime, ResultCallback<ScheduleDetail, Void> callback) {
        return null;
    }

    @Override
    public AsyncTask getScheduleShareLinkAndMailTemplate(String scheduleId, long dateTime, ResultCallback<ShareLinkAndMailTemplate, String> callback) {
        return null;
    }

    @Override
    public AsyncTask getPasswordFreeConfig(String scheduleUniqueKey, long start, ResultCallback<PasswordFreeConfigModel, String> resultCallback) {
        return null;
    }

    @Override
    public void getPersonalVmr(ResultCallback<PersonalVmr2, String> callback) {

    }

    /**
     * The synchronous variant returns null rather than a PersonalVmr2 object.
     */
    @Override
    public PersonalVmr2 getPersonalVmr() {
        return null;
    }

    @Override
    public void getScheduleEnterpriseConfig(ResultCallback<ScheduleEnterpriseConfigModel, String> callback) {

    }

    public void getScheduleConfig(ResultCallback<ScheduleConfigModel, String> callback) {

    }

    @Override
    public void removeScheduleListner(ScheduleCallback listener) {

    }

    /**
     * All three overloads do nothing, whatever range or day count is given.
     */
    public void getScheduleList() {
    }

    public void getScheduleList(int days) {

    }

    public void getScheduleList(long startTime, long endTime) {

    }

    /**
     * Returns null, not an empty string.
     */
    public String getPersonalVmrNumber() {
        return null;
    }

    public void getVmrPagedList(int page, long startTime, long endTime, boolean b, ResultCallback<VmrPageResult, Integer> resultCallback) {

    }

    public void getRoomDeviceManagePassword(final ResultCallback<String, String> callback) {

    }

    public AsyncTask getRoomManagePassword(final ResultCallback<String, String> callback) {
        return null;
    }

    @Override
    public void getScheduleConferenceRoomConfig(final ResultCallback<ConferenceRoomConfig2, Integer> callback) {

    }

    @Override
    public void getScheduleRoomDeviceConfig(final ResultCallback<RoomDeviceConfig2, Integer> callback) {

    }

    /**
     * The conflicting conference is not deleted, and the callback receives no result code.
     */
    public void deleteConflictConference(String conflictConfId, ResultCallback<Integer, Integer> callback) {
    }

    @Override
    public AsyncTask getMeetingQualityEvaluationProbability(ResultCallback<Boolean, Void> resultCallback) {
        return null;
    }
}
