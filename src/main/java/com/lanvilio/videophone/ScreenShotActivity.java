/*
 * Takes one screenshot for a session and hands the saved file to the YTMS service for upload.
 * start carries the session id in the intent. onCreateCustom shows an invisible, undimmed window
 * and at once asks the system for screen-capture consent through MediaProjectionManager.
 * onActivityResult then either runs ScreenShotUtils with the granted result and uploads the
 * returned path, or shows a toast and finishes when consent is refused or the result is
 * unexpected.
 */
package com.lanvilio.videophone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.videophone.utils.ScreenShotUtils;
import com.lanvilio.ylservice.ServiceManager;

public class ScreenShotActivity extends YlCompatActivity {

    private static final String KEY_SESSION = "Session";
    /**
     * Request code that ties the consent result back to this activity in onActivityResult.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 10387;
    /**
     * Empty until onCreateCustom reads the extra, which yields null if the intent lacked it.
     */
    private String sessionId = "";

    public static void start(Context context, String sessionId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, ScreenShotActivity.class);
        intent.putExtra(KEY_SESSION, sessionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        sessionId = getIntent().getStringExtra(KEY_SESSION);
        requestScreenShot();
    }

    public void requestScreenShot() {
        // MediaProjection exists only from API 21, so older devices get a toast and the activity
        // closes at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent captureIntent = createScreenCaptureIntent();
            if(captureIntent != null) {
                startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION);
            }
        } else {
            ToastUtil.toast(AppWrapper.getApp(),"Version too low,can't screenshot .");
            finish();
        }
    }

    private Intent createScreenCaptureIntent() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            return mediaProjectionManager.createScreenCaptureIntent();
        } else {
            return null;
        }
    }

    private void toast(String msg){
        Toast.makeText(ScreenShotActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_MEDIA_PROJECTION){
            // Both a RESULT_OK code and the returned Intent are needed; they are handed to
            // ScreenShotUtils together.
            if (resultCode == Activity.RESULT_OK && null != data) {
                ScreenShotUtils screenShotUtils = new ScreenShotUtils(this, resultCode, data);
                screenShotUtils.startScreenShot(new ScreenShotUtils.OnShotListener() {
                    @Override
                    public void onFinish(String path) {
                        ToastUtil.toast(AppWrapper.getApp(),"shot finish!");
                        // The activity stays open until this callback, so sessionId is still set
                        // when the upload is requested.
                        ServiceManager.getYtmsService().performanceUploadCapture(sessionId,path);
                        // The capture finished, so the activity is no longer needed.
                        finish();
                    }
                });
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtil.toast(AppWrapper.getApp(),"shot cancel , please give permission.");
                finish();
            } else {
                // Reached for any other result code, or for RESULT_OK with null data.
                ToastUtil.toast(AppWrapper.getApp(),"shot cancel , unknow exceptions!");
                finish();
            }
        }
    }
}
