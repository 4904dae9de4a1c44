/*
 * Lists every UpgradeChannel value as a radio button, checking the one the settings service
 * currently holds; tapping any button saves that channel and finishes the screen.
 */
package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.core.UpgradeChannel;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/** Developer screen: picks the update channel; the pick is saved and the screen closes. */
public class SettingsChannelActivity extends YlTitleBarActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsChannelActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        RadioGroup group = new RadioGroup(this);
        UpgradeChannel current = ServiceManager.getSettingsService().getUpgradeChannel();
        for (UpgradeChannel channel : UpgradeChannel.values()) {
            RadioButton button = new RadioButton(this);
            button.setText(channel.getName());
            group.addView(button);
            // Enum values compare by identity, so exactly one button is checked when current is
            // one of the values and none when it is null.
            button.setChecked(channel == current);
            button.setOnClickListener(v -> {
                // The listener is on click, not on check change, so tapping the already checked
                // channel still saves it and closes the screen.
                ServiceManager.getSettingsService().setUpgradeChannel(channel);
                finish();
            });
        }
        setContentView(group);
        setTitle(R.string.settings_develop_update_channel);
    }
}
