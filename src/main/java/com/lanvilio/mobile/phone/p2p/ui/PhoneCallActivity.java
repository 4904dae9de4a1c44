/*
 * Full-screen call screen that hosts a CallController as its content view and forwards most
 * lifecycle, key, intent, permission and activity-result callbacks to it. initActivity sets the
 * window so the screen wakes and shows over the lock screen, creates and initializes the
 * controller, and then requests the microphone permission. On Android 12 and later it also
 * requests Bluetooth connect when the adapter is on. When onStatusChanged receives a permission
 * key, it switches the matching CallManager feature on. The controller field is the shared state:
 * each forwarder checks it for null, because a finishing onPause or onDestroy releases it and
 * clears it.
 */
package com.lanvilio.mobile.phone.p2p.ui;

import call.CallController;
import call.CallControllerImpl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import manager.CallManager;

import com.lanvilio.base.utils.PermissionConfig.PermissionItem;
import com.lanvilio.base.utils.PermissionConfig.Permissions;

import java.util.ArrayList;
import java.util.List;

import event.EventRegistry;

import logging.Logger2;

import p5.BaseActivity;

public class PhoneCallActivity extends BaseActivity {
    /**
     * Set in initActivity. It is null before that and after it is released in a finishing onPause
     * or in onDestroy.
     */
    public CallController callController;

    /**
     * NEW_TASK lets a non-activity context, such as a service, start the screen. REORDER_TO_FRONT
     * moves an existing instance to the top instead of creating another, and the new intent then
     * reaches onNewIntent.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, PhoneCallActivity.class);
        context.startActivity(intent);
    }

    /**
     * The empty body swallows back presses, so back never dismisses the call screen. Key events
     * still go to the controller first through onKeyDown.
     */
    @Override
    public void onBackPressed(){
    }

    @Override
    public void onStatusChanged(String code) {
        super.onStatusChanged(code);
        if (Permissions.MICROPHONE.key.equals(code)) {
            CallManager.getInstance().setMicrophoneEnabled(true);
        } else if (Permissions.BLUETOOTH_CONNECT.key.equals(code)) {
            CallManager.getInstance().setBluetoothEnabled(true);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        int SDK_INT = Build.VERSION.SDK_INT;

        EventRegistry.getInstance().register(this);
        Window window = getWindow();
        // The layout flags let content draw under the system bars. The translucent flags are
        // cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the window paints the bar
        // backgrounds itself. The new flags are OR-ed into the current visibility, so flags set
        // earlier are kept.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // API 28 and above use the activity methods, and older versions use the window flags. The
        // Throwable catch logs any failure, so setup continues without lock-screen display.
        if (SDK_INT > 27) {
            try {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        // The hex hash code tells activity instances apart in the log.
        Logger2.e("CallTalkActivity", "onCreate " + Integer.toHexString(hashCode()));
        // The controller is itself the view passed to setContentView.
        callController = new CallControllerImpl(this, null);
        setContentView(callController);
        // The decor view is hidden right after the content is set, so init below runs while the
        // window is invisible.
        getWindow().getDecorView().setVisibility(View.GONE);

        // init gets the saved bundle and runs after the controller is attached as content.
        callController.init(savedInstanceState, this);

        // The microphone is always requested. Bluetooth connect is added only when the API is at
        // least S, an adapter exists and the adapter is enabled. For example, on API 30 the list
        // holds only the microphone.
        List<PermissionItem> permissionItemList = new ArrayList<>();
        permissionItemList.add(Permissions.MICROPHONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 蓝牙处于开启状态, 才需要申请蓝牙连接权限
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                if (bluetoothAdapter.isEnabled()) {
                    permissionItemList.add(Permissions.BLUETOOTH_CONNECT);
                }
            }
        }
        getPermissionManager().getPermissionRequester().request(permissionItemList);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        if (callController != null) {
            callController.onOrientationChanged(orientation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callController != null) {
            callController.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The event registration is dropped before teardown. The controller is released only if a
        // finishing onPause has not already released it.
        EventRegistry.getInstance().unregister();
        super.onDestroy();
        if (callController != null) {
            callController.release();
            callController = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key first. If it returns true, the activity's default handling
        // is skipped.
        if (callController != null && callController.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (callController != null && callController.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (callController != null) {
            callController.handleNewIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callController != null) {
            // A finishing activity releases the controller at pause and clears it, so onDestroy
            // skips a second release. Otherwise the controller is only paused, and onResume
            // resumes it.
            if (this.isFinishing()) {
                callController.release();
                callController = null;
            } else {
                callController.pause();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (callController != null) {
            callController.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callController != null) {
            callController.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (callController != null) {
            callController.saveState(outState);
        }
    }
}
