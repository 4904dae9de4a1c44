/*
 * On each broadcast it tells MediaAction the orientation changed and, only while the media device
 * service reports a screen capture starting, has the screen capture controller update its
 * orientation too.
 */
package com.lanvilio.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import app.AppContext;
import core.kit.share.capture.ScreenCaptureController;

import com.lanvilio.call.action.MediaAction;
import com.lanvilio.ylservice.ServiceManager;

public class OrientationReceiver extends BroadcastReceiver {

    public WindowManager windowManager;

    public OrientationReceiver() {
        windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MediaAction.onOrientationChanged();
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ScreenCaptureController.getInstance().updateOrientation();
        }
    }
}
