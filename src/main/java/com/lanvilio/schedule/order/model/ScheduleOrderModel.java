/*
 * Implements the booking Model as a thin pass-through. Each method hands its arguments and
 * callback, unchanged, to the schedule service that ServiceManager returns. The class keeps no
 * state, so every result and error reaches the caller only through the callback given. Threading
 * and timing of those callbacks are decided by the service, not here.
 */
package com.lanvilio.schedule.order.model;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleServiceResponse;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.module.common.mvc.model.BaseYlModel;
import com.lanvilio.schedule.order.constract.ScheduleOrderConstract;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.utils.CallBackCode;

import java.util.List;

public class ScheduleOrderModel extends BaseYlModel implements ScheduleOrderConstract.Model {
    private static final String TAG = "ScheduleOrderModel";

    @Override
    public void getScheduleConfig(CallBack<SchedulePlanConfig, String> callBack) {
        // The service is looked up again on each call rather than held in a field.
        ServiceManager.getScheduleService().getScheduleConfig(callBack);
    }

    @Override
    public void getServiceAbility(CallBack<ScheduleServiceResponse, String> callBack) {
        ServiceManager.getScheduleService().getServiceAbility(callBack);
    }

    @Override
    public void addSchedulePlan(SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack) {
        // The Boolean result and any error code come straight from the service's callback.
        ServiceManager.getScheduleService().addSchedulePlan(planInfo, callBack);
    }

    @Override
    public void editSerialSchedulePlan(ScheduleItem scheduleInfo, SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack) {
        // Both the occurrence being edited and the new plan info are forwarded together.
        ServiceManager.getScheduleService().editSerialSchedulePlan(scheduleInfo, planInfo, callBack);
    }

    @Override
    public void editSingleSchedulePlan(ScheduleItem scheduleInfo, SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack) {
        ServiceManager.getScheduleService().editSingleSchedulePlan(scheduleInfo, planInfo, callBack);
    }

    @Override
    public void getScheduleByPlanId(String planId, CallBack<List<ScheduleItem>, String> callBack) {
        // The plan id is passed on as given. The items of that plan come back as a list in the
        // callback.
        ServiceManager.getScheduleService().getScheduleByPlanId(planId, callBack);
    }

    @Override
    public void checkConflict(SchedulePlanInfo planInfo, CallBack<ScheduleConflictResponse, String> callBack) {
        // The conflict verdict arrives as a ScheduleConflictResponse in the callback.
        ServiceManager.getScheduleService().checkConflict(planInfo, callBack);
    }
}
