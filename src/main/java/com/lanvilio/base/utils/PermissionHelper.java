/*
 * Wraps Android runtime permission requests for an activity or fragment around PermissionModel
 * entries, each holding a display name, a permission string, an explanation and a request code. An
 * apply method stores the chosen models in mPermissionModels and asks the system for one that is
 * not yet granted. The host must forward onRequestPermissionsResult and onActivityResult here.
 * Each result is matched against the stored models, and a refused permission opens a dialog that
 * either asks again or sends the user to the app's settings page. Each apply call replaces the
 * stored list, so every later result is judged against the newest list; below Android M nothing is
 * asked and the listener hears "all granted" at once.
 */
package com.lanvilio.base.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.R;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.dialog.YDialog;
import app.core.common.util.NetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限辅助类
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    private static final boolean mIsOpen = true;

    /**
     * Always set; in the fragment constructor it comes from the fragment, and every dialog,
     * rationale check, settings launch and finish() goes through it.
     */
    private Activity mActivity;
    /**
     * Non-null only when built from a fragment; it then issues the requests, so the system result
     * arrives in the fragment's callback, which must forward it here.
     */
    private Fragment mFragment;

    /**
     * May stay null; every call to it is null-checked.
     */
    private OnApplyPermissionListener mOnApplyPermissionListener;

    /**
     * Models of the latest apply call; it is cleared and refilled by each apply method, never
     * appended to.
     */
    private List<PermissionModel> mPermissionModels = new ArrayList<>();

    /**
     * Request code for the app settings screen; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_OPEN_APPLICATION_SETTINGS_CODE = 12345;

    /**
     * Code for a multi-permission group request; onRequestPermissionsResult treats a result with
     * this code as belonging to every stored model.
     */
    private static final int REQ_CODE_PERMISSION_GROUP = 2000;

    public interface OnApplyPermissionListener {

        /**
         * Fired when no stored model is still missing: below M, when nothing needed asking, after
         * the last result, or on return from settings.
         */
        void onAfterApplyAllPermission();

        /**
         * Fired for each stored permission found granted in a system result, before the
         * all-granted check.
         */
        void onAfterApplyPermission(String permission);

        /**
         * Fired only from onActivityResult, after the user returns from settings with some
         * permission still missing.
         */
        void onAfterApplyAllPermissionFail();
    }

    /**
     * Shared model constants; their request codes run from 99 to 112 without repeats, so a
     * single-permission result matches exactly one of them.
     */
    public static class PermissionModelFactory {

        public final static PermissionModel WRITE_CONTACTS = new PermissionModel("通讯录", Manifest.permission.WRITE_CONTACTS, "我们写入通讯录联系人，以方便我们为你提供手机通讯录功能", 99);
        public final static PermissionModel READ_CONTACTS = new PermissionModel("通讯录", Manifest.permission.READ_CONTACTS, "我们需要读取你的通讯录，以方便我们为你提供手机通讯录功能", 100);
        public final static PermissionModel CALL_PHONE = new PermissionModel("电话", Manifest.permission.CALL_PHONE, "我们需要你的手机拨打电话功能，以方便我们使用网络电话功能", 101);
        public final static PermissionModel CAMERA = new PermissionModel("相机", Manifest.permission.CAMERA, "我们需要你的手机相机功能，以方便我们使用拍照功能", 102);
        public final static PermissionModel AUDIO = new PermissionModel("麦克风", Manifest.permission.RECORD_AUDIO, "我们需要你的手机麦克风功能，以方便我们使用视频通话功能", 103);
        /**
         * The permission string is given literally rather than taken from Manifest.permission.
         */
        public final static PermissionModel SHORTCUT = new PermissionModel("创建桌面快捷方式", "com.android.launcher.permission.INSTALL_SHORTCUT", "我们需要你的手机创建桌面快捷方式功能，以方便我们提供更好的应用体验", 104);
        public final static PermissionModel READ_LOGS = new PermissionModel("读取系统日志", Manifest.permission.READ_LOGS, "我们需要读取系统日志，以方便我们定位排查问题", 105);

        public final static PermissionModel READ_STORAGE = new PermissionModel("存储", Manifest.permission.READ_EXTERNAL_STORAGE,
                "应用需要读取数据权限", 106);

        public final static PermissionModel WRITE_STORAGE = new PermissionModel("存储", Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "应用需要写入数据权限", 107);


        public final static PermissionModel READ_CALENDAR = new PermissionModel("日历",
                Manifest.permission.READ_CALENDAR, "应用获取读取系统日历数据用于会议提醒", 108);

        public final static PermissionModel WRITE_CALENDAR = new PermissionModel("日历",
                Manifest.permission.WRITE_CALENDAR, "应用获取写入系统日历数据用于会议提醒", 109);

        public final static PermissionModel FLOAT = new PermissionModel("悬浮窗", Manifest.permission.SYSTEM_ALERT_WINDOW, "我们需要你的手机悬浮窗功能，以方便我们提供更好的应用体验", 110);

        public final static PermissionModel READ_PHONE_STATE = new PermissionModel("设备信息读取", Manifest.permission.READ_PHONE_STATE, "我们需要获取设备信息的权限，以方便我们提供更好的应用体验", 111);

        public final static PermissionModel NOTIFICATION_POLICY = new PermissionModel("允许静音",
                Manifest.permission.ACCESS_NOTIFICATION_POLICY, "我们需要获取设备静音的权限，以方便我们提供更好的应用体验", 112);

        /**
         * 权限分组
         */
        public static class Group {
            /**
             * Models in a group share a name, so the dialog title is the same whichever member is
             * refused. Arrays.asList gives fixed-size lists, and the apply methods copy them
             * rather than changing them.
             */
            public final static List<PermissionModel> STORAGE = Arrays.asList(READ_STORAGE, WRITE_STORAGE);
            public final static List<PermissionModel> CALENDAR = Arrays.asList(READ_CALENDAR, WRITE_CALENDAR);
            public final static List<PermissionModel> CONTACTS = Arrays.asList(WRITE_CONTACTS, READ_CONTACTS);
            public final static List<PermissionModel> MEDIAL = Arrays.asList(AUDIO, CAMERA);
        }
    }

    /**
     * name goes into dialog titles, explain into the body of the ask-again dialog, and requestCode
     * is compared with the code of each system result.
     */
    public static class PermissionModel {
        public String name;
        public String permission;
        public String explain;
        public int requestCode;

        public PermissionModel(String name, String permission, String explain, int requestCode) {
            this.name = name;
            this.permission = permission;
            this.explain = explain;
            this.requestCode = requestCode;
        }
    }


    public void setOnApplyPermissionListener(OnApplyPermissionListener onApplyPermissionListener) {
        mOnApplyPermissionListener = onApplyPermissionListener;
    }

    /** The start screen's listener: it hears only that every permission asked for is granted. */
    public void setOnApplyPermissionListener(NetUtil.OnApplyPermissionListener listener) {
        // Goes through the same field, so it replaces any listener set earlier.
        setOnApplyPermissionListener(new OnApplyPermissionListener() {
            @Override
            public void onAfterApplyAllPermission() {
                listener.onApplyPermissionSuccess();
            }

            @Override
            public void onAfterApplyPermission(String permission) {
            }

            @Override
            public void onAfterApplyAllPermissionFail() {
            }
        });
    }

    /** The start screen's form: permissions with their request codes, asked as applyPermission does. */
    public void applyPermissions(List<NetUtil.PermissionItem> items) {
        List<PermissionModel> models = new ArrayList<>();
        for (NetUtil.PermissionItem item : items) {
            // The permission string serves as both name and permission and the explanation is
            // empty, so any refusal dialog shows the raw permission string as its title and an
            // empty text.
            models.add(new PermissionModel(item.permission, item.permission, "", item.requestCode));
        }
        applyPermission(models);
    }

    /**
     * False by default: cancelling a refusal dialog, or returning from settings without the grant,
     * leaves the activity open.
     */
    private boolean mFinishActivityIfApplyFail = false;

    public void setFinishActivityIfApplyFail(boolean fail) {
        mFinishActivityIfApplyFail = fail;
    }

    /** A screen that cannot work without the permission: refusing it closes the screen. */
    public void setForceRequest(boolean force) {
        setFinishActivityIfApplyFail(force);
    }

    /** A screen that asks as it opens (the phone-contact pickers) stays open when refused. */
    public void setAutoRequest(boolean autoRequest) {
        // Only true changes the flag; false keeps whatever was set before.
        if (autoRequest) {
            setFinishActivityIfApplyFail(false);
        }
    }

    /** Asks for one permission, with the explanation of its model. */
    public void requestPermission(PermissionUtils.Permission permission) {
        // Any value other than the three listed falls through to the write-storage model.
        switch (permission) {
            case CAMERA:
                applyPermission(PermissionModelFactory.CAMERA);
                break;
            case READ_STORAGE:
                applyPermission(PermissionModelFactory.READ_STORAGE);
                break;
            case CONTACTS:
                applyPermission(PermissionModelFactory.READ_CONTACTS);
                break;
            default:
                applyPermission(PermissionModelFactory.WRITE_STORAGE);
        }
    }

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * getActivity() is read once here, so the fragment must already be attached when the helper is
     * built.
     */
    public PermissionHelper(Fragment fragment) {
        mActivity = fragment.getActivity();
        mFragment = fragment;
    }

    /**
     * Continues the one-at-a-time chain: asks for the first stored model still missing, or reports
     * all granted when none is. It runs after each system result and from the ask-again dialog.
     * Anything thrown is logged and swallowed.
     */
    private void applyPermissions() {
        try {
            for (PermissionModel permissionModel : mPermissionModels) {
                if (getGranted(permissionModel.permission) != PackageManager.PERMISSION_GRANTED) {
                    if (mFragment != null) {
                        mFragment.requestPermissions(new String[]{permissionModel.permission}, permissionModel.requestCode);
                    } else {
                        ActivityCompat.requestPermissions(mActivity, new String[]{permissionModel.permission}, permissionModel.requestCode);
                    }
                    // Only one request is outstanding at a time; the next is asked when its result
                    // comes back and onRequestPermissionsResult calls this method again.
                    return;
                }
            }
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onAfterApplyAllPermission();
            }
        } catch (Throwable e) {
            YLog.e(TAG, "applyPermissions", e);
        }
    }

    /**
     * Example: [CAMERA, AUDIO] with the camera already granted asks only for RECORD_AUDIO with
     * code 103; an empty list reports all granted at once.
     */
    public void applyPermission(List<PermissionModel> permissionModels) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionModels.clear();
            mPermissionModels.addAll(permissionModels);
            for (PermissionModel permissionModel : mPermissionModels) {
                if (getGranted(permissionModel.permission) != PackageManager.PERMISSION_GRANTED) {
                    if (mFragment != null) {
                        mFragment.requestPermissions(new String[]{permissionModel.permission}, permissionModel.requestCode);
                    } else {
                        ActivityCompat.requestPermissions(mActivity, new String[]{permissionModel.permission}, permissionModel.requestCode);
                    }
                    return;
                }
            }
        }
        if (mOnApplyPermissionListener != null) {
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        }
    }

    /**
     * 请求一组权限
     */
    public void applyPermissionGroup(List<PermissionModel> permissionModels) {
        // A null or empty list returns silently, unlike applyPermission with an empty list, which
        // reports all granted.
        if (permissionModels == null || permissionModels.isEmpty()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionModels.clear();
            mPermissionModels.addAll(permissionModels);

            // Every permission in the list goes into one system request, including ones already
            // granted, as soon as any one of them is missing.
            String[] permissions = new String[mPermissionModels.size()];
            for (int i = 0; i < mPermissionModels.size(); i++) {
                permissions[i] = mPermissionModels.get(i).permission;
            }

            for (String permission : permissions) {
                if (getGranted(permission) != PackageManager.PERMISSION_GRANTED) {

                    if (mFragment != null) {
                        // A one-model list keeps its own code, e.g. CAMERA gives 102; a two-model
                        // group such as STORAGE uses 2000.
                        mFragment.requestPermissions(permissions, permissions.length == 1 ? permissionModels.get(0).requestCode : REQ_CODE_PERMISSION_GROUP);
                    } else {
                        ActivityCompat.requestPermissions(mActivity, permissions, permissions.length == 1 ? permissionModels.get(0).requestCode : REQ_CODE_PERMISSION_GROUP);
                    }
                    return;
                }
            }
        }

        if (mOnApplyPermissionListener != null) {
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        }
    }

    /**
     * Same as the list form with one model: ask it if missing, otherwise report all granted.
     */
    public void applyPermission(PermissionModel permissionModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionModels.clear();
            mPermissionModels.add(permissionModel);
            if (getGranted(permissionModel.permission) != PackageManager.PERMISSION_GRANTED) {
                if (mFragment != null) {
                    mFragment.requestPermissions(new String[]{permissionModel.permission}, permissionModel.requestCode);
                } else {
                    ActivityCompat.requestPermissions(mActivity, new String[]{permissionModel.permission}, permissionModel.requestCode);
                }
                return;
            }
        }
        if (mOnApplyPermissionListener != null) {
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        }
    }

    /**
     * 获取应用的targetSdkVersion
     */
    private static int getTargetSdkCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Build.VERSION_CODES.M;
    }

    /**
     * On M and above both the package check and the AppOps mode must pass; the comparison with
     * PERMISSION_GRANTED works because AppOpsManager.MODE_ALLOWED and PERMISSION_GRANTED are both
     * 0.
     */
    private static int getGranted(String permission) {
        int result = PackageManager.PERMISSION_DENIED;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = AppWrapper.getApp().getPackageManager().checkPermission(permission, AppWrapper.getApp().getPackageName());
                // 同时检查AppOps的授权状态
                AppOpsManager appOpsManager = (AppOpsManager) AppWrapper.getApp().getSystemService(Context.APP_OPS_SERVICE);
                String op;
                int mode = PackageManager.PERMISSION_GRANTED;
                // When the service is absent or the permission maps to no app op, mode stays
                // granted and only the package check decides.
                if (appOpsManager != null && !TextUtils.isEmpty(op = AppOpsManagerCompat.permissionToOp(permission))) {
                    mode = appOpsManager.checkOpNoThrow(op, android.os.Process.myUid(), AppWrapper.getApp().getPackageName());
                }
                if (result == PackageManager.PERMISSION_GRANTED && mode == PackageManager.PERMISSION_GRANTED) {
                    return PackageManager.PERMISSION_GRANTED;
                }
                return PackageManager.PERMISSION_DENIED;
            }
            // Below M, PermissionChecker also takes app ops into account.
            result = PermissionChecker.checkSelfPermission(AppWrapper.getApp(), permission);
        } catch (Exception e) {
            YLog.e(TAG, "getGranted " + permission + ",exception:" + e.getLocalizedMessage());
        }
        // After an exception this returns whatever result held: denied if no check had finished
        // yet.
        return result;
    }

    /**
     * A null or empty list counts as granted; the first missing model returns false.
     */
    public static boolean isGranted(List<PermissionModel> permissionModels) {
        if (permissionModels != null && !permissionModels.isEmpty()) {
            for (PermissionModel permissionModel : permissionModels) {
                if (!isGranted(permissionModel)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isGranted(PermissionModel permissionModel) {
        if (permissionModel != null) {
            return isGranted(permissionModel.permission);
        }
        return true;
    }

    public static boolean isGranted(String permission) {

        // A null or empty permission string counts as granted, without asking the system.
        if (TextUtils.isEmpty(permission)) {
            return true;
        }
        // The log line is written on every check.
        boolean isGranted = (getGranted(permission) == PackageManager.PERMISSION_GRANTED) ? true : false;
        YLog.d(TAG, "permission:" + permission + ",isGranted:" + isGranted);
        return isGranted;
    }

    /**
     * Returns the grant for the permission's own slot; it is false when the permission is absent,
     * and the loop stops at the shorter array, so an empty grantResults gives false.
     */
    private static boolean isResultGranted(String permission, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * Models are walked in stored order. Example with [CAMERA 102, AUDIO 103]: a granted result
     * for 102 reports the camera and skips the other model, whose code 103 does not match; AUDIO
     * is still missing, so applyPermissions asks for it next.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            return;
        }
        for (PermissionModel permissionModel : mPermissionModels) {
            // A model skips the dialog when the result belongs to another single request, or when
            // the grant result for its own permission is granted. Every group result (code 2000) is checked against
            // every model. An empty grantResults, as from a cancelled request, sends the matching
            // model to the dialog.
            if ((permissionModel.requestCode != requestCode && requestCode != REQ_CODE_PERMISSION_GROUP)
                    || isResultGranted(permissionModel.permission, permissions, grantResults)) {
                // Tells the listener about this model's permission only when the result grants it;
                // a skip caused by a code mismatch finds no match here and reports nothing.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissionModel.permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (mOnApplyPermissionListener != null) {
                            mOnApplyPermissionListener.onAfterApplyPermission(permissionModel.permission);
                        }
                        break;
                    }
                }
                continue;
            }
            // Per the framework, this is true when the user refused before without choosing "don't
            // ask again", and false after a permanent refusal, which leads to the settings dialog
            // instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissionModel.permission)) {
                //用户拒绝过但仍可再次申请，说明用途后重新申请
                YDialog dialog = new YDialog(mActivity, permissionModel.explain, permissionModel.name + mActivity
                        .getString(R.string.bs_apply_permission));

                dialog.setPositiveButton(mActivity.getString(R.string.bs_sure), new YDialog.OnPositiveClickListener() {
                    @Override
                    public void positiveClickListener(View v, DialogInterface dialog, int which) {
                        // Restarts the chain from the first stored model still missing, not only
                        // from this one.
                        applyPermissions();
                    }
                });

                dialog.setNegativeButton(mActivity.getString(R.string.bs_cancel), new YDialog.OnNegativeClickListener() {
                    @Override
                    public void negativeClickListener(View v, DialogInterface dialog, int which) {
                        dialog.cancel();
                        if (mFinishActivityIfApplyFail) {
                            mActivity.finish();
                        }
                    }
                });

                dialog.show(false);
            } else {
                YDialog dialog = new YDialog(mActivity, mActivity.getString(R.string.bs_apply_permission_tip, permissionModel.name), permissionModel.name + mActivity
                        .getString(R.string.bs_apply_permission));
                dialog.setPositiveButton(mActivity.getString(R.string.bs_to_setting), new YDialog.OnPositiveClickListener() {
                    @Override
                    public void positiveClickListener(View v, DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The settings result comes back to the activity's onActivityResult even
                        // when a fragment made the request, and must be forwarded here with code
                        // 12345.
                        openApplicationSettings(REQUEST_OPEN_APPLICATION_SETTINGS_CODE);
                    }
                });

                dialog.setNegativeButton(mActivity.getString(R.string.bs_cancel), new YDialog.OnNegativeClickListener() {
                    @Override
                    public void negativeClickListener(View v, DialogInterface dialog, int which) {
                        dialog.cancel();
                        if (mFinishActivityIfApplyFail) {
                            mActivity.finish();
                        }
                    }
                });
                dialog.show(false);
            }
            // Only the first refused model gets a dialog for a given result; the others are dealt
            // with when the chain resumes.
            return;
        }
        // Reached only when no stored model needed a dialog.
        if (isAllRequestedPermissionGranted()) {
            if (mOnApplyPermissionListener != null) {
                mOnApplyPermissionListener.onAfterApplyAllPermission();
            }
        } else {
            applyPermissions();
        }
    }

    /**
     * resultCode and data are ignored; the state is read again from the system because the
     * settings screen reports nothing back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OPEN_APPLICATION_SETTINGS_CODE) {
            if (isAllRequestedPermissionGranted()) {
                if (mOnApplyPermissionListener != null) {
                    mOnApplyPermissionListener.onAfterApplyAllPermission();
                }
            } else {
                if (mOnApplyPermissionListener != null) {
                    mOnApplyPermissionListener.onAfterApplyAllPermissionFail();
                }
                if (mFinishActivityIfApplyFail) {
                    mActivity.finish();
                }
            }
        }
    }

    /**
     * An empty list counts as all granted.
     */
    private boolean isAllRequestedPermissionGranted() {
        for (PermissionModel permissionModel : mPermissionModels) {
            if (getGranted(permissionModel.permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false and logs when the settings screen cannot be started, for example when no
     * activity handles the intent.
     */
    private boolean openApplicationSettings(final int requestCode) {
        try {
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mActivity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            YLog.e(TAG, "", e);
        }

        return false;
    }

    /**
     * Returns the explanation of the first stored model with this exact permission string, or null
     * if there is none.
     */
    private String findPermissionExplain(String permission) {
        if (mPermissionModels != null) {
            for (PermissionModel permissionModel : mPermissionModels) {
                if (permissionModel != null && permissionModel.permission != null && permissionModel.permission.equals(permission)) {
                    return permissionModel.explain;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as findPermissionExplain, returning the display name instead.
     */
    private String findPermissionName(String permission) {
        if (mPermissionModels != null) {
            for (PermissionModel permissionModel : mPermissionModels) {
                if (permissionModel != null && permissionModel.permission != null && permissionModel.permission.equals(permission)) {
                    return permissionModel.name;
                }
            }
        }
        return null;
    }

    /** Asks for the permission a phone call needs, with the explanation of its model. */
    public void request(PhoneUtils.Permission permission) {
        applyPermission(permission.model);
    }
}
