/*
 * Acts as the phone module's router and resolves itself by the same route path it is registered
 * under. startPhoneService initialises the video, media, annotation and IO logging stacks, maps
 * P2P calls to their screen and controller classes, and starts the phone service. Only then does
 * it create the main-thread handler and subscribe the call listener to the event bus. Incoming
 * calls schedule a delayed notification through that handler, so startPhoneService must run before
 * calls arrive. Finished or failed calls clear both phone and meeting notifications. Dialing,
 * unread badges and push token calls are handed straight to helper singletons.
 */
package com.lanvilio.mobile.phone;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.NotificationUtils;
import com.lanvilio.core.AppConfig;
import com.lanvilio.mobile.phone.p2p.push.TalkPushManager;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.service.phone.model.CallState;
import com.lanvilio.service.phone.model.CallStyle;
import com.lanvilio.ylannotate.service.AnnotateManager;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import callback.ResultCallback;

import phoneservice.EventBus;
import phoneservice.PhoneServiceLauncher;
import phoneservice.PhoneServiceManager;

import ti.OrgNode;

import call.CallListener;
import call.CallListenerAdapter;

import ioconfig.XcastIOConfig;

import notification.PhoneNotificationManager;

import routing.RouterHelper;

import fk.AppActivityManager;

import logging.Logger2;

import app.AppContext;

import dial.PhoneDialer;

import media.MediaEngine;

import unread.UnreadNotifyHelper;

@Route(path = "/uiphone/ui")
public class PhoneUIRouter extends AbsRouter implements IPhoneUIRouter {
    private static final String TAG = "PhoneUIRouter";
    private Handler mHandler;
    /**
     * One shared task is reused for every incoming call, so at any time only the most recently
     * scheduled call id is pending.
     */
    private final NotificationTask mShowIncomingNotificationTask = new NotificationTask();

    private final CallListener mCallAdapter = new CallListenerAdapter() {

        @Override
        public void onIncomingCall(int cid) {
            // Removing the pending task before posting debounces rings: a second incoming call
            // within 500 ms replaces the first, and only the later cid reaches run().
            mHandler.removeCallbacks(mShowIncomingNotificationTask);
            mShowIncomingNotificationTask.setNotificationId(cid);
            mHandler.postDelayed(mShowIncomingNotificationTask, 500);
        }

        @Override
        public void onCallFinished(int cid) {
            super.onCallFinished(cid);
            removeNotifications();
        }

        @Override
        public void onCallFailed(int cid, ErrorInfo errorInfo) {
            super.onCallFailed(cid, errorInfo);
            removeNotifications();
        }

        // Clears both phone notifications and, when the meeting router resolves, its meeting and
        // incoming notifications as well.
        private void removeNotifications() {
            PhoneNotificationManager.getInstance().removeIncomingNotification();
            PhoneNotificationManager.getInstance().removeTalkNotification();
            IMeetingUIRouter meetingUIRouter = (IMeetingUIRouter) RouterHelper.getRouter("/yltalk/router");
            if (meetingUIRouter != null) {
                meetingUIRouter.removeMeetingNotification();
                meetingUIRouter.removeIncomingNotification();
            }
        }
    };


    /**
     * Runs from the delayed task, so the current call is re-read here; if it is no longer RINGING
     * by then, nothing is shown. The cid is used only in the log line, while the notification
     * takes the current call's number and the matched contact's display name.
     */
    private void showIncomingNotification(int cid) {
        final session.PhoneSession callInfo = PhoneServiceManager.getInstance().getCallManager().getCurrentCall();
        IContactServieOf10WRouter contactServieOf10WRouter = (IContactServieOf10WRouter) RouterHelper.getRouter("/serviceContactOf10W/serviceOf10W");
        if (callInfo == null || !CallState.RINGING.equals(callInfo.getCallState()) ||
                contactServieOf10WRouter == null) {
            return;
        }
        // Only a successful contact match leads to a notification.
        contactServieOf10WRouter.matchContact(callInfo.getNumber(), callInfo.getRemoteName(), callInfo.getRemoteDomain(), new ResultCallback<OrgNode, Void>() {
            @Override
            public void onSuccess(OrgNode node) {
                // Checks again that this module's router still resolves before the notification is
                // shown.
                IPhoneUIRouter phoneUIRouterRouter = (IPhoneUIRouter) RouterHelper.getRouter("/uiphone/ui");
                if (phoneUIRouterRouter == null) {
                    return;
                }
                PhoneNotificationManager.getInstance().showIncomingNotification(node.getDisplayName(), callInfo.getNumber());
                Logger2.e(TAG, "showIncomingNotification cid:" + cid + ",name:" + node.getName() + ",number:" + callInfo.getNumber());
            }
        });
    }

