/*
 * Shows an upgrade prompt and drives installation of a downloaded APK. start launches the screen
 * only while the app is in the foreground, and only when the info is null or asks to prompt; it
 * passes the APK path and the info serialized to JSON as extras. initActivity reads them back,
 * fills the texts and hides cancel for forced updates. Confirm calls requestInstallPermission: on
 * Android O and later without install permission, it opens the unknown-sources settings with
 * request 201, and a result for 201 retries installApk, which hands a FileProvider content URI to
 * the package installer.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lanvilio.base.utils.AppUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.ListenerRegistry;

import fk.AppActivityManager;

import app.AppContext;

import java.io.File;

import p5.BaseActivity;

import res.Layouts;
import resources.Strings;
import com.lanvilio.uc.workbench.ViewIds;

import util.IntentUtils;

import upgrade.UpgradeInfo;

import logging.Logger2;

public class UpdateActivity extends BaseActivity implements View.OnClickListener {

    public static String TAG = "UpdateActivity";
    public TextView nameText;
    public TextView versionText;
    public TextView descriptionText;
    public TextView updateButton;
    public TextView cancelButton;
    public String apkPath;
    public UpgradeInfo packageInfo;

    // 通过 FileProvider 发起 APK 安装
    public static void installApk(Activity activity, String apkPath) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        Logger2.info(TAG, "安装路径==" + apkPath);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        if (IntentUtils.isResolvable(activity, installIntent)) {
            activity.startActivityForResult(installIntent, 200);
        } else {
            ToastUtils.showMessageRes(AppContext.get(), Strings.installUnavailable);
        }
    }

    /**
     * A null info skips the prompt check and still reaches the foreground test. In the background,
     * nothing is shown and the call only logs.
     */
    public static void start(Context context, String path, UpgradeInfo info) {
        if (info != null) {
            if (!info.isPrompt()) {
                Logger2.error(TAG, "UpdateActivity start, but isPrompt is false");
                return;
            }
        }
        if (AppActivityManager.getInstance().isForeground()) {
            Logger2.info(TAG, "Show when App is foreground");
            Intent intent = new Intent();
            intent.setClass(context, UpdateActivity.class);
            intent.putExtra("PATH", path);
            intent.putExtra("PACKAGEINFO", ListenerRegistry.getInstance().toJson(info));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } else {
            Logger2.info(TAG, "Skip when App is background");
        }
    }

    /**
     * No title, a transparent background and zero dim make the layout appear as a floating dialog
     * over the previous screen. If the info cannot be read back from JSON, the activity finishes.
     * The new-version text is set only when a version string is present.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        this.setWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setDimAmount(0.0F);
        this.setContentView(Layouts.activityUpdate);
        Intent intent = this.getIntent();
        this.apkPath = intent.getStringExtra("PATH");
        String infoKey = intent.getStringExtra("PACKAGEINFO");
        packageInfo = ListenerRegistry.getInstance().fromJson(infoKey);
        this.nameText = this.findViewById(ViewIds.updateTitle);
        this.versionText = this.findViewById(ViewIds.updateVersion);
        this.descriptionText = this.findViewById(ViewIds.updateDescription);
        this.updateButton = this.findViewById(ViewIds.updateConfirm);
        this.cancelButton = this.findViewById(ViewIds.updateCancel);
        if (packageInfo != null) {
            if (packageInfo.isForce()) {
                cancelButton.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(packageInfo.getVersion())) {
                this.nameText.setText(AppContext.formatString(Strings.newVersionFormat, packageInfo.getVersion()));
            }

            this.versionText.setText(AppContext.formatString(Strings.currentVersionFormat,
                    AppUtils.getVersionName(this)));
            if (!TextUtils.isEmpty(packageInfo.getDescription())) {
                this.descriptionText.setText(packageInfo.getDescription());
            }
        } else {
            Logger2.error(TAG, "packageInfo is null!");
            finish();
        }
        this.updateButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }

    /**
     * Below Android O, install goes straight ahead. On O and later, canRequestPackageInstalls
     * decides between installing now and sending the user to this app's unknown-sources page. Any
     * exception is only logged.
     */
    public final void requestInstallPermission(Activity activity, String apkPath) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean installAllowed = getPackageManager().canRequestPackageInstalls();
                if (installAllowed) {
                    Logger2.info(TAG, "8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                    installApk(activity, apkPath);
                } else {
                    Uri packageUri = Uri.parse("package:" + this.getPackageName());
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    if (IntentUtils.isResolvable(activity, intent)) {
                        startActivityForResult(intent, 201);
                    } else {
                        ToastUtils.showMessageRes(AppContext.get(), Strings.unknownSourcesUnavailable);
                    }
                }
            } else {
                installApk(activity, apkPath);
            }
        } catch (Exception e) {
            Logger2.error(TAG, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.info(TAG, "onActivityResult requestCode " + requestCode);
        // Request 201 comes from the unknown-sources settings page; resultCode is not examined, so
        // installApk runs on every return from that page and checks again that an installer can be
        // resolved.
        if (requestCode == 201) {
            installApk(UpdateActivity.this, apkPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger2.info(TAG, "onRequestPermissionsResult requestCode "
                + requestCode + ",permissions " + permissions + ",grantResults " + grantResults);
        // Uses the same 201 code as the settings round trip, so a permission result with that code
        // also retries the install.
        if (requestCode == 201) {
            installApk(UpdateActivity.this, apkPath);
        }
    }

    @Override
    public void onBackPressed() {
        // 强制更新时屏蔽返回键
        if (packageInfo.isForce()) {
            return;
        }
        // Only a non-forced update falls through to the default back handling, which closes the
        // prompt.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id: cancel only closes the screen, and confirm starts the
        // permission and install flow with the path read in initActivity.
        int id = v.getId();
        if (id == ViewIds.updateCancel) {
            finish();
        } else if (id == ViewIds.updateConfirm) {
            requestInstallPermission(UpdateActivity.this, apkPath);
        }
    }

}
