/*
 * Launch screen that runs its whole job inside onCreateCustom and then finishes itself. It sets up
 * the status bar and shows a waiting layout. It asks the activity delegate's permission helper for
 * write-storage permission, starts account auto-login, and asks the module router for the main
 * service so that service can open the main activity. The permission callbacks are registered on
 * this instance, but the screen closes right after the requests are made.
 */
package com.lanvilio.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.utils.PermissionHelper;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;

import java.util.ArrayList;
import java.util.List;

public class WaitingActivity extends YlCompatActivity implements PermissionHelper.OnApplyPermissionListener {

    private static final String TAG = "WaitingActivity";

    /**
     * Opens this screen from another activity and stores the caller's flag in the extras under the
     * key "checkLogin". FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already in the task to
     * the front instead of stacking a new one.
     */
    public static void start(Activity activity, boolean checkLogin) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, WaitingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("checkLogin", checkLogin);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void println(String log) {
        YLog.i(TAG, log);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        // From API 23 the status bar loses its translucent flag and is drawn fully transparent,
        // with the layout extending beneath it. setStatusBarColor only takes effect once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why the flags come before the colour.
        // On API 19 to 22 only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.main_waiting_activity);

        List<PermissionHelper.PermissionModel> permissionModels = new ArrayList<>();
        permissionModels.add(PermissionHelper.PermissionModelFactory.WRITE_STORAGE);

        // The listener is attached before applyPermission so the request outcome is reported to
        // the callbacks below.
        getActivityDelegate().getPermissionHelper().setOnApplyPermissionListener(this);
        getActivityDelegate().getPermissionHelper().applyPermission(permissionModels);

        ServiceManager.getAccountService().autoLogin(null);

        //进入主页
        IMainService mainService = (IMainService) ModuleManager.getService("/ylmain/service");
        // When the router returns nothing for this path, no main activity is started, but the
        // screen still finishes below.
        if (mainService != null) {
            mainService.startMainActivity(this, 0);
        }

        // finish is called in the same onCreateCustom pass, so this screen does not stay in the
        // back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAfterApplyAllPermission() {

    }

    @Override
    public void onAfterApplyAllPermissionFail() {

    }
}
