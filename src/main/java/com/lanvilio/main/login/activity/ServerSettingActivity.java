/*
 * Lets the user edit the dispatcher server address, pick a region and configure an optional proxy
 * (host, port, credentials, type and mode), then saves these through ServiceManager's settings and
 * account services. onActivityCreate loads the stored proxy config and dispatcher host into the
 * views. The chosen proxy type and mode exist only as the selected state of five ImageViews, which
 * getProxyType, getProxyMode and getProxyConfig2 read back. Once input passes validation, saving
 * pushes the server and login proxy values first. A proxy change then leads either to a prompt to
 * disable the proxy, or to a connection test and a prompt to apply it, and both prompts restart
 * the whole process.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.main.login.adapter.RegionAdapter;
import lib.common.main.login.model.RegionItem;
import lib.common.module.core.dialog.LoadingDialog;
import app.error.ErrorUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.ylservice.account.bean.ProxyModeEntity;
import com.lanvilio.ylservice.account.bean.ProxyTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器配置界面
 */

@Route(path = "/ylmain/app/server/setting")
public class ServerSettingActivity extends YlTitleBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Log tag for every Logger call here, including the nested listeners and callbacks.
     */
    public String tag = ServerSettingActivity.class.getSimpleName();

    public EditText serverAddressEdit;
    public EditText proxyAddressEdit;
    public EditText proxyPortEdit;
    public DropEditText serverRegionEdit;
    public RegionAdapter regionAdapter;
    public LinearLayout allSettingLayout;
    public Switch proxySwitch;
    /**
     * Proxy-enabled flag as stored when the screen opened; hasProxyChanged compares it with the
     * switch, while saveSettings shadows it with a local copy of the switch state.
     */
    public boolean proxyEnabled;
    /**
     * Confirmation dialog shown before a restart; it is reassigned each time saveSettings reaches
     * one of the two restart paths.
     */
    public LoadingDialog loadingDialog;

    /**
     * Credential rows: hidden for SIP, and made visible again at the start of every onClick.
     */
    public RelativeLayout userNameLayout;
    public RelativeLayout passwordLayout;
    /**
     * Hidden when the type is HTTP or SIP and shown again when SOCKS5 is picked.
     */
    public LinearLayout proxyTypeLayout;

    public EditText proxyPasswordEdit;
    public EditText proxyNameEdit;
    /**
     * The selected state of these five icons is the only record of the chosen proxy type (socks,
     * http, sip) and mode (overall, intelligence); clearProxyTypeSelection and
     * clearProxyModeSelection keep each group to one selected icon.
     */
    public ImageView socksView;
    public ImageView httpView;
    public ImageView sipView;
    public ImageView overallView;
    public ImageView intelligenceView;

    /**
     * Opens the screen for a result under requestCode, without the login marker extra, so the
     * server address row stays visible.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The KEY_LOGIN_START extra makes onActivityCreate hide the server IP row, so a launch from
     * this path shows only the region and proxy settings.
     */
    public static void startForLogin(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        intent.putExtra("KEY_LOGIN_START", "KEY_LOGIN_START");
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.main_server_setting_activity);
        Intent intent = getIntent();
        // Any value other than the exact marker string, including a missing extra (null), leaves
        // the server IP row visible.
        String isLoginStart = intent.getStringExtra("KEY_LOGIN_START");
        if ("KEY_LOGIN_START".equals(isLoginStart)) {
            findViewById(R.id.ll_server_ip).setVisibility(View.GONE);
        }
        serverAddressEdit = (EditText) findViewById(R.id.server_address_value);
        proxyAddressEdit = (EditText) findViewById(R.id.proxy_address_value);
        proxyPortEdit = (EditText) findViewById(R.id.proxy_port_value);
        serverRegionEdit = (DropEditText) findViewById(R.id.server_region);
        allSettingLayout = (LinearLayout) findViewById(R.id.ll_all_setting);

        userNameLayout = (RelativeLayout) findViewById(R.id.rl_user_name);
        passwordLayout = (RelativeLayout) findViewById(R.id.rl_pwd);
        proxyTypeLayout = (LinearLayout) findViewById(R.id.ll_all_type);

        proxyPasswordEdit = (EditText) findViewById(R.id.proxy_password_value);
        proxyNameEdit = (EditText) findViewById(R.id.proxy_name_value);
        proxySwitch = (Switch) findViewById(R.id.sc_proxy_setting);
        // The listener is registered before setChecked below, so restoring a saved state that
        // changes the switch runs onCheckedChanged and sets the settings layout visibility.
        proxySwitch.setOnCheckedChangeListener(this);

        socksView = (ImageView) findViewById(R.id.iv_socks);
        httpView = (ImageView) findViewById(R.id.iv_http);
        sipView = (ImageView) findViewById(R.id.iv_sip);
        overallView = (ImageView) findViewById(R.id.iv_overall);
        intelligenceView = (ImageView) findViewById(R.id.iv_intelligence);

        // The dispatcher host comes from the account service while the proxy values come from the
        // settings service; saveSettings writes both back.
        String serverAddress = ServiceManager.getAccountService().getDispatcherHost();
        proxyEnabled = ServiceManager.getSettingsService().getProxyEnable();
        proxySwitch.setChecked(proxyEnabled);

        ProxyConfigEntity proxyConfigEntity = ServiceManager.getSettingsService().getProxyConfig();
        Logger.d(tag, "saved proxyConfig:" + proxyConfigEntity);
        String proxyPassword = proxyConfigEntity.getPassword();
        String proxyName = proxyConfigEntity.getUsername();
        String proxyAddress = proxyConfigEntity.getHost();
        int proxyPort = proxyConfigEntity.getPort();

        // Mode and type are applied before the text fields; applyProxyType may also hide the mode
        // and credential rows for HTTP or SIP.
        applyProxyMode(proxyConfigEntity);
        applyProxyType(proxyConfigEntity);

        // Empty stored values leave a field blank so its hint shows; saveSettings later falls back
        // to the server field's hint.
        if (!TextUtils.isEmpty(proxyPassword)) {
            proxyPasswordEdit.setText(proxyPassword);
        }
        if (!TextUtils.isEmpty(proxyName)) {
            proxyNameEdit.setText(proxyName);
        }
        if (!TextUtils.isEmpty(serverAddress)) {
            serverAddressEdit.setText(serverAddress);
        }
        if (!TextUtils.isEmpty(proxyAddress)) {
            proxyAddressEdit.setText(proxyAddress);
        }
        // A stored port of 0 is treated as unset, so the port field stays empty.
        if (0 != proxyPort) {
            proxyPortEdit.setText(String.valueOf(proxyPort));
        }


        initTitleBar();

        // In the develop flavor an empty stored dispatcher host is replaced by a fixed development
        // host, while an empty proxy address is only set to an empty string.
        if ("develop".equals(ServiceManager.getSettingsService().getFlavor())) {
            //测试
            if (TextUtils.isEmpty(serverAddress)) {
                serverAddressEdit.setText("dispatcher.dev.example");
            }

            if (TextUtils.isEmpty(proxyAddress)) {
                proxyAddressEdit.setText("");
            }
        }

        regionAdapter = new RegionAdapter(getActivity());
        serverRegionEdit.setAdapter(regionAdapter);
        serverRegionEdit.setDropEditListener(regionItemListener);
        // The region field is pick-only: typing and the clear-all button are disabled, so its text
        // changes only through initRegionList and the item click listener.
        serverRegionEdit.setEditable(false);
        serverRegionEdit.setTvClearAllVisiable(View.GONE);
        // Must run after the adapter is attached above, since initRegionList fills regionAdapter.
        initRegionList();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the proxy switch is handled; the settings layout follows its checked state.
        int id = buttonView.getId();
        if (R.id.sc_proxy_setting == id) {
            allSettingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the region dropdown with two fixed entries, coded 1000 and 1001, and preselects the
     * first one by name; the selection is held only as the field's text.
     */
    public final void initRegionList() {
        List<RegionItem> regionItems = new ArrayList<>();
        RegionItem region1 = new RegionItem("\u56fd\u5185", 1000);
        regionItems.add(region1);
        RegionItem region2 = new RegionItem("\u56fd\u5916", 1001);
        regionItems.add(region2);

        regionAdapter.setData(regionItems);
        serverRegionEdit.setText(regionItems.get(0).getName());
    }

    /**
     * Only item clicks act here: the selected region's name replaces the field text, while text,
     * drop-down and dismiss events are ignored.
     */
    public DropEditText.DropEditListener regionItemListener = new DropEditText.DropEditListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onDropDown() {

        }

        @Override
        public void onDropDismiss() {

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            RegionItem regionItem = (RegionItem) parent.getAdapter().getItem(position);
            // A null item from the adapter leaves the field unchanged.
            if (regionItem == null) {
                return;
            }
            serverRegionEdit.setText(regionItem.getName());
            Logger.d(tag, "onItemClick: "+ regionItem.getName());
            if (regionItem.getCode() != 1000) {
                int region = regionItem.getCode();
            }
        }
    };

    /**
     * Called from saveSettings right after the dispatcher host and login proxy have been pushed to
     * the account service.
     */
    public final void requestServerInfo() {
        ServiceManager.getH5Service().getServiceInfoByRegion(null);
    }

    /**
     * Title bar slot 2 becomes a green save action that runs saveSettings.
     */
    public final void initTitleBar() {
        setTitle(R.string.login_server_setting);
        setTitleBarText(2, getString(R.string.main_save));
        setTitleBarTextColor(2, R.drawable.selector_button_text_green);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSettings();
            }
        });
    }

    /**
     * Builds a config from the current inputs and compares each field with the stored config, then
     * compares the switch with the flag loaded at creation. Example: changing only the port from
     * 1080 to 8080 gives true, and identical fields with the switch toggled also give true. An
     * empty port field yields -1 from getProxyConfig2, so it differs from a stored port of 0.
     */
    public final boolean hasProxyChanged() {
        ProxyConfigEntity newConfig = getProxyConfig2();
        ProxyConfigEntity savedConfig = ServiceManager.getSettingsService().getProxyConfig();
        boolean isChanged = !savedConfig.getHost().equals(newConfig.getHost())
                || !savedConfig.getPassword().equals(newConfig.getPassword())
                || savedConfig.getPort() != newConfig.getPort()
                || !savedConfig.getProxyMode().equals(newConfig.getProxyMode())
                || !savedConfig.getProxyType().equals(newConfig.getProxyType())
                || !savedConfig.getUsername().equals(newConfig.getUsername())
                || proxyEnabled != proxySwitch.isChecked();
        return isChanged;
    }

    /**
     * Starts the package's launch intent with CLEAR_TASK and then kills this process; the start
     * call comes first so the relaunch is requested before the process ends. Code after a call to
     * this method does not run.
     */
    public final void restartApp() {
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    /**
     * Only the enabled flag is cleared; the stored proxy config is left as it was.
     */
    private void disableProxyAndRestart() {
        ServiceManager.getSettingsService().setProxyEnable(false);
        restartApp();
    }

    /**
     * Stores the tested config, then turns the proxy on, then restarts.
     */
    private void applyProxyAndRestart(ProxyConfigEntity proxyEntity) {
        ServiceManager.getSettingsService().setProxyConfig(proxyEntity);
        ServiceManager.getSettingsService().setProxyEnable(true);
        restartApp();
    }

    /**
     * Save flow behind the title bar button. An empty server input falls back to the field hint.
     * With the switch on, an empty proxy address or port shows a toast and stops, and a
     * non-numeric port stops with a port error. Otherwise it stores the login proxy address and
     * port, reads them back for the account service along with the dispatcher host, requests
     * server info, and then branches on hasProxyChanged.
     */
    public final void saveSettings() {
        String serverAddress = serverAddressEdit.getText().toString().trim();
        String proxyAddress = proxyAddressEdit.getText().toString().trim();
        String proxyPort = proxyPortEdit.getText().toString().trim();
        if (TextUtils.isEmpty(serverAddress)) {
            // The hint text stands in for an empty server address.
            serverAddress = serverAddressEdit.getHint().toString().trim();
        }

        boolean proxyEnabled = proxySwitch.isChecked();
        if (TextUtils.isEmpty(proxyAddress) && proxyEnabled) {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.settings_service_empty_toast));
            return;
        }

        if (TextUtils.isEmpty(proxyPort) && proxyEnabled) {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.settings_service_empty_toast));
            return;
        }

        // With the switch off, an empty port is allowed and saved as 0.
        int proxyPortInt = 0;
        try {
            // Example: "8080" becomes 8080, while "80a" throws, shows the port error toast and
            // returns before anything is saved.
            if (!TextUtils.isEmpty(proxyPort)) {
                proxyPortInt = Integer.valueOf(proxyPort);
            }
        } catch (Exception e) {
            ToastUtil.showToast(AppContext.getContext(), R.string.login_port_error);
            return;
        }

        Logger.d(tag, "server " + serverAddress + ",proxy " + proxyAddress + ",proxyPort " + proxyPortInt);

        ServiceManager.getSettingsService().setLoginProxyAddress(proxyAddress);
        ServiceManager.getSettingsService().setLoginProxyPort(proxyPortInt);
        // The account service receives the values read back from the settings service, not the raw
        // inputs.
        String logProxy = ServiceManager.getSettingsService().getLoginProxyAddress();
        int serverProxyPort = ServiceManager.getSettingsService().getLoginProxyPort();
        // The default address is used only when both the input and the hint were empty.
        String serverAddr = TextUtils.isEmpty(serverAddress) ? ServiceManager.getSettingsService().getDefaultLoginServerAddress() : serverAddress;

        ServiceManager.getAccountService().setDispatcherHost(serverAddr);
        ServiceManager.getAccountService().setProxyServer(logProxy);
        ServiceManager.getAccountService().setProxPort(serverProxyPort);

        requestServerInfo();

        // Unchanged proxy settings close the screen at once; server and login proxy values are
        // already stored by this point.
        if (!hasProxyChanged()) {
            finish();
        } else if (!proxyEnabled) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setDialogTitle(R.string.settings_service_dialog_close_title);
            loadingDialog.setButtonText(R.string.settings_service_dialog_btn);
            loadingDialog.setOnClickListener(() -> disableProxyAndRestart());
            loadingDialog.showDialog();
        } else {
            // The new config is tested before it is stored; only onSuccess offers to apply it.
            ProxyConfigEntity proxyEntity = getProxyConfig2();
            showLoading();
            ServiceManager.getSettingsService().checkProxyConnection(proxyEntity, new ApiCallback<Integer, Integer>() {
                @Override
                public void onFailure(Integer bizCode) {
                    dismissLoading();
                    // Code 900599 gets a dedicated cannot-connect message; any other code is
                    // mapped through ErrorUtils.
                    if (900599 == bizCode) {
                        ToastUtil.showToast(getActivity(), getResources().getString(R.string.settings_service_unable_connect_server));
                    } else {
                        ToastUtil.showToast(getActivity(), ErrorUtils.getErrorMessage(bizCode));
                    }
                    Logger.d(tag, "checkProxyConnection bizcode:" + bizCode);
                }

                @Override
                public void onSuccess(Integer bizCode) {
                    // The dialog is built and shown on the UI thread through JobExecutor, and the
                    // captured proxyEntity is the exact config that was tested, so edits made
                    // afterwards are not applied.
                    JobExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            loadingDialog = new LoadingDialog(getActivity());
                            loadingDialog.setDialogTitle(R.string.settings_service_dialog_title);
                            loadingDialog.setButtonText(R.string.settings_service_dialog_btn);
                            loadingDialog.setOnClickListener(() -> applyProxyAndRestart(proxyEntity));
                            loadingDialog.showDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reads the proxy inputs into a new ProxyConfigEntity; an empty port becomes -1, and
     * Integer.parseInt throws on non-numeric text. An HTTP type always gets Smart mode whatever
     * the mode icons show, so HTTP with overall selected yields Smart.
     */
    public final ProxyConfigEntity getProxyConfig2() {
        String proxyAddress = proxyAddressEdit.getText().toString().trim();
        String proxyPort = proxyPortEdit.getText().toString().trim();
        int proxyPortInt = -1;
        if (!TextUtils.isEmpty(proxyPort)) {
            proxyPortInt = Integer.parseInt(proxyPort);
        }
        String proxyName = proxyNameEdit.getText().toString().trim();
        String proxyPassword = proxyPasswordEdit.getText().toString().trim();

        ProxyConfigEntity proxyEntity = new ProxyConfigEntity();
        if (ProxyTypeEntity.Http.equals(getProxyType())) {
            proxyEntity.setProxyMode(ProxyModeEntity.Smart);
        } else {
            proxyEntity.setProxyMode(getProxyMode());
        }

        proxyEntity.setProxyType(getProxyType());
        proxyEntity.setHost(proxyAddress);
        proxyEntity.setPassword(proxyPassword);
        proxyEntity.setPort(proxyPortInt);
        proxyEntity.setUsername(proxyName);
        Logger.d(tag, "getProxyConfig:" + proxyEntity.toString());
        return proxyEntity;
    }

    /**
     * Overall is checked first, then intelligence; with neither selected the mode is Invalid.
     */
    public final ProxyModeEntity getProxyMode() {
        if (overallView.isSelected()) {
            return ProxyModeEntity.Global;
        }
        if (intelligenceView.isSelected()) {
            return ProxyModeEntity.Smart;
        }
        return ProxyModeEntity.Invalid;
    }

    /**
     * Checked in the order SOCKS5, HTTP, SIP; with none selected the type is Invalid.
     */
    public final ProxyTypeEntity getProxyType() {
        if (socksView.isSelected()) {
            return ProxyTypeEntity.Socks5;
        }
        if (httpView.isSelected()) {
            return ProxyTypeEntity.Http;
        }
        if (sipView.isSelected()) {
            return ProxyTypeEntity.Sip;
        }
        return ProxyTypeEntity.Invalid;
    }

    /**
     * Handles the type and mode rows. Credential rows are made visible first and SIP hides them
     * again, so leaving SIP restores them. SOCKS5 shows the mode layout while HTTP and SIP hide
     * it, and each choice clears the rest of its group before selecting its own icon.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        passwordLayout.setVisibility(View.VISIBLE);
        userNameLayout.setVisibility(View.VISIBLE);
        if (viewId == R.id.rl_socks) {
            proxyTypeLayout.setVisibility(View.VISIBLE);
            clearProxyTypeSelection();
            socksView.setSelected(true);
        } else if (viewId == R.id.rl_http) {
            clearProxyTypeSelection();
            proxyTypeLayout.setVisibility(View.GONE);
            httpView.setSelected(true);
        } else if (viewId == R.id.rl_sip) {
            clearProxyTypeSelection();
            proxyTypeLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            userNameLayout.setVisibility(View.GONE);
            sipView.setSelected(true);
        } else if (viewId == R.id.rl_overall) {
            clearProxyModeSelection();
            overallView.setSelected(true);
        } else if (viewId == R.id.rl_intelligence) {
            clearProxyModeSelection();
            intelligenceView.setSelected(true);
        }

    }

    /**
     * Restores the stored type into the icons along with the matching row visibility; an Invalid
     * type selects SOCKS5.
     */
    public final void applyProxyType(ProxyConfigEntity proxyConfigEntity) {
        ProxyTypeEntity proxyTypeEntity = proxyConfigEntity.getProxyType();
        switch (proxyTypeEntity) {
            case Sip:
                proxyTypeLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                userNameLayout.setVisibility(View.GONE);
                sipView.setSelected(true);
                break;
            case Socks5:
                socksView.setSelected(true);
                break;
            case Http:
                proxyTypeLayout.setVisibility(View.GONE);
                httpView.setSelected(true);
                break;
            // Invalid falls through to default, which only breaks, so nothing more happens.
            case Invalid:
                socksView.setSelected(true);
            default:
                break;

        }
    }

    /**
     * A stored Global or Invalid mode selects overall, and Smart selects intelligence.
     */
    public final void applyProxyMode(ProxyConfigEntity proxyConfigEntity) {
        ProxyModeEntity proxyMode = proxyConfigEntity.getProxyMode();
        switch (proxyMode) {
            case Global:
                overallView.setSelected(true);
                break;
            case Smart:
                intelligenceView.setSelected(true);
                break;
            case Invalid:
                overallView.setSelected(true);
            default:
                break;
        }
    }

    public final void clearProxyTypeSelection() {
        httpView.setSelected(false);
        sipView.setSelected(false);
        socksView.setSelected(false);
    }

    public final void clearProxyModeSelection() {
        overallView.setSelected(false);
        intelligenceView.setSelected(false);
    }
}
