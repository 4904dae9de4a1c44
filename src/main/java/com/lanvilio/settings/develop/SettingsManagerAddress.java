package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.settings.SettingsService;
import com.lanvilio.ylsettings.R;

import app.core.common.util.PermissionPrefs;

/** Developer screen: the device-management server's address, saved on leaving. */
public class SettingsManagerAddress extends YlTitleBarActivity {
    public EditText addressEdit;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsManagerAddress.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addressEdit = new EditText(this);
        addressEdit.setText(PermissionPrefs.getInstance().getString(SettingsService.KEY_YTMS_SERVER_ADDRESS, ""));
        setContentView(addressEdit);
        setTitle(R.string.settings_develop_manager_address);
    }

    @Override
    public void onStop() {
        PermissionPrefs.getInstance().putString(SettingsService.KEY_YTMS_SERVER_ADDRESS,
                addressEdit.getText().toString().trim());
        super.onStop();
    }
}
