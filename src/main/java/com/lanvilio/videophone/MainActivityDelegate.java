package com.lanvilio.videophone;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.main.StartActivity;
import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.NativeInit;

import lanvilio.com.contact.kotlin.select.SelectedListActivity;
import lanvilio.com.contact.kotlin.select.SelectingActivity;

public class MainActivityDelegate extends YlActivityDelegate {

    private static final String TAG = "MainActivityDelegate";

    public MainActivityDelegate(YlCompatActivity activity) {
        super(activity);
    }

    /**
     * Returns true when the start was redirected to the launch screen. The call screen is then not
     * restored, because this activity is already finishing.
     */
    @Override
    public boolean beforeCreate(Bundle savedInstanceState) {
        boolean interrupt = interruptActivityStart();
        if (!interrupt) {
            restoreCallActivity("beforeCreate");
        }
        return interrupt;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to a restarted screen runs the same check, so the call screen comes back
        // forward if the call service status still calls for it.
        restoreCallActivity("onRestart");
    }

    /**
     * Does nothing while the current screen is one of the in-call or picker screens listed below.
     * Otherwise it has the meeting router reopen the meeting screen while a meeting is joined or
     * runs, and the phone router the call screen while a call is on the line.
     */
    private void restoreCallActivity(String lifeCycle) {
        if (getActivity() instanceof MeetingCallActivity || getActivity() instanceof PhoneCallActivity || getActivity() instanceof MeetingSettingActivity
                || getActivity() instanceof SelectingActivity || getActivity() instanceof SelectedListActivity
                || getActivity() instanceof ChatActivity
        ) {//会议中时跳转到其他页面，不开启会议页面
            YLog.i(TAG, lifeCycle + " stop when talking " + getActivity());
            return;
        }
        // Nothing is restored when no router is registered under its path.
        IMeetingUIRouter meetingRouter = ModuleManager.getService("/yltalk/router");
        if (meetingRouter != null) {
            YLog.i(TAG, lifeCycle + " restore the call screen");
            meetingRouter.restoreCallActivity(getActivity());
        }
        IPhoneUIRouter phoneRouter = ModuleManager.getService("/uiphone/ui");
        if (phoneRouter != null) {
            phoneRouter.restorePhoneCallActivity(getActivity());
        }
    }

    @Override
    public void onCreate(YlCompatActivity activity) {
        super.onCreate(activity);
        activity.setStatusBarTextMode(false);
    }

    /**
     * 未初始化时中断当前页面的启动，改为拉起启动页
     */
    private boolean interruptActivityStart() {
        // StartActivity is excluded, so it can run before native init without redirecting to itself
        // in a loop.
        if (!NativeInit.isInited() && !(getActivity() instanceof StartActivity)) {
            //主页面如果没有初始化，拉起初始化页面
            YLog.i(TAG, "Launch StartActivity ");
            String packageName = AppWrapper.getApp().getPackageName();
            PackageManager packageManager = AppWrapper.getApp().getPackageManager();

            // Relaunches through the package's launcher intent, then finishes this activity so it
            // is not left half-created.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            AppWrapper.getApp().startActivity(intent);
            getActivity().finish();
            return true;
        }
        return false;
    }

}
