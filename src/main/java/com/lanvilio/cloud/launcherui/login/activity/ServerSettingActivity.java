/*
 * Lets the user pick the dispatch server address and set up an optional network proxy, then
 * applies both. onInit binds the views, fills them from the saved AppConfig proxy settings and
 * AccountServiceImpl's dispatcher host, and wires the clicks. onClick and onCheckedChanged keep
 * one proxy type and one proxy mode button selected and show or hide the matching panels. The
 * toolbar's next button runs applyServerSettings, which validates the fields, pushes the server
 * values to AccountServiceImpl and uses hasProxyChanged to compare buildProxyConfig with the saved
 * config. Unchanged proxy settings just close the screen; changed ones are confirmed in a dialog,
 * checked against the network when the proxy is on, saved, and the process restarted.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.lanvilio.aqua.entry.Entry;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;

import dropadapter.RegionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dialog.ConfirmDialog;

import baseui.BaseActivity2;

import launcherres.R;

import vk.AccountHistoryConfig;

import callback.ResultCallback;
import app.AppContext;
import logging.Logger2;
import dropitem.RegionItem;
import errorcodes.ErrorCodes;
import config.ConfigCenter;

/**
 * Implements both listener interfaces itself, so one onClick handles every option row and one
 * onCheckedChanged handles the proxy switch.
 */
