/*
 * Picks audio or video for a meeting from the account's permissions, then starts it. Two entry
 * points put either a MeetingParam or an UpgradeParam in the intent, and onInit sends each to its
 * own start method. With only one permission the call type is fixed, the activity finishes and the
 * meeting starts. With both, a menu dialog lets the user choose. With neither, the activity
 * finishes and shows a toast. Call type 3 goes with the audio-only branch and 0 with the
 * video-only branch.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b8.MenuDialog;

import com.lanvilio.base.dialog.menu.Menu;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IMeetingUIRouter;

import fl.MeetingParam;
import fl.UpgradeParam;

import app.AppContext;

import ie.MeetingLauncher;

import logging.Logger2;

import p5.BaseActivity;

import res.StringRes;

import permission.PermissionResultListener;

import sl.MeetingConfig;

import routing.RouterHelper;

public class MeetingTypeChooseActivity extends BaseActivity implements PermissionResultListener {

    public static void startWithParam(Context context, MeetingParam param) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-activity context start this activity; REORDER_TO_FRONT brings an
        // existing instance forward instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, MeetingTypeChooseActivity.class);
        intent.putExtra("KEY_PARAM", param);
        // 检查是否有Activity可以处理这个Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // If no activity resolves, the request is only logged and the caller gets no other
            // signal.
            Logger2.warn("MeetingTypeChooseActivity", "No Activity found to handle Intent");
            // 处理没有Activity能处理Intent的情况
        }

    }

    public static void startWithUpgradeParam(Context context, UpgradeParam param) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, MeetingTypeChooseActivity.class);
        // Same launch as startWithParam, but the extra is stored under the upgrade key, which
        // onInit routes to startMeetingWithUpgrade.
        intent.putExtra("KEY_UPGRADE_PARAM", param);
        // 检查是否有Activity可以处理这个Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Logger2.warn("MeetingTypeChooseActivity", "No Activity found to handle Intent");
            // 处理没有Activity能处理Intent的情况
        }

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Both extras are read independently. If neither is present, nothing else happens here and
        // the activity is not finished.
        MeetingParam param = getIntent().getParcelableExtra("KEY_PARAM");
        UpgradeParam upgradeParam = getIntent().getParcelableExtra("KEY_UPGRADE_PARAM");

        if (param != null) {
            startMeeting(getContext(), param);
        }
        if (upgradeParam != null) {
            startMeetingWithUpgrade(getContext(), upgradeParam);
        }


    }

    public void startMeeting(Context context, MeetingParam param) {
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        IMeetingUIRouter meetingUIRouter = (IMeetingUIRouter) RouterHelper.getService("/yltalk/router");
        // If either service is missing, the method returns without finishing the activity.
        // meetingUIRouter is used only for this presence check.
        if (accountServiceRouter == null || meetingUIRouter == null) {
            return;
        }
        // A null flag counts as false. A direct launch starts the meeting through MeetingLauncher
        // with the built config; otherwise the call type goes onto param and MeetingNowActivity
        // takes over.
        boolean isDirectLaunch = param.isDirectLaunch() != null ? param.isDirectLaunch() : false;
        // The config is built before the call type is known, and each branch sets the type on the
        // config and on param, so whichever launch path runs carries it.
        MeetingConfig meetingConfig = MeetingLauncher.createConfig(param);
        if (accountServiceRouter.isEnableAudioConferencePermission() && !accountServiceRouter.isEnableVideoConferencePermission()) {
            //只能语音会议
            meetingConfig.setCallType(3);
            // finish only schedules closing, so the launch calls after it still run with this
            // context.
            finish();
            if (isDirectLaunch) {
                MeetingLauncher.start(context, meetingConfig);
            } else {
                param.setCallType(3);
                MeetingNowActivity.launch(getContext(), param);
            }
        } else if (!accountServiceRouter.isEnableAudioConferencePermission() && accountServiceRouter.isEnableVideoConferencePermission()) {
            //只能视频会议
            meetingConfig.setCallType(0);
            finish();
            if (isDirectLaunch) {
                MeetingLauncher.start(context, meetingConfig);
            } else {
                param.setCallType(0);
                MeetingNowActivity.launch(getContext(), param);
            }
        } else if (accountServiceRouter.isEnableAudioConferencePermission() && accountServiceRouter.isEnableVideoConferencePermission()) {
            MenuDialog typeChooseDialog = new MenuDialog();
            // An item of type 2 closes everything without starting a meeting. Item 301 uses call
            // type 0, as the video-only branch does, and 302 uses type 3, as the audio-only branch
            // does. Any other item does nothing and leaves the dialog open.
            typeChooseDialog.setOnItemClickListener((adapter, view, i, l) -> {
                Menu.MenuItem item = (Menu.MenuItem) adapter.getItem(i);
                if (item.itemType == 2) {
                    finish();
                    typeChooseDialog.dismiss();
                } else if (item.itemId == 301) {
                    finish();
                    typeChooseDialog.dismiss();
                    meetingConfig.setCallType(0);
                    if (isDirectLaunch) {
                        MeetingLauncher.start(context, meetingConfig);
                    } else {
                        param.setCallType(0);
                        MeetingNowActivity.launch(getContext(), param);
                    }
                } else if (item.itemId == 302) {
                    finish();
                    typeChooseDialog.dismiss();
                    meetingConfig.setCallType(3);
                    if (isDirectLaunch) {
                        MeetingLauncher.start(context, meetingConfig);
                    } else {
                        param.setCallType(3);
                        MeetingNowActivity.launch(getContext(), param);
                    }

                }

            });

            typeChooseDialog.show(getSupportFragmentManager());
        } else {
            // Without either permission, no meeting can start, so the screen closes and a toast
            // explains why.
            finish();
            ToastUtils.showToastResId(AppContext.getContext(), StringRes.B9);
        }
    }

    /**
     * Unlike startMeeting, this always starts directly through MeetingLauncher and never goes
     * through MeetingNowActivity. The config is copied field by field from the upgrade param with
     * meeting type 8.
     */
    public void startMeetingWithUpgrade(Context context, UpgradeParam param) {
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        IMeetingUIRouter meetingUIRouter = (IMeetingUIRouter) RouterHelper.getService("/yltalk/router");
        if (accountServiceRouter == null || meetingUIRouter == null) {
            return;
        }

        MeetingConfig meetingConfig = new MeetingConfig();
        meetingConfig.setMeetingType(8);
        meetingConfig.setMeetingNumber(param.getMeetingNumber());
        meetingConfig.setSubject(param.getSubject());
        meetingConfig.setStartTime(param.getStartTime());
        meetingConfig.setHostName(param.getHostName());
        meetingConfig.setHostId(param.getHostId());
        // Same permission branches as startMeeting: audio only gives type 3, video only gives type
        // 0.
        if (accountServiceRouter.isEnableAudioConferencePermission() && !accountServiceRouter.isEnableVideoConferencePermission()) {
            //只能语音会议
            meetingConfig.setCallType(3);
            finish();
            MeetingLauncher.start(context, meetingConfig);
        } else if (!accountServiceRouter.isEnableAudioConferencePermission() && accountServiceRouter.isEnableVideoConferencePermission()) {
            //只能视频会议
            meetingConfig.setCallType(0);
            finish();
            MeetingLauncher.start(context, meetingConfig);
        } else if (accountServiceRouter.isEnableAudioConferencePermission() && accountServiceRouter.isEnableVideoConferencePermission()) {
            MenuDialog typeChooseDialog = new MenuDialog();
            // Same item handling as in startMeeting: type 2 closes, 301 starts with type 0, 302
            // with type 3, and other items are ignored.
            typeChooseDialog.setOnItemClickListener((adapter, view, i, l) -> {
                Menu.MenuItem item = (Menu.MenuItem) adapter.getItem(i);
                if (item.itemType == 2) {
                    finish();
                    typeChooseDialog.dismiss();
                } else if (item.itemId == 301) {
                    finish();
                    typeChooseDialog.dismiss();
                    meetingConfig.setCallType(0);
                    MeetingLauncher.start(context, meetingConfig);
                } else if (item.itemId == 302) {
                    finish();
                    typeChooseDialog.dismiss();
                    meetingConfig.setCallType(3);
                    MeetingLauncher.start(context, meetingConfig);
                }

            });

            typeChooseDialog.show(getSupportFragmentManager());
        } else {
            // Neither permission: close and show the same toast as startMeeting.
            finish();
            ToastUtils.showToastResId(AppContext.getContext(), StringRes.B9);
        }
    }

}