    @Override
    public void init(Context context) {
        PhoneNotificationManager.getInstance();// init
    }

    public void smartPhoneDial(Context context, String number) {
        //智能预判拨号
    }

    public void showDialActivity(Context context) {
        //拨号界面
    }

    public void switchToCallLog(Fragment fragment) {
    }

    @Override
    public void phoneDial(Context context, String number) {
        // The two-argument form always asks for the prefix by passing needPrefix as true.
        PhoneDialer.dial(context, number, true);
    }

    @Override
    public void phoneDial(Context context, String number, boolean needPrefix) {
        PhoneDialer.dial(context, number, needPrefix);
    }

    @Override
    public void phoneDial(Context context, String number, boolean recordCallLog, boolean needPrefix) {
        PhoneDialer.dialWithRecord(context, number, recordCallLog, needPrefix);
    }

    @Override
    public void hideUnreadPhoneNotify(Context context) {
        UnreadNotifyHelper.hideUnreadNotify(context);
    }

    public Fragment createPhoneMainFragment(int bottomTabMenu) {
        return null;
    }

    public Fragment createPhoneMainFragment(int bottomTabMenu, ViewPager.OnPageChangeListener callback) {
        return null;
    }

    @Override
    public boolean backPress(Fragment phoneFragment) {
        return false;
    }

    @Override
    public void startPhoneService(Application application) {

        org.lanvilio.video.VideoManager.getInstance().init();
        MediaEngine.getInstance().init();

        AnnotateManager.INSTANCE.init(application);
        XcastIOConfig xcastIOConfig = new XcastIOConfig();
        xcastIOConfig.setLogPath(AppConfig.getInstance().getLogPath());
        xcastIOConfig.setMaxLogSize(100);

        xcastio.XcastIOManager.getInstance().init(AppContext.getContext(), xcastIOConfig);

        // Registered before the phone service starts, so the P2P mapping is in place by the time
        // the service is running.
        callui.CallUIRegistry.register(CallStyle.P2P, com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity.class,
                call.CallController.class, call.CallControllerImpl.class, manager.CallManager.class);
        PhoneServiceLauncher.getInstance()
                .setCallHandler(new callhandler.PhoneCallHandler())
                .start();

        // The handler is created on the main looper before the listener is registered, because
        // onIncomingCall posts to it. Any earlier call event would find no handler, and each
        // notification task runs on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        EventBus.getInstance().register(mCallAdapter);
    }

    public void stopPhoneService() {

    }

    @Override
    public void restorePhoneCallActivity(Context context) {
        PhoneDialer.restoreCallActivity(context);
    }

    @Override
    public void removeIncomingNotification() {
        PhoneNotificationManager.getInstance().removeIncomingNotification();
    }

    @Override
    public void removeTalkNotification() {
        PhoneNotificationManager.getInstance().removeTalkNotification();
    }

    @Override
    public void bindTalkToken(String token, String userId, String userName, boolean isCloudVersion) {
        TalkPushManager.getInstance().bindToken(token,userId,userName,isCloudVersion);
        TalkPushManager.getInstance().syncToken();
    }

    @Override
    public void handlePushIntent(Intent intent) {
        TalkPushManager.getInstance().handlePushIntent(intent);
    }

    @Override
    public void unBindTalkPush() {
        TalkPushManager.getInstance().unbind();
    }

    /**
     * Declared as an inner class so run() can reach this router's showIncomingNotification; it
     * holds the call id last set by onIncomingCall.
     */
    public class NotificationTask implements Runnable {

        private int notificationId;

        @Override
        public void run() {
            // A notification is shown only while the app is in the background and notifications
            // are enabled for it; every other case is only logged.
            if (!AppActivityManager.getInstance().isForeground()) {
                if (NotificationUtils.isNotificationEnabled(AppContext.getContext())) {
                    showIncomingNotification(notificationId);
                } else {
                    Logger2.e(TAG, "can not show notification,talk push enable");
                }
            } else {
                Logger2.e(TAG, "app had enter foreground");
            }
        }

        public void setNotificationId(int cid) {
            notificationId = cid;
        }
    }
}
