/*
 * Developer screen for viewing and changing the effect-config file path kept in AppConfig. On
 * creation the text field is filled from AppConfig. The reset button writes a hard-coded path and
 * then reloads the field from AppConfig. The save action in title-bar slot 2 stores the field's
 * text and closes the screen.
 */
package com.lanvilio.settings.develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.core.AppConfig;

import baseui.BaseActivity2;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class EfxFilePath extends BaseActivity2 {

    public EditText pathEdit;
    public Button resetButton;

    /**
     * Starts this screen from the caller. REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a second copy.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, EfxFilePath.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(LayoutRes.efx_file_path);

        pathEdit = findViewById(IdRes.efx_path_edit);
        pathEdit.setText(AppConfig.getInstance().getEfxConfigPath());

        resetButton = findViewById(IdRes.efx_reset_button);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.getInstance().setEfxConfigPath("/sdcard/efx/video_efx_config.json");
                // The field is refilled from AppConfig rather than from the literal, so it shows
                // the value that was actually stored.
                pathEdit.setText(AppConfig.getInstance().getEfxConfigPath());
            }
        });

        initActionBar();
    }

    /**
     * Slot 2 of the title bar gets the save text, the icon and the listener together.
     */
    public final void initActionBar() {
        setTitle("特效库配置");
        setTitleBarText(2, StringRes.efx_save);
        setTitleBarIcon(2, DrawableRes.ic_save);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = pathEdit.getText().toString();
                // An empty field stores nothing and keeps the screen open with a toast.
                // Whitespace-only text still passes, because TextUtils.isEmpty checks only for
                // null or zero length.
                if (!TextUtils.isEmpty(path)) {
                    AppConfig.getInstance().setEfxConfigPath(path);
                    finish();
                } else {
                    ToastUtils.showToast(EfxFilePath.this, "Efx Config Save Failed!");
                }
            }
        });
    }
}
