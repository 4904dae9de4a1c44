/*
 * Acts as a pass-through screen for taps on push notifications: it handles the launching intent in
 * onActivityCreate and then finishes at once. When a user is logged in and
 * CoreManager.hasExitApp() is true, it parses PushParams from the intent. If the parameters carry
 * a schedule notice, it opens that schedule's detail through the service registered at
 * "/yworkbenchui/router". In every other case, including an exception in that branch, it starts
 * the package's launcher intent with the push intent's data URI attached.
 */
package com.lanvilio.uc.workbench;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvilio.core.CoreManager;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import app.AppContext;

import applog.AppLogger;

import logging.Logger2;

import push.PushParams;

import baseui.BaseActivity2;

import permission.PermissionResultListener;

import login.LoginManager;

import routing.RouterHelper;

public class PushIncomingActivity extends BaseActivity2 implements PermissionResultListener {

    public void handleIncomingIntent() {
        Intent intent = getIntent();
        try {
            AppLogger.info("PushIncomingActivity", "getIncomingParam", intent.toURI().toString());
            if (LoginManager.getInstance().isLoggedIn()) {
                try {
                    Logger2.info("PushIncomingActivity", "hasExitApp=" + CoreManager.hasExitApp());
                    if (CoreManager.hasExitApp()) {
                        PushParams pushParams = PushParams.parse(intent);
                        if (pushParams.isScheduleNoticeAvailable()) {
                            Logger2.info("PushIncomingActivity", "schemeScheduleNoticeAvailable");
                            IWorkBenchUIRouter workBenchRouter = (IWorkBenchUIRouter) RouterHelper.getService("/yworkbenchui/router");
                            if (workBenchRouter != null) workBenchRouter.startScheduleDetail(this, pushParams.getScheduleId(), pushParams.getScheduleTime());
                        }
                        // Returning here skips the launcher fallback even when there is no
                        // schedule notice, so only this branch avoids relaunching the home screen.
                        return;
                    }
                } catch (Throwable e) {
                    // Any Throwable from parsing or routing is logged and swallowed, so control
                    // falls through to the launcher fallback below.
                    Logger2.info("PushIncomingActivity", "handleAction=" + e.getMessage());
                }
            }

            // Fallback: open the app's launcher activity with the incoming data
            Uri uri = intent.getData();
            String homeClass = AppContext.getContext().getPackageName();
            // getLaunchIntentForPackage returns null when the package has no launcher entry;
            // setData then throws, and the outer catch logs it.
            Intent reIntent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(homeClass);
            reIntent.setData(uri);
            startActivity(reIntent);
        } catch (Exception e) {
            AppLogger.error("PushIncomingActivity", "getIncomingParam", e.getLocalizedMessage());
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        handleIncomingIntent();
        // finish runs right after handling, whether routing succeeded or not, so this activity
        // never stays on the back stack.
        finish();
    }
}
