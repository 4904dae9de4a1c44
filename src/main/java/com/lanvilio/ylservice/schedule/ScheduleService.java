package com.lanvilio.ylservice.schedule;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleEditResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleVmrPagedList;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.callback.ApiCallback;

/**
 * The schedule service over the engine's ScheduleManager: books, edits and reads the schedule
 * plans, answering each call through its callback on the caller's thread. A failure carries the
 * engine's result code, and the engine's content, which names the rooms in a room error.
 */
public class ScheduleService extends AbsService {
    private ScheduleManager manager;

    @Override
    public void initialize() {
        if (manager == null) {
            manager = ScheduleManager.createScheduleManager();
        }
    }

    @Override
    public void uninitialize() {
        manager = null;
    }

    @Override
    public boolean isInitialized() {
        return manager != null;
    }

    @Override
    public String getTag() {
        return "ScheduleService";
    }

    public void getVmrPagedList(ScheduleItemProfile filter, long pageIndex, long pageNo, boolean ordered,
            ApiCallback<List<ScheduleVmrInfo>, Integer> callback) {
        ScheduleVmrPagedList list = manager.getVmrPagedList(filter, pageIndex, pageNo, ordered);
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(list == null ? new ArrayList<>() : list.getVmrList());
        }
    }

    public SchedulePersonalVmr getPersonalVmr() {
        return manager.getPersonalVmr();
    }

    public void getPersonalVmr(ApiCallback<SchedulePersonalVmr, String> callback) {
        SchedulePersonalVmr vmr = manager.getPersonalVmr();
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(vmr);
        }
    }

    public void addSchedulePlan(SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        deliver(manager.addSchedulePlan2(plan), callback);
    }

    public void editSerialSchedulePlan(ScheduleItem item, SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        deliver(manager.editSerialSchedulePlan2(item.getPlanId(), plan), callback);
    }

    public void editSingleSchedulePlan(ScheduleItem item, SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        deliver(manager.editSingleSchedulePlan2(item.getPlanId(), item.getStartDate(), plan), callback);
    }

    public void checkConflict(SchedulePlanInfo plan, ApiCallback<ScheduleConflictResponse, String> callback) {
        ScheduleConflictResponse response = manager.checkConflict(plan);
        if (isCallBackRelease(callback)) {
            return;
        }
        if (isReqSucc(response.getResult())) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(response.getContent());
        }
    }

    public void getScheduleByPlanId(String planId, ApiCallback<List<ScheduleItem>, String> callback) {
        ArrayList<ScheduleItem> items = manager.getScheduleByPlanId(planId);
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(items);
        }
    }

    /**
     * Ends the meeting that keeps a join from going on (its conference address), through the
     * engine: the engine's result code goes to onSuccess when it succeeded, else to onFailure.
     */
    public void deleteConflictConference(String conflictUrl, CallBack<Integer, Integer> callback) {
        int result = manager.deleteConference(conflictUrl);
        if (callback == null || callback.isReleased()) {
            return;
        }
        if (isReqSucc(result)) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(result);
        }
    }

    public List<String> parseConflictRoomInfo(String content) {
        return manager.parseConflictRoomInfo(content);
    }

    public List<String> parseUnfitRoomInfo(String content) {
        return manager.parseUnfitRoomInfo(content);
    }

    private void deliver(ScheduleEditResponse response, CallBackCode<Boolean, String> callback) {
        if (isCallBackRelease(callback)) {
            return;
        }
        if (isReqSucc(response.getResult())) {
            callback.onSuccess(true);
        } else {
            callback.onFailure(response.getResult(), response.getContent());
        }
    }
}
