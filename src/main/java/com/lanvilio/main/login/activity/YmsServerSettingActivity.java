/*
 * Server settings screen for the login flow: it shows the dispatcher host, lets the user pick a
 * server address, toggle cloud speed-up and edit an enterprise domain. The speed-up and domain
 * rows appear only when the OEM speed-up flag equals 1. While speed-up is on, the server address
 * row is hidden and the domain row shown; turning it off reverses this. The switch state and the
 * domain go to the account and settings services as soon as they change. A run of quick taps on
 * the title opens a hidden speed-up test page, tracked by clickCount and lastClickTime.
 */
package com.lanvilio.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import dialog.CommonDialog;
import core.lib.base.dialog.DialogCallback;
import lib.common.base.log.Logger;
import core.lib.feature.login.server.ServerAddrCallback;
import core.lib.feature.login.server.ServerAddrPicker;
import core.lib.module.common.mvp.presenter.BasePresenter;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.main.R;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;

public class YmsServerSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public LinearLayout serverAddrContainer;
    public TextView serverAddrText;
    public LinearLayout cloudSpeedUpContainer;
    public Switch cloudSpeedUpSwitch;
    public LinearLayout enterpriseDomainContainer;
    public TextView enterpriseDomainText;

    /**
     * Tap-run state for countTitleTap: taps counted so far in the current run, and the time of the
     * latest tap in milliseconds (0 when no run is active).
     */
    public int clickCount = 0;
    public long lastClickTime = 0;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, YmsServerSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yms_server_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter; all work is done directly against ServiceManager.
        return null;
    }

    @Override
    public void initView(View view) {
        serverAddrContainer = view.findViewById(R.id.container_server_addr);
        serverAddrText = view.findViewById(R.id.tv_server_addr);
        cloudSpeedUpContainer = view.findViewById(R.id.container_cloud_speed_up);
        cloudSpeedUpSwitch = view.findViewById(R.id.sc_cloud_speed_up);
        enterpriseDomainContainer = view.findViewById(R.id.container_enterprise_domain);
        enterpriseDomainText = view.findViewById(R.id.tv_enterprise_domain);

        serverAddrContainer.setOnClickListener(this);
        enterpriseDomainContainer.setOnClickListener(this);

        setupTitleBar();
        refreshCloudSpeedUi();
    }

    public final void setupTitleBar() {
        setTitle(R.string.login_yms_server_setting);
        // The title bar listener at index 3 feeds every tap into countTitleTap.
        setTitleBarClickListener(3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countTitleTap();
            }
        });
    }

    // Eight taps on the title, each within a second of the previous one, open the cloud speed-up test page.
    public void countTitleTap() {
        if (clickCount == 0) {
            clickCount++;
            lastClickTime = System.currentTimeMillis();
        } else {
            // The gap is measured from the previous tap, not the first, so a slow run of steady
            // taps still counts. Example: taps at 0, 500 and 1200 ms give counts 1, 2 and 3.
            long firstClickTime = lastClickTime;
            lastClickTime = System.currentTimeMillis();
            // A gap over one second resets to zero, and the tap that broke the run is not counted.
            // Example: taps at 0 and 1100 ms leave clickCount at 0, and the next tap starts again
            // at 1.
            if (lastClickTime - firstClickTime > 1000L) {
                clickCount = 0;
                lastClickTime = 0L;
            } else {
                clickCount++;
                // Only the eighth tap opens the page. The counter is not reset, so a ninth quick
                // tap makes 9 and opens nothing until a pause of over a second restarts the run.
                if (clickCount == 8) {
                    CloudSpeedUpTestActivity.start(getActivityContext());
                }
            }
        }
    }

    public final void refreshCloudSpeedUi() {
        String dispatcherHost = ServiceManager.getAccountService().getDispatcherHost();
        serverAddrText.setText(dispatcherHost);

        // With speed-up disabled by OEM, both speed-up rows are hidden and the switch listener is
        // never attached, while the server address row keeps its layout visibility.
        if (Oem.getInstance().getEnableCloudSpeedUp() != 1) {
            cloudSpeedUpContainer.setVisibility(View.GONE);
            enterpriseDomainContainer.setVisibility(View.GONE);
            return;
        }

        cloudSpeedUpContainer.setVisibility(View.VISIBLE);
        boolean isCloudSpeed = ServiceManager.getAccountService().getCloudSpeedup();
        cloudSpeedUpSwitch.setChecked(isCloudSpeed);
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // onCheckedChanged. If it fired, it would write the value back and open the domain dialog
        // on every screen load.
        cloudSpeedUpSwitch.setOnCheckedChangeListener(this);
        enterpriseDomainContainer.setVisibility(isCloudSpeed ? View.VISIBLE : View.GONE);

        String enterpriseDomain = ServiceManager.getSettingsService().getCloudSpeedUpEnterpriseDomain();
        enterpriseDomainText.setText(enterpriseDomain);
        // Only hides the server row; when speed-up is off it keeps the visibility it already had.
        if (isCloudSpeed) {
            serverAddrContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.sc_cloud_speed_up) {
            // The new switch state is persisted before the rows are swapped.
            ServiceManager.getAccountService().setCloudSpeedup(isChecked);
            if (isChecked) {
                serverAddrContainer.setVisibility(View.GONE);
                enterpriseDomainContainer.setVisibility(View.VISIBLE);
                // Turning speed-up on prompts for the enterprise domain at once, prefilled with
                // whatever the domain row currently shows.
                showEnterpriseDomainDialog();
            } else {
                serverAddrContainer.setVisibility(View.VISIBLE);
                enterpriseDomainContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container_server_addr) {
            showServerAddrDialog();
        } else if (v.getId() == R.id.container_enterprise_domain) {
            showEnterpriseDomainDialog();
        }
    }

    public final void showServerAddrDialog() {
        ServerAddrPicker picker = new ServerAddrPicker(getActivityContext());
        picker.setCallback(new ServerAddrCallback() {
            @Override
            public void onSelected(String value) {
                // A picked address only updates the displayed text in this callback.
                serverAddrText.setText(value);
            }
        });
        picker.showPicker();
    }

    public final void showEnterpriseDomainDialog() {
        new CommonDialog.DialogBuilder(this)
                .setDialogType(DialogType.INPUT_LEFT_RIGHT_BTN)
                .setTitle(getString(R.string.login_enterprise_domain))
                .setHint(getString(R.string.login_input_enterprise_domain_hint))
                .setInputText(enterpriseDomainText.getText().toString().trim())
                .setDialogCallback(new DialogCallback.DialogCallbackAdapter() {
                    @Override
                    public void onRightBtnClick(String rltText) {
                        Logger.info(tag, "showEnterpriseDomainInputDialog: " + rltText);
                        enterpriseDomainText.setText(rltText);
                        // The confirmed domain is written to both the settings service and the
                        // account service, and the row text is updated to match.
                        ServiceManager.getSettingsService().setCloudSpeedUpEnterpriseDomain(rltText);
                        ServiceManager.getAccountService().setEnterpriseDomain(rltText);
                    }
                })
                .create()
                .showDialog();
    }
}
