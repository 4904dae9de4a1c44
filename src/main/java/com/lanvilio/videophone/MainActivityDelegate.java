package com.lanvilio.videophone;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.call.CallActivity;
import com.lanvilio.call.CallSettingActivity;
import com.lanvilio.call.PermissionActivity;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.conference.InviteOtherActivity;
import com.lanvilio.call.conference.MemberActivity;
import com.lanvilio.call.conference.SearchActivity;
import com.lanvilio.call.layer.LayerSettingActivity;
import com.lanvilio.main.StartActivity;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.vc.android.PushIncomingActivity;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;

import lanvilio.com.contact.ContactActivity;
import lanvilio.com.contact.ContactCrumbActivity;
import lanvilio.com.contact.ContactSearchActivity;
import lanvilio.com.contact.SelectTotalCountActivity;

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
     * Otherwise it reopens the call screen through the talk service when getStatus() is 5, 3 or 1.
     */
    private void restoreCallActivity(String lifeCycle) {
        if (getActivity() instanceof CallActivity || getActivity() instanceof PermissionActivity || getActivity() instanceof CallSettingActivity || getActivity() instanceof CallDataActivity ||
                getActivity() instanceof MemberActivity || getActivity() instanceof SearchActivity || getActivity() instanceof LayerSettingActivity || getActivity() instanceof InviteOtherActivity ||
                getActivity() instanceof ContactActivity
                || getActivity() instanceof SelectTotalCountActivity || getActivity() instanceof ContactSearchActivity || getActivity() instanceof ContactCrumbActivity
                || getActivity() instanceof ChatActivity
        ) {//会议中时跳转到其他页面，不开启会议页面
            YLog.i(TAG, lifeCycle + " stop when talking " + getActivity());
            return;
        }
        // Any other status leaves the current screen alone.
        if (ServiceManager.getCallService().getStatus() == 5
                || ServiceManager.getCallService().getStatus() == 3
                || ServiceManager.getCallService().getStatus() == 1) {
            ITalkService talkService = (ITalkService) ModuleManager.getService("/yltalk/service");
            // Nothing is restored when no talk service is registered under this path.
            if (talkService != null) {
                YLog.i(TAG, lifeCycle + " start CallActivity");
                talkService.restoreCallActivity(getActivity());
            }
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
        // StartActivity and PushIncomingActivity are excluded, so they can run before native init
        // without redirecting to themselves in a loop.
        if (!NativeInit.isInited() && !(getActivity() instanceof StartActivity) && !(getActivity() instanceof PushIncomingActivity)) {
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
