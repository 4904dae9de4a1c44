/*
 * Declares the contract for a schedule-booking screen split into a View, a Presenter and a Model.
 * The View is told about results: loaded data, a plan that was saved, a chosen repeat, zone or
 * member count, and conflict checks. The Presenter gets user actions. The Model runs the service
 * calls and returns through callbacks. Several Presenter methods take no arguments, while their
 * Model counterparts need a plan id or a SchedulePlanInfo, so the presenter must supply these
 * itself.
 */
package com.lanvilio.schedule.order.constract;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleServiceResponse;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.module.common.mvc.model.IBaseYlModel;
import com.lanvilio.module.common.mvc.presenter.IYlPresenter;
import com.lanvilio.module.common.mvc.view.IBaseYlView;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.ylservice.utils.CallBackCode;

import java.util.List;

public interface ScheduleOrderConstract {
    interface View extends IBaseYlView {
        /**
         * Fills the form from a cached bean, and the order type says which case the form is in.
         */
        void initScheduleData(ScheduleCacheBean cacheBean,ScheduleOrderType orderType);

        void addSchedulePlanSucc();

        void editSchedulePlanSucc();

        void updateRepeatView(ScheduleRecurrenceType type);

        void updateZoneView(String id);

        void updateMemberView(String count);

        void getScheduleConfigFinish();

        /**
         * Success result of the Presenter's getScheduleByPlanId, given the plan id that was looked
         * up. getRepeatScheduleListFailed is the failure result.
         */
        void getRepeatScheduleListSucc(String planId);

        void getRepeatScheduleListFailed();

        /**
         * Result of checkConflict, where isSucc carries the outcome of the check.
         */
        void updateConfConflictView(boolean isSucc);

    }

    interface Presenter extends IYlPresenter {
        void getScheduleConfig();

        void getServiceAbility();

        void addSchedulePlan(String confNum, String vmrNumber, boolean recordAuto, boolean openCall);

        /**
         * Serial and single edits take the same arguments. They differ only in which Model call
         * they lead to.
         */
        void editSerialSchedulePlan(String confNum, String vmrNumber, boolean recordAuto, boolean openCall);

        void editSingleSchedulePlan(String confNum, String vmrNumber, boolean recordAuto, boolean openCall);

        void getScheduleByPlanId();

        void checkConflict();
    }

    interface Model extends IBaseYlModel{
        void getScheduleConfig(CallBack<SchedulePlanConfig, String> callBack);

        void getServiceAbility(CallBack<ScheduleServiceResponse, String> callBack);

        /**
         * The save calls report through CallBackCode with a Boolean result. Queries use CallBack
         * with the service's response type.
         */
        void addSchedulePlan(SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack);

        /**
         * Edits pass the existing ScheduleItem together with the new plan info.
         */
        void editSerialSchedulePlan(ScheduleItem scheduleInfo, SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack);

        void editSingleSchedulePlan(ScheduleItem scheduleInfo, SchedulePlanInfo planInfo, CallBackCode<Boolean, String> callBack);

        void getScheduleByPlanId(String planId, CallBack<List<ScheduleItem>, String> callBack);

        void checkConflict(SchedulePlanInfo planInfo, CallBack<ScheduleConflictResponse, String> callBack);
    }
}
