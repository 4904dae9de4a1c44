/*
 * Registered as a priority-4 ARouter interceptor, but process lets every route through unchanged;
 * the real work begins in init, which subscribes to schedule, login and activity-lifecycle events.
 * Incoming reminders are appended to the list shared through WorkBenchServiceImpl. While the app
 * is in the background, each reminder is also posted as a system notification. The stored list is
 * shown as a ScheduleNoticeWindow over the current activity. That window is rebuilt on every
 * resume and dismissed on pause and on logout; logout also empties the list. The account
 * notification setting gates both storing and showing reminders.
 */
package com.lanvilio.uc.workbench.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl;
import com.lanvilio.ylschedule.IScheduleServiceRouter;

import notification.ScheduleNotifier;

import schedulelistener.ScheduleCallback;
import schedule.ScheduleListenerAdapter;

import el.AccountLoginListener;
import el.LoginListener;

import fk.AppActivityManager;
import lifecycle.ActivityLifecycleAdapter;
import lifecycle.ActivityLifecycleListener;

import app.AppContext;

import schedulemodel.RemindType;

import logging.Logger2;

import notice.ScheduleNoticeWindow;

import routing.RouterHelper;

import java.util.ArrayList;

@Interceptor(priority = 4)
public class ScheduleApplicationInterceptor implements IInterceptor {

    public final String tag = "ScheduleApplicationInterceptor";
    /**
     * At most one notice window exists at a time; showScheduleNotice creates it, and
     * dismissScheduleWindow releases it and sets it back to null.
     */
    public ScheduleNoticeWindow scheduleWindow;

    public final ActivityLifecycleListener lifecycleCallback = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            dismissScheduleWindow();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            // The class's simple name is compared as a string, so an activity named
            // MiniAppActivity0 resumes without a notice window over it.
            if (!"MiniAppActivity0".equals(activity.getClass().getSimpleName())) {
                showScheduleNotice(activity);
            }
        }
    };

    public final ScheduleCallback scheduleListener = new ScheduleListenerAdapter() {
        /**
         * 日程开始提醒时调用
         */
        @Override
        public void onScheduleAboutToStart(ArrayList<RemindType> remindTypeList) {
            super.onScheduleAboutToStart(remindTypeList);
            // A null list stores nothing, but the window is still refreshed below from reminders
            // stored earlier.
            if (remindTypeList != null) {
                boolean enableNotifySchedule = isEnableNotifySchedule();
                Logger2.info(tag, "onScheduleAboutToStart-enableNotifySchedule=" + enableNotifySchedule);
                if (!enableNotifySchedule) return;
                // Reminders accumulate across calls; within this class only logout clears the
                // shared list.
                WorkBenchServiceImpl.getInstance().getRemindTypes().addAll(remindTypeList);
                // In the background, post a notification for each reminder
                if (!AppActivityManager.getInstance().isForeground()) {
                    for (int i = 0; i < remindTypeList.size(); i++) {
                        RemindType scheduleInfo = remindTypeList.get(i);
                        // A new notifier is created for each non-null reminder; null entries in
                        // the list are skipped silently.
                        if (scheduleInfo != null) new ScheduleNotifier(AppContext.getContext()).notifySchedule(scheduleInfo);
                    }
                }
            }
            // getCurrentActivity may return null, in which case showScheduleNotice returns without
            // showing anything.
            Activity activity = AppActivityManager.getInstance().getCurrentActivity();
            showScheduleNotice(activity);
        }
    };


    public LoginListener accountListener = new AccountLoginListener() {
        @Override
        public void onLogout(int reason) {
            super.onLogout(reason);
            Logger2.info(tag, "onLogout=" + reason);
            WorkBenchServiceImpl.getInstance().getRemindTypes().clear();
            ScheduleApplicationInterceptor.this.dismissScheduleWindow();
        }
    };


    @Override
    public void init(Context context) {
        Logger2.info(tag, "init");
        IScheduleServiceRouter router = (IScheduleServiceRouter) RouterHelper.getService("/schedule/service");
        if (router != null) router.addScheduleListener(scheduleListener);
        IAccountServiceRouter accountServiceRouter =
                (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter != null) accountServiceRouter.addLoginListener(accountListener);
        // The lifecycle listener is always registered, while the schedule and login listeners are
        // attached only if their router services resolve.
        AppActivityManager.getInstance().addLifecycleListener(lifecycleCallback);
    }

    /**
     * 日程通知设置项
     */
    public final boolean isEnableNotifySchedule() {
        IAccountServiceRouter accountServiceRouter =
                (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter == null) {
            Logger2.info(tag, "IAccountServiceRouter is null");
            // Reporting false when the account service is missing means reminders are neither
            // stored nor shown.
            return false;
        }
        return accountServiceRouter.isEnableNotifySchedule();
    }

    /**
     * 显示日程通知
     */
    public final void showScheduleNotice(Activity activity) {
        if (activity == null) return;
        // Dismissing first means a stale window is removed even when the list is empty or the
        // setting is off.
        dismissScheduleWindow(); // 关闭之前的日程通知窗口
        ArrayList<RemindType> remindTypeList = WorkBenchServiceImpl.getInstance().getRemindTypes();
        if (remindTypeList == null || remindTypeList.size() == 0) return;
        boolean enableNotifySchedule = isEnableNotifySchedule();
        Logger2.info(tag, "showScheduleNoticeWindow-enableNotifySchedule=" + enableNotifySchedule);
        if (!enableNotifySchedule) return;
        Logger2.debug(tag, "activity-activity-activity=" + activity);
        // The window is tied to the given activity and replaced on the next resume.
        scheduleWindow = new ScheduleNoticeWindow(activity);
        scheduleWindow.setRemindTypes(remindTypeList);
        scheduleWindow.setListener(scheduleWindowListener);
        scheduleWindow.show();
    }

    public final void dismissScheduleWindow() {
        if (scheduleWindow != null) {
            // The listener is detached before dismissing, so the released window can no longer
            // call scheduleWindowListener.
            scheduleWindow.setListener(null);
            scheduleWindow.dismiss();
            scheduleWindow = null;
        }
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        Logger2.info(tag, "process");
        // Always continues with the same postcard, so this interceptor never blocks or alters a
        // route.
        interceptorCallback.onContinue(postcard);
    }

    public final ScheduleNoticeWindow.ScheduleNoticeListener scheduleWindowListener = new ScheduleNoticeWindow.ScheduleNoticeListener() {

        @Override
        public void onNoticeClicked(String scheduleId, long scheduleTime) {
            // Uses the application context and calls the router implementation directly, without a
            // service lookup.
            WorkBenchUIRouterImpl.getInstance().startScheduleDetail(AppContext.getContext(), scheduleId, scheduleTime);

        }

        @Override
        public void onNoticeClosed(String scheduleId, long scheduleTime) {
        }
    };

}
