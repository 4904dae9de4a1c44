/*
 * Settings screen for the dispatcher host, cloud speedup and enterprise domain. loadSettings runs
 * once while the views are bound, and updateDomainVisibility re-runs on each resume. The server
 * row shows only when the server-setting feature is visible and speedup is not both supported and
 * on. The enterprise row shows only when speedup is supported and enabled. A hidden tap sequence
 * on the title bar's right text opens the speedup test screen.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import logging.Logger2;

import server.ServerAddressDialog;
import server.ServerAddressListener;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import baseui.BaseActivity2;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import vk.AccountHistoryConfig;

public class YmsServerSettingActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public LinearLayout serverLayout;
    public TextView hostText;
    public LinearLayout speedupLayout;
    public Switch speedupSwitch;
    public LinearLayout enterpriseLayout;
    public TextView enterpriseText;

    /**
     * Tap state for onSecretTap: count of quick taps so far and the time of the latest tap in
     * milliseconds.
     */
    public int count = 0;
    public long firstClick = 0;

    public static void open(Context context) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, YmsServerSettingActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setContentView(LayoutRes.ams_server_setting_layout);
        bindViews(getContentView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume so the server row matches the stored speedup flag, for example
        // after returning from the test screen.
        updateDomainVisibility();
    }

    public void bindViews(View parentView) {
        serverLayout = parentView.findViewById(IdRes.server_layout);
        hostText = parentView.findViewById(IdRes.text_server_host);
        speedupLayout = parentView.findViewById(IdRes.cloud_speedup_layout);
        speedupSwitch = parentView.findViewById(IdRes.cloud_speedup_switch);
        enterpriseLayout = parentView.findViewById(IdRes.enterprise_domain_layout);
        enterpriseText = parentView.findViewById(IdRes.enterprise_domain_text);

        serverLayout.setOnClickListener(this);
        enterpriseLayout.setOnClickListener(this);

        // Called from bindViews, so the title bar and settings are set up once per onInitialize.
        initActionBar();
        loadSettings();
    }

    public final void initActionBar() {
        setTitle(StringRes.login_setting);
        final int rightTextId = 0x03;
        // Taps on the title bar's right text feed the hidden tap counter.
        setTitleBarListener(rightTextId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecretTap();
            }
        });
    }
    public final void loadSettings() {
        String ymsHost = AccountServiceImpl.getInstance().getDispatcherHost();
        hostText.setText(ymsHost);

        if(AccountHistoryConfig.ServerFeatures.isServerSettingVisible()) {
            serverLayout.setVisibility(View.VISIBLE);
        }else {
            serverLayout.setVisibility(View.GONE);
        }

        if(AccountHistoryConfig.ServerFeatures.isCloudSpeedupSupported()) {
            speedupLayout.setVisibility(View.VISIBLE);

            boolean enable = AccountServiceImpl.getInstance().getCloudSpeedup();
            // The listener is attached only after setChecked, so restoring the saved state does
            // not run onCheckedChanged, which would save again and open the domain dialog.
            speedupSwitch.setChecked(enable);
            speedupSwitch.setOnCheckedChangeListener(this);

            if(enable) {
                enterpriseLayout.setVisibility(View.VISIBLE);
            }else {
                enterpriseLayout.setVisibility(View.GONE);
            }

            String enterpriseDomain = AppConfig.getInstance().getEnterpriseDomain();
            enterpriseText.setText(enterpriseDomain);

            // Speedup on overrides the server-setting feature and hides the server row.
            if(enable) {
                serverLayout.setVisibility(View.GONE);
            }
        }else {
            speedupLayout.setVisibility(View.GONE);
            enterpriseLayout.setVisibility(View.GONE);
        }
    }

    public final void updateDomainVisibility() {
        boolean enable = AccountServiceImpl.getInstance().getCloudSpeedup();
        if(AccountHistoryConfig.ServerFeatures.isCloudSpeedupSupported() && enable) {
            serverLayout.setVisibility(View.GONE);
        }else {
            serverLayout.setVisibility(AccountHistoryConfig.ServerFeatures.isServerSettingVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each tap must come within 1000 ms of the previous one. A longer gap resets the state and
     * that tap is not counted, so counting restarts on the next tap. The eighth quick tap opens
     * the test screen; later quick taps only push count past 8 and do not reopen it until a pause
     * resets it.
     */
    public void onSecretTap() {
        if (count == 0) {
            ++count;
            firstClick = System.currentTimeMillis();
        } else {
            // Holds the previous tap's time while firstClick takes the current one.
            long duration = firstClick;
            firstClick = System.currentTimeMillis();
            if ((firstClick - duration) > 1000) {
                firstClick = 0;
                count = 0;
            } else if (++count == 8) {
                CloudSpeedUpTestActivity.start(this);
            }
        }
    }

    public final void showServerAddressDialog() {
        ServerAddressDialog dialog = new ServerAddressDialog(getActivityContext());
        dialog.setListener(new ServerAddressListener() {
            @Override
            public void onAddressChanged(String addr) {
                // Only the host label is updated here when the dialog reports a new address.
                hostText.setText(addr);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == IdRes.server_layout) {
            showServerAddressDialog();
        }else if(v.getId() == IdRes.enterprise_domain_layout) {
            showEnterpriseDomainDialog();
        }
    }

    public final void showEnterpriseDomainDialog() {

        // Prefilled with the current domain label, trimmed. Only the right button is handled here;
        // the entered text arrives as id and is shown, stored in AppConfig and passed to
        // verifyPassword.
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this)
                .setType(DialogType.INPUT_LEFT_RIGHT_BTN)
                .setTitle(getString(StringRes.enterprise_domain_title))
                .setHint(getString(StringRes.enterprise_domain_hint))
                .setInputText(enterpriseText.getText().toString().trim())
                .setListener(new DialogButtonListener.Adapter(){
                    @Override
                    public void onRightBtnClick(String id) {
                        Logger2.info("YmsServerSettingActivity", "showEnterpriseDomainInputDialog: " + id);
                        enterpriseText.setText(id);
                        AppConfig.getInstance().setEnterpriseDomain(id);
                        AccountServiceImpl.getInstance().verifyPassword(id);
                    }
                });

        CommonDialog mDialog =  builder.build();
        mDialog.show();
    }

    /**
     * Turning speedup on saves it, swaps the server row for the enterprise row and prompts for the
     * domain at once. Turning it off shows the server row if the server-setting feature is visible.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == IdRes.cloud_speedup_switch) {
            // Saved before the rows change, so a later updateDomainVisibility on resume sees the
            // new value.
            AccountServiceImpl.getInstance().setCloudSpeedup(isChecked);

            if(isChecked) {
                serverLayout.setVisibility(View.GONE);
                enterpriseLayout.setVisibility(View.VISIBLE);
                showEnterpriseDomainDialog();
            }else {
                serverLayout.setVisibility(AccountHistoryConfig.ServerFeatures.isServerSettingVisible() ? View.VISIBLE : View.GONE);
                enterpriseLayout.setVisibility(View.GONE);
            }
        }
    }
}
