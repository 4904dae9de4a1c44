/*
 * Shows the settings service's property tags as one editable comma-separated string and, when the
 * screen stops, splits it back into a list and saves it.
 */
package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

import java.util.ArrayList;
import java.util.List;

/** Developer screen: the property tags of update pushes, typed comma-separated, saved on leaving. */
public class PropertyTagActivity extends YlTitleBarActivity {
    public EditText tagEdit;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PropertyTagActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tagEdit = new EditText(this);
        tagEdit.setText(ServiceManager.getSettingsService().getPropertyTagString());
        setContentView(tagEdit);
        setTitle(R.string.settings_develop_property_tag);
    }

    @Override
    public void onStop() {
        // onStop runs on every leave, backgrounding included, so the list is saved each time; each
        // piece is trimmed and blank ones dropped, e.g. " a, ,b " becomes [a, b].
        List<String> tags = new ArrayList<>();
        for (String tag : tagEdit.getText().toString().split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        ServiceManager.getSettingsService().savePropertyTagList(tags);
        super.onStop();
    }
}
