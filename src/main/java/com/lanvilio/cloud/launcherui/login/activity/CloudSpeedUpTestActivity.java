/*
 * Shows a screen with one switch that reads and writes the speed-up setting held by SpeedUpUtils.
 * setupSwitch seeds the switch from the stored value and then attaches the listener, and each
 * later toggle writes the new state back.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.lanvilio.utils.SpeedUpUtils;

import baseui.BaseActivity2;

import res.IdRes;
import res.LayoutRes;

public class CloudSpeedUpTestActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public Switch speedUpSwitch;
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, CloudSpeedUpTestActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cloud_speedup_test);
        setupSwitch(getContentRoot());

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the speed-up switch is handled. Changes from any other compound button are ignored.
        if(speedUpSwitch == buttonView){
            SpeedUpUtils.setEnabled(isChecked);
        }
    }

    public final void setupSwitch(View contentRoot) {
        speedUpSwitch = findViewById(IdRes.sw_speedup);
        // The checked state is set before the listener is attached, so setting this initial value
        // does not write it back.
        speedUpSwitch.setChecked(SpeedUpUtils.isEnabled());
        speedUpSwitch.setOnCheckedChangeListener(this);
    }
}