public class ServerSettingActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public EditText serverAddressEdit;
    public EditText proxyHostEdit;
    public EditText proxyPortEdit;
    public EditText proxyUsernameEdit;
    public EditText proxyPasswordEdit;
    public DropEditText regionDropEdit;
    public LinearLayout authLayout;
    public RelativeLayout optionLayoutTwo;
    public RelativeLayout optionLayoutOne;
    public RegionAdapter regionAdapter;
    public ImageView proxyModeButton;
    public LinearLayout proxyContainer;
    public ImageView socks5Button;
    public ImageView httpButton;
    public ImageView directModeButton;
    public ImageView noProxyTypeButton;
    public Switch proxySwitch;
    public ImageView defaultServerButton;
    public ImageView customServerButton;
    public LinearLayout serverInfoLayout;
    public ConfirmDialog confirmDialog;
    /**
     * Read from AppConfig in onInit; hasProxyChanged compares the switch against this value, so
     * toggling the switch off and back on before pressing next counts as no switch change.
     */
    public boolean initialProxyEnabled; // 保存初始代理开关状态
    public String logTag = "ServerSettingActivity";
    /**
     * Number of quick taps on title bar slot 3; together with lastTapTime it drives
     * handleSecretTap, which reveals the hidden rows on the eighth tap.
     */
    public int tapCount = 0;
    public long lastTapTime = 0;
    public LinearLayout debugLayout;

    /**
     * The marker extra makes onInit hide the private-server row; REORDER_TO_FRONT brings an
     * existing instance of this screen forward instead of stacking a new one.
     */
    public static void launchForLogin(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        intent.putExtra("KEY_LOGIN_START", "KEY_LOGIN_START");
        activity.startActivity(intent);
    }

    /**
     * @param requestCode RequestCode
     */
    public static void startForResult(Activity activity, int requestCode) {
        // Sends no KEY_LOGIN_START extra, so onInit leaves the private-server row as the layout
        // inflates it.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private void onSecretTapListener(View view) { // 隐藏入口
        handleSecretTap();
    }

    /**
     * Counts taps that each follow the previous one within 1000 ms. The first tap sets the count
     * to 1 and each later tap within 1000 ms adds one, so the eighth tap in a row shows the
     * private-server row and debugLayout. A tap after a longer gap resets count and time to zero
     * without counting itself, so the next tap starts again at 1. Example: taps at 0, 300 and 600
     * ms give counts 1, 2, 3; a tap at 2000 ms resets to 0.
     */
    public void handleSecretTap() {
        if (tapCount == 0) {
            tapCount += 1;
            lastTapTime = System.currentTimeMillis();
        } else {
            long currentTime = lastTapTime;
            lastTapTime = System.currentTimeMillis();
            if (lastTapTime - currentTime > 1000) {
                tapCount = 0;
                lastTapTime = 0;
            } else {
                tapCount++;
                if (tapCount == 8) {
                    findViewById(R.id.rl_private_server).setVisibility(View.VISIBLE);
                    debugLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Snapshots the proxy fields into a new ProxyConfigEntity without saving it. An empty port
     * becomes 0 and is stored as the string "0". With the switch off both type and mode come out
     * 0. Its only callers run inside applyServerSettings after that method's own port parse has
     * succeeded, so the parse here sees digits or an empty field.
     */
    public final ProxyConfigEntity buildProxyConfig() {
        String proxyHost = proxyHostEdit.getText().toString().trim();
        String portString = proxyPortEdit.getText().toString().trim();
        int proxyPort = TextUtils.isEmpty(portString) ? 0 :Integer.parseInt(portString);
        String username = proxyUsernameEdit.getText().toString().trim();
        String password = proxyPasswordEdit.getText().toString().trim();
        int proxyType = getProxyType();
        ProxyConfigEntity entity = new ProxyConfigEntity();
        // The HTTP type forces mode 2 whatever the mode buttons say. Example: switch on, HTTP
        // selected, direct selected gives type 1 and mode 2.
        if (1 == proxyType) {
            entity.setProxyMode(2);
        } else {
            entity.setProxyMode(getProxyMode());
        }
        entity.setProxyType(proxyType);
        entity.setHost(proxyHost);
        entity.setPassword(password);
        entity.setPort(String.valueOf(proxyPort));
        entity.setUsername(username);
        Logger2.info(logTag, "getProxyConfig:" + entity.toString());
        return entity;
    }

    /**
     * Maps the mode buttons to 0 (switch off or nothing selected), 1 (direct) or 2 (proxy); direct
     * is tested first, though onClick's reset keeps only one selected.
     */
    public final int getProxyMode() {
        if (!proxySwitch.isChecked()) return 0;
        if (directModeButton.isSelected()) return 1;
        if (proxyModeButton.isSelected()) return 2;
        return 0;
    }

    /**
     * Maps the type buttons to 0 (switch off or nothing selected), 1 (HTTP), 2 (SOCKS5) or 3
     * (no-proxy type); these are the codes restoreProxyType reads back.
     */
    public final int getProxyType() {
        if (!proxySwitch.isChecked()) return 0;
        if (socks5Button.isSelected()) return 2;
        if (httpButton.isSelected()) return 1;
        if (noProxyTypeButton.isSelected()) return 3;
        return 0;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.activity_server_settings);
        // Entry from launchForLogin hides the private-server row; handleSecretTap can still make
        // it visible.
        if ("KEY_LOGIN_START".equals(getIntent().getStringExtra("KEY_LOGIN_START"))) {
            findViewById(R.id.rl_private_server).setVisibility(View.GONE);
        }
        // Slot 3 of the title bar feeds the hidden eight-tap entry.
        setTitleBarClickListener(3, this::onSecretTapListener);
        serverAddressEdit = findViewById(R.id.account_edit);
        String disdpatchUrl = AccountHistoryConfig.getDispatchUrl();
        // The stripped value only feeds the hint; replace removes every occurrence of the scheme
        // text, and the stored dispatch URL is not changed.
        if (disdpatchUrl.startsWith("https://")) { // 要显示的url  去掉https
            disdpatchUrl = disdpatchUrl.replace("https://", "");
        }
        if (!TextUtils.isEmpty(disdpatchUrl)) {
            serverAddressEdit.setHint(disdpatchUrl);
        }
        debugLayout = findViewById(R.id.ll_private_layout); // 隐藏入口（连续点击8次）
        defaultServerButton = findViewById(R.id.public_server_btn);
        customServerButton = findViewById(R.id.private_server_btn);
        serverInfoLayout = findViewById(R.id.server_info_layout);
        proxyHostEdit = findViewById(R.id.proxy_host_edit);
        proxyPortEdit = findViewById(R.id.proxy_port_edit);
        regionDropEdit = findViewById(R.id.region_drop_edittext);
        proxyContainer = findViewById(R.id.proxy_container);
        optionLayoutTwo = findViewById(R.id.option_layout_two);
        optionLayoutOne = findViewById(R.id.option_layout_one);
        authLayout = findViewById(R.id.auth_container);
        proxyPasswordEdit = findViewById(R.id.proxy_pass_edit);
        proxyUsernameEdit = findViewById(R.id.proxy_user_edit);
        proxySwitch = findViewById(R.id.proxy_switch);
        // Registered before setChecked below, so restoring a saved on state fires onCheckedChanged
        // and shows proxyContainer; CompoundButton calls the listener only when the checked state
        // actually changes.
        proxySwitch.setOnCheckedChangeListener(this);
        socks5Button = findViewById(R.id.socks5_button);
        httpButton = findViewById(R.id.https_button);
        noProxyTypeButton = findViewById(R.id.noproxy_button);
        directModeButton = findViewById(R.id.direct_button);
        proxyModeButton = findViewById(R.id.proxy_button);
        // Every option row routes to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.public_server_layout).setOnClickListener(this);
        findViewById(R.id.private_server_layout).setOnClickListener(this);
        findViewById(R.id.proxy_mode_layout).setOnClickListener(this);
        findViewById(R.id.direct_mode_layout).setOnClickListener(this);
        findViewById(R.id.socks5_layout).setOnClickListener(this);
        findViewById(R.id.http_layout).setOnClickListener(this);
        findViewById(R.id.no_proxy_layout).setOnClickListener(this);
        String companyDomain = AccountServiceImpl.getInstance().getDispatcherHost();
        boolean useSavedProxy = AppConfig.getInstance().isProxyEnabled();
        initialProxyEnabled = useSavedProxy; // 保存初始代理开关状态
        proxySwitch.setChecked(useSavedProxy);
        ProxyConfigEntity proxyConfig = AppConfig.getInstance().getProxyConfig();
        Logger2.info(logTag, "saved proxyConfig:" + proxyConfig);
        String proxyPassword = proxyConfig.getPassword();
        String proxyUserName = proxyConfig.getUsername();
        String proxyHost = proxyConfig.getHost();
        // A missing or non-numeric saved port throws inside parseInt and leaves 0, which keeps the
        // port field empty below.
        int proxyPort = 0;
        try {
            proxyPort = Integer.parseInt(proxyConfig.getPort());
        } catch (Exception e) {
        }
        // Restores button selection and panel visibility from the saved codes; the fields below
        // are only filled when the saved value is non-empty, so the layout hints stay visible
        // otherwise.
        restoreProxyMode(proxyConfig);
        restoreProxyType(proxyConfig);
        if (!TextUtils.isEmpty(proxyPassword)) {
            proxyPasswordEdit.setText(proxyPassword);
        }
        if (!TextUtils.isEmpty(proxyUserName)) {
            proxyUsernameEdit.setText(proxyUserName);
        }
        // Setting the dispatcher host as text hides the hint taken from the dispatch URL above.
        if (!TextUtils.isEmpty(companyDomain)) {
            serverAddressEdit.setText(companyDomain);
        }
        if (!TextUtils.isEmpty(proxyHost)) {
            proxyHostEdit.setText(proxyHost);
        }
        if (proxyPort != 0) {
            proxyPortEdit.setText(String.valueOf(proxyPort));
        }

        setupToolbar();

        // The region dropdown is pick-only: not editable, no clear button, and filled with a fixed
        // list.
        regionAdapter = new RegionAdapter(this.getActivity());
        regionDropEdit.setAdapter(regionAdapter);
        regionDropEdit.setDropEditListener(regionItemListener);
        regionDropEdit.setEditable(false);
        regionDropEdit.setTvClearAllVisiable(View.GONE);
        loadRegionOptions();
        hideServerInfoIfRestricted();
    }

    /**
     * Shows the picked region's name in the dropdown and logs it; the other callbacks do nothing.
     */
    public DropEditText.DropEditListener regionItemListener = new DropEditText.DropEditListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            RegionItem newLocalPtrInfo = (RegionItem) parent.getAdapter().getItem(position);
            // A null item leaves the current text unchanged.
            if (newLocalPtrInfo == null) {
                return;
            }
            regionDropEdit.setText(newLocalPtrInfo.getName());
            Logger2.info(logTag, "onItemClick: " + newLocalPtrInfo.getName());
            if (newLocalPtrInfo.getCode() == 1000) {
            } else if (newLocalPtrInfo.getCode() == 1001) {
            }
        }

        @Override
        public void onDropDown() {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onClear() {

        }
    };

    /**
     * Runs last in onInit, after the server block's fields were filled, and hides the whole block
     * when AccountHistoryConfig's options turn server info off.
     */
    public final void hideServerInfoIfRestricted() {
        if (!AccountHistoryConfig.Options.isServerInfoEnabled()) {
            serverInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Two fixed regions with codes 1000 and 1001; the first one is shown as the initial choice.
     */
    public final void loadRegionOptions() {
        List<RegionItem> items = new ArrayList<>();
        items.add(new RegionItem("国内", 1000));
        items.add(new RegionItem("国外", 1001));

        regionAdapter.setItems(items);
        regionDropEdit.setText(items.get(0).getName());
    }

    /**
     * Called by applyServerSettings right after the dispatcher host is replaced, so the current
     * account in ConfigCenter is dropped along with the old server.
     */
    public final void resetAccountLoginState() {
        ConfigCenter.getInstance().setCurrentAccount(null);
    }


    /**
     * Title bar slot 2 becomes the next button, the only trigger for applyServerSettings in this
     * screen.
     */
    public final void setupToolbar() {
        setTitle(R.string.private_server_params);
        setTitleBarText(2, getString(R.string.bt_next));
        setTitleBarIcon(2, R.drawable.nav_back_saparater);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyServerSettings();
            }
        });
    }

    /**
     * Compares the on-screen settings with the saved proxy config field by field, plus the switch
     * against initialProxyEnabled. Host, port, username and password count even with the switch
     * off; mode and type only count while it is on, since both read 0 when off. Example: saved
     * port "8080", field showing 8080, everything else equal and switch untouched gives false, so
     * applyServerSettings just finishes.
     */
    public final boolean hasProxyChanged() {
        ProxyConfigEntity currentConfig = buildProxyConfig();

        ProxyConfigEntity savedConfig = AppConfig.getInstance().getProxyConfig();
        // 同时需要检查开关状态是否和保存的相同
        boolean switchChanged = initialProxyEnabled != proxySwitch.isChecked();

        return !Objects.equals(savedConfig.getHost(), currentConfig.getHost()) // 地址改变了
                || !Objects.equals(savedConfig.getPassword(), currentConfig.getPassword()) // 密码也改变了

                || !Objects.equals(savedConfig.getPort(), currentConfig.getPort()) // port
                || (proxySwitch.isChecked() && savedConfig.getProxyMode() != currentConfig.getProxyMode()) // 代理方式，不同
                || (proxySwitch.isChecked() && savedConfig.getProxyType() != currentConfig.getProxyType()) // 代理类型，不同
                || !Objects.equals(savedConfig.getUsername(), currentConfig.getUsername()) // 用户名，不同
                || switchChanged; // 代理开关状态改变
    }

    /**
     * Starts the app's launch activity on a cleared task, then kills the current process and
     * exits, so all in-memory state is dropped and the new process starts fresh; nothing after
     * this call runs.
     */
    public final void restartApp() {
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Order matters: validation and port parsing come first, then the server values are pushed to
     * AccountServiceImpl and the account is cleared whether or not the proxy changed. Only then
     * does hasProxyChanged decide between finishing, a restart prompt with the proxy off, or a
     * network check of the new proxy followed by a restart prompt.
     */
    public final void applyServerSettings() {
        final String companyName = serverAddressEdit.getText().toString().trim();
        final String proxy = proxyHostEdit.getText().toString().trim();
        final String portString = proxyPortEdit.getText().toString().trim();
        final boolean switchState = proxySwitch.isChecked();
        // With the switch on, an empty host or port stops here with a toast; with it off both may
        // be empty.
        if (TextUtils.isEmpty(proxy) && switchState) {
            ToastUtils.showText(getActivity(), getResources().getString(R.string.network_service_nointernet));
            return;
        }
        if (TextUtils.isEmpty(portString) && switchState) {
            ToastUtils.showText(getActivity(), getResources().getString(R.string.network_service_nointernet));
            return;
        }
        int port = 0;
        try {
            // Non-numeric text such as "80a" lands in the catch, shows a toast and returns before
            // anything is written.
            port = TextUtils.isEmpty(portString) ? 0 : Integer.parseInt(portString);
        } catch (Exception e) {
            ToastUtils.showTextRes(AppContext.getContext(), R.string.invalid_port);
            return;
        }

        Logger2.info(logTag, "server " + companyName + ",proxy " + proxy + ",proxyPort " + port);

        // Host and port are written here, before the change check, so they stay stored even if the
        // later connection check fails or the dialog is not confirmed.
        AppConfig.getInstance().setProxyHost(proxy);
        AppConfig.getInstance().setProxyPort(port);
        // Service id and level are copied from AppConfig so AccountServiceImpl holds them
        // alongside the new dispatcher host.
        String serviceId = AppConfig.getInstance().getServiceId();
        int serviceLevel = AppConfig.getInstance().getServiceLevel();
        AccountServiceImpl.getInstance().setDispatcherHost(companyName);
        AccountServiceImpl.getInstance().setServiceId(serviceId);
        AccountServiceImpl.getInstance().setServiceLevel(serviceLevel);
        resetAccountLoginState();
        // The saved server's page addresses (agreement, policy, register).
        AccountServiceImpl.getInstance().fetchMobileSettings(null);
        // No proxy difference means no restart: the server values set above already took effect in
        // memory, so the screen simply closes.
        if (!hasProxyChanged()) {
            finish();
            return;
        }
        // Switch now off with some difference: nothing is checked against the network, and
        // confirming only clears the enabled flag and restarts.
        if (!switchState) {
            confirmDialog = ConfirmDialog.create(this, getString(R.string.proxy_restart_msg), R.string.restart_now);
            confirmDialog.setOnConfirmListener((view, dialog, which) -> {
                disableProxyAndRestart(view, dialog, which);
            });
            confirmDialog.show();
            return;
        }
                // Built once and captured by the callbacks, so the config saved on confirm is the
                // one that passed the check even if the fields are edited meanwhile.
                ProxyConfigEntity proxyConfig = buildProxyConfig();
        // 需要验证代理
                showLoading();
                // The callback is tied to the activity's releasable; success asks to restart,
                // while failure shows a toast and keeps the screen open for edits.
                AppConfig.getInstance().checkProxyConnection(proxyConfig, new ResultCallback<Void, Integer>(getActivityReleasable()) {
                    @Override
                    public void onSuccess(Void unused) {
                        hideLoading();
                        confirmDialog = ConfirmDialog.create(ServerSettingActivity.this, getString(R.string.proxy_restart_msg), R.string.restart_now);
                        confirmDialog.setOnConfirmListener((view, dialog, which) -> {
                            confirmProxyChange(proxyConfig, view, dialog, which);
                        });
                        confirmDialog.show();
                    }

                    @Override
                    public void onFailure(Integer bizError) {
                        hideLoading();
                        // PROXY_CHECK_FAILED gets its own proxy-detection message; any other code
                        // is turned into text by ErrorCodeMapper.
                        if (ErrorCodes.PROXY_CHECK_FAILED == bizError) {
                            ToastUtils.showText(getActivity(), getResources().getString(R.string.proxy_detection));
                        } else {
                            ToastUtils.showText(getActivity(), ErrorCodeMapper.getMessageByCode(bizError));
                        }
                        Logger2.info(logTag, "checkProxyConnection bizcode:" + bizError);
                    }
                });
    }

    /**
     * Reached only from the dialog shown after a successful connection check; the dialog arguments
     * are not used.
     */
    private void confirmProxyChange(ProxyConfigEntity proxyConfig, View view, DialogInterface dialog, int which) {
        // 持久化代理设置
        AppConfig.getInstance().saveProxyConfig(proxyConfig);
        // 保存代理开关状态
        AppConfig.getInstance().setProxyEnabled(true);
        // 代理开关改变时，先停止Entry
        Entry.stop();
        restartApp();
    }

    /**
     * Leaves the saved proxy config as it was and only clears the enabled flag, so turning the
     * switch back on later brings the old values back in onInit.
     */
    private void disableProxyAndRestart(View view, DialogInterface dialog, int which) {
        AppConfig.getInstance().setProxyEnabled(false);
        // 代理开关改变时，先停止Entry
        Entry.stop();
        restartApp();
    }

    /**
     * Selects the type button for the saved code and hides the panels that code does not use: HTTP
     * hides authLayout, and the no-proxy type also hides both option rows. Code 0 falls back to
     * SOCKS5 with its panels left visible; any other value selects nothing.
     */
    public final void restoreProxyType(ProxyConfigEntity proxyConfig) {
        //1:https 2:socks5
        int proxyType = proxyConfig.getProxyType();
        switch (proxyType) {
            case 1: {
                authLayout.setVisibility(View.GONE);
                httpButton.setSelected(true);
                break;
            }
            case 2: {
                socks5Button.setSelected(true);
                break;
            }
            case 3: {
                authLayout.setVisibility(View.GONE);
                optionLayoutOne.setVisibility(View.GONE);
                optionLayoutTwo.setVisibility(View.GONE);
                noProxyTypeButton.setSelected(true);
                break;
            }
            case 0: {
                socks5Button.setSelected(true);
            }
        }
    }

    /**
     * Saved mode 2 selects proxy; 1 and 0 both select direct, making direct the default; any other
     * value selects nothing.
     */
    public final void restoreProxyMode(ProxyConfigEntity proxyConfig) {
        int proxyMode = proxyConfig.getProxyMode();
        switch (proxyMode) {
            case 2: {
                proxyModeButton.setSelected(true);
                break;
            }
            case 1: {
                directModeButton.setSelected(true);
                break;
            }
            case 0: {
                directModeButton.setSelected(true);
                break;
            }
        }
    }

    public final void resetServerTypeSelection() {
                defaultServerButton.setSelected(false);
        customServerButton.setSelected(false
        );
    }

    /**
     * getProxyType tests buttons in a fixed order, so clearing the whole group before a new pick
     * keeps the returned code equal to the last click; the other two reset methods do the same for
     * their groups.
     */
    public final void resetProxyTypeSelection() {
        httpButton.setSelected(false);
        noProxyTypeButton.setSelected(false);
        socks5Button.setSelected(false);
    }

    public final void resetProxyModeSelection() {
        directModeButton.setSelected(false);
        proxyModeButton.setSelected(false);
    }

    /**
     * Only the proxy switch is wired here; turning it off hides the proxy panel but keeps the
     * field values, which getProxyType and getProxyMode then ignore by returning 0.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (R.id.proxy_switch == id) {
            proxyContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click first re-shows both option rows, so only the no-proxy branch ends with them
        // hidden; a mode or server click after a no-proxy pick brings them back.
        optionLayoutOne.setVisibility(View.VISIBLE);
        optionLayoutTwo.setVisibility(View.VISIBLE);
        if (id == R.id.socks5_layout) {//socks5
            authLayout.setVisibility(View.VISIBLE);
            resetProxyTypeSelection();
            socks5Button.setSelected(true);
        } else if (id == R.id.http_layout) {//https 不需要验证
            resetProxyTypeSelection();
            authLayout.setVisibility(View.GONE);
            httpButton.setSelected(true);
        } else if (id == R.id.no_proxy_layout) {
            resetProxyTypeSelection();
            authLayout.setVisibility(View.GONE);
            optionLayoutOne.setVisibility(View.GONE);
            optionLayoutTwo.setVisibility(View.GONE);
            noProxyTypeButton.setSelected(true);
        } else if (id == R.id.direct_mode_layout) {//直连
            resetProxyModeSelection();
            directModeButton.setSelected(true);
        } else if (id == R.id.proxy_mode_layout) {// 代理
            resetProxyModeSelection();
            proxyModeButton.setSelected(true);
        } else if (id == R.id.private_server_layout) {//私有云
            resetServerTypeSelection();
            customServerButton.setSelected(true);
            // The address field is only overwritten when a recent cluster address is stored;
            // otherwise the typed text stays.
            String recentClusterAddr = AccountHistoryConfig.getRecentClusterAddress();
            if (!TextUtils.isEmpty(recentClusterAddr)) {
                serverAddressEdit.setText(recentClusterAddr);
            }
        } else if (id == R.id.public_server_layout) {//公有云
            resetServerTypeSelection();
            defaultServerButton.setSelected(true);
            // Same rule with the default cluster address.
            String defaultClusterAddr = AccountHistoryConfig.getDefaultClusterAddress();
            if (!TextUtils.isEmpty(defaultClusterAddr)) {
                serverAddressEdit.setText(defaultClusterAddr);
            }
        }
    }
}
