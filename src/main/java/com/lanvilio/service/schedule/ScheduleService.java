/*
 * Exposes the schedule API as a routed service: each overridden method hands its arguments,
 * unchanged, to the object returned by ScheduleServiceImpl.getInstance() and returns that object's
 * result. Although the class extends ScheduleServiceImpl, no call goes to super or to inherited
 * state, so the behaviour, listener lists and initialization all live in the delegate. Callers
 * reach it through the router path rather than by constructing it. The wrapper adds no checks,
 * threading or caching of its own.
 */
package com.lanvilio.service.schedule;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;

import schedulelistener.ScheduleCallback;
import schedulelistener.ScheduleStateObserver;

import schedule.MeetingInfo;
import schedulemodel.PersonalVmr2;
import schedulemodel.ScheduleDetail;
import schedulemodel.SchedulePlan;
import schedulemodel.VmrPageResult;

import callback.ResultCallback;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;

import java.util.List;

/**
 * ARouter registers this class under "/schedule/service", so it is resolved by that exact string;
 * changing the path breaks every lookup that uses it.
 */
@Route(path = "/schedule/service")
public class ScheduleService extends ScheduleServiceImpl {


    /**
     * Takes no action: the context is neither stored nor forwarded, and the delegate is not
     * touched.
     */
    @Override
    public void init(Context context) {

    }


    /**
     * The three getScheduleList overloads differ only in their arguments and return nothing, so no
     * result is delivered by these calls themselves.
     */
    @Override
    public void getScheduleList() {
        ScheduleServiceImpl.getInstance().getScheduleList();
    }

    /**
     * The range is passed through as given; no check of beginTime against endTime happens here.
     */
    @Override
    public void getScheduleList(long beginTime, long endTime) {
        ScheduleServiceImpl.getInstance().getScheduleList(beginTime, endTime);
    }

    @Override
    public void getScheduleList(int type) {
        ScheduleServiceImpl.getInstance().getScheduleList(type);
    }


    /**
     * Listeners are registered on the delegate rather than on this wrapper, and
     * removeScheduleListner forwards to the same getInstance() object to take them off again.
     */
    @Override
    public void addScheduleListener(ScheduleCallback callback) {
        ScheduleServiceImpl.getInstance().addScheduleListener(callback);
    }


    /**
     * The callback is handed over untouched, so success or failure reaches the caller only through
     * what the delegate does with it.
     */
    @Override
    public void addSchedulePlan(SchedulePlan plan, final ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().addSchedulePlan(plan, callback);
    }


    @Override
    public void addScheduleStateLocalObserver(ScheduleStateObserver observer) {
        ScheduleServiceImpl.getInstance().addScheduleStateLocalObserver(observer);
    }


    @Override
    public void checkConflict(SchedulePlan plan, ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().checkConflict(plan, callback);
    }


    @Override
    public void deleteSerialSchedulePlan(String scheduleId, ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().deleteSerialSchedulePlan(scheduleId, callback);
    }


    @Override
    public void deleteSingleSchedulePlan(String scheduleId, long date, ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().deleteSingleSchedulePlan(scheduleId, date, callback);
    }


    @Override
    public void editSerialSchedulePlan(String scheduleId, SchedulePlan newSchedulePlan, ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().editSerialSchedulePlan(scheduleId, newSchedulePlan, callback);
    }


    @Override
    public void editSingleSchedulePlan(String scheduleId, long date, SchedulePlan newSchedulePlan, ResultCallback<Boolean, String> callback) {
        ScheduleServiceImpl.getInstance().editSingleSchedulePlan(scheduleId, date, newSchedulePlan, callback);
    }


    @Override
    public void getPersonalVmr(ResultCallback<PersonalVmr2, String> callback) {
        ScheduleServiceImpl.getInstance().getPersonalVmr(callback);
    }


    @Override
    public void getRoomDeviceManagePassword(ResultCallback<String, String> callback) {
        ScheduleServiceImpl.getInstance().getRoomDeviceManagePassword(callback);
    }


    /**
     * Returns the delegate's AsyncTask, which gives the caller a handle it can keep or cancel.
     */
    @Override
    public AsyncTask getRoomManagePassword(ResultCallback<String, String> callback) {
        return ScheduleServiceImpl.getInstance().getRoomManagePassword(callback);
    }


    @Override
    public void getScheduleByPlanId(String planId, ResultCallback<List<MeetingInfo>, String> callback) {
        ScheduleServiceImpl.getInstance().getScheduleByPlanId(planId, callback);
    }


    @Override
    public void getScheduleConferenceRoomConfig(ResultCallback<ConferenceRoomConfig2, Integer> callback) {
        ScheduleServiceImpl.getInstance().getScheduleConferenceRoomConfig(callback);
    }


    @Override
    public void getScheduleConfig(ResultCallback<ScheduleConfigModel, String> callback) {
        ScheduleServiceImpl.getInstance().getScheduleConfig(callback);
    }


    /**
     * Also returns the delegate's AsyncTask; the callback's failure type is Void, so a failure
     * value can only be null.
     */
    @Override
    public AsyncTask getScheduleDetailInfo(String scheduleId, long instanceId, final ResultCallback<ScheduleDetail, Void> callback) {
        return ScheduleServiceImpl.getInstance().getScheduleDetailInfo(scheduleId, instanceId, callback);
    }


    @Override
    public void getScheduleRoomDeviceConfig(ResultCallback<RoomDeviceConfig2, Integer> callback) {
        ScheduleServiceImpl.getInstance().getScheduleRoomDeviceConfig(callback);
    }


    @Override
    public void getScheduleSimpleInfo(String scheduleId, long instanceId, ResultCallback<MeetingInfo, Void> callback) {
        ScheduleServiceImpl.getInstance().getScheduleSimpleInfo(scheduleId, instanceId, callback);
    }


    @Override
    public void getVmrPagedList(int start, long begin, long end, boolean desc, ResultCallback<VmrPageResult, Integer> callback) {
        ScheduleServiceImpl.getInstance().getVmrPagedList(start, begin, end, desc, callback);
    }


    @Override
    public void initialize(String confPwd) {
        ScheduleServiceImpl.getInstance().initialize(confPwd);
    }


    @Override
    public void removeScheduleListner(ScheduleCallback callback) {
        ScheduleServiceImpl.getInstance().removeScheduleListner(callback);
    }


    @Override
    public void removeScheduleStateLocalObserver(ScheduleStateObserver observer) {
        ScheduleServiceImpl.getInstance().removeScheduleStateLocalObserver(observer);
    }


    /**
     * The only synchronous query here: it returns the delegate's list directly and blocks the
     * calling thread until the delegate returns.
     */
    @Override
    public List<MeetingInfo> syncGetScheduleDetailList(long startTime, long endTime) {
        return ScheduleServiceImpl.getInstance().syncGetScheduleDetailList(startTime, endTime);
    }


    /**
     * This wrapper holds no state, so any teardown happens entirely in the delegate.
     */
    @Override
    public void unInitialize() {
        ScheduleServiceImpl.getInstance().unInitialize();
    }
}
