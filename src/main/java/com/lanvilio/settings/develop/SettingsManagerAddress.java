/*
 * Edits the device-management dispatcher host: the field starts with Ytms's current value and,
 * when the screen stops, the trimmed text is written back with setYtmsDispatcherHost.
 */
package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.ylsettings.R;

/** Developer screen: the device-management server's address, which the engine's service is pointed at on leaving. */
public class SettingsManagerAddress extends YlTitleBarActivity {
    public EditText addressEdit;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsManagerAddress.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addressEdit = new EditText(this);
        addressEdit.setText(Ytms.getYtmsDispatcherHost().getData());
        setContentView(addressEdit);
        setTitle(R.string.settings_develop_manager_address);
    }

    @Override
    public void onStop() {
        // This runs on every stop, so leaving the screen by any path, even to the background,
        // writes the text as it stands, empty included.
        Ytms.setYtmsDispatcherHost(addressEdit.getText().toString().trim());
        super.onStop();
    }
}
