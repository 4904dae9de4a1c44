/*
 * Edits the login server address, proxy address and proxy port, prefilled from the settings
 * service, and writes them back on save. Save stores the values, passes the stored server address
 * to the account service, and requests H5 service info by region or by version depending on an OEM
 * switch. The page then closes. The region drop-down holds two fixed entries, and picking one
 * changes only its displayed text. In the develop flavor, an empty server field is prefilled with
 * a development host.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.main.login.adapter.RegionAdapter;
import com.lanvilio.main.login.bean.RegionBean;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器设置界面
 */
public class ServerSettingActivity extends YlTitleBarActivity implements View.OnClickListener {

    private static final int TAG_CN = 1000;
    private static final int TAG_INTERNATIONAL = 1001;

    /**
     * These extra keys are written only by the Fragment variant of start.
     */
    public static final String KEY_SERVER_ADDRESS = "KEY_SERVER_ADDRESS";
    public static final String KEY_PROXY_ADDRESS = "KEY_PROXY_ADDRESS";
    public static final String KEY_PROXY_PORT = "KEY_PROXY_PORT";

    private String TAG = "ServerSettingActivity";
    private EditText mServerAddressET;

    private EditText mProxyAdressET;

    private EditText mProxyPortET;

    private DropEditText mRegionET;

    private RegionAdapter mRegionAdapter;

    /**
     * Read from settings on create and written back as it is on save, because no control on this
     * page changes it.
     */
    private boolean mIsYms;

    /**
     * The Activity variant passes no extras. The form is filled from settings whichever variant is
     * used.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void start(Fragment fragment, int requestCode, String serverAddress, String proxyAddress, int proxyPort) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), ServerSettingActivity.class);
        intent.putExtra(KEY_SERVER_ADDRESS, serverAddress);
        intent.putExtra(KEY_PROXY_ADDRESS, proxyAddress);
        intent.putExtra(KEY_PROXY_PORT, proxyPort);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.main_server_setting_activity);

        mServerAddressET = findViewById(R.id.server_address_value);
        mProxyAdressET = findViewById(R.id.proxy_address_value);
        mProxyPortET = findViewById(R.id.proxy_port_value);
        mRegionET = findViewById(R.id.server_region);
        String serverAddress = ServiceManager.getSettingsService().getLoginServerAddress();
        String proxyAddress = ServiceManager.getSettingsService().getLoginProxyAddress();
        int proxyPort = ServiceManager.getSettingsService().getLoginProxyPort();
        mIsYms = ServiceManager.getSettingsService().isLoginYms();
        if (!TextUtils.isEmpty(serverAddress)) {
            mServerAddressET.setText(serverAddress);
        }

        if (!TextUtils.isEmpty(proxyAddress)) {
            mProxyAdressET.setText(proxyAddress);
        }

        // A stored port of 0 leaves the port field empty.
        if (proxyPort != 0) {
            mProxyPortET.setText(String.valueOf(proxyPort));
        }

        initTitleBar();

        // The develop flavor fills empty fields with defaults, and the default for the proxy
        // address is empty text.
        if ("develop".equals(ServiceManager.getSettingsService().getFlavor())) {
            if (TextUtils.isEmpty(serverAddress)) {
                mServerAddressET.setText("scheduler.dev.example");
            }
            if (TextUtils.isEmpty(proxyAddress)) {
                mProxyAdressET.setText("");
            }
        }


        mRegionAdapter = new RegionAdapter(getActivity());
        mRegionET.setAdapter(mRegionAdapter);
        mRegionET.setDropEditListener(mDropEditListener);
        // The region field can only be picked from the list, and its clear-all control is hidden.
        mRegionET.setEditable(false);
        mRegionET.setTvClearAllVisiable(View.GONE);
        initRegionData();
    }

    private void initRegionData() {
        List<RegionBean> list = new ArrayList<>();
        list.add(new RegionBean("\u56fd\u5185", TAG_CN));
        list.add(new RegionBean("\u56fd\u5916", TAG_INTERNATIONAL));
        mRegionAdapter.setData(list);
        // The first entry is shown as the initial choice.
        mRegionET.setText(list.get(0).getRegionName());
    }


    private DropEditText.DropEditListener mDropEditListener = new DropEditText.DropEditListener() {
        @Override
        public void onWindowShow() {

        }

        @Override
        public void onTextChange(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onClearAll() {

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A null item from the adapter is ignored.
            RegionBean regionBean = (RegionBean) parent.getAdapter().getItem(position);
            if (regionBean == null) {
                return;
            }

            mRegionET.setText(regionBean.getRegionName());
            YLog.i(TAG, "onItemClick: " + regionBean.getRegionName());
        }
    };

    private void initTitleBar() {
        setTitle(R.string.login_setting);
        setTitleBarText(2, getString(R.string.main_save));
        setTitleBarOnClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveConfig();
            }
        });
    }

    private void saveConfig() {
        String serverAddress = mServerAddressET.getText().toString().trim();
        String proxyAddress = mProxyAdressET.getText().toString().trim();
        String proxyPort = mProxyPortET.getText().toString().trim();
        int port = 0;

        // An empty server field falls back to the field's hint text.
        if (TextUtils.isEmpty(serverAddress)) {
            serverAddress = mServerAddressET.getHint().toString().trim();
        }


        // A port that fails to parse, such as "80a" or a value beyond int range, shows a toast and
        // ends the save before any setting is written. An empty port field saves 0.
        try {
            if (!TextUtils.isEmpty(proxyPort)) {
                port = Integer.valueOf(proxyPort);
            }
        } catch (Exception e) {
            ToastUtil.toast(AppWrapper.getApp(), R.string.login_port_error);
            return;
        }


        YLog.i(TAG, "server " + serverAddress + ",isYms " + mIsYms + ",proxy " + proxyAddress + ",proxyPort " + port);

        // The values are written before the read-back below, so the account service receives the
        // server address exactly as the settings service stored it.
        ServiceManager.getSettingsService().setLoginYms(mIsYms);
        ServiceManager.getSettingsService().setLoginServerAddress(serverAddress);
        ServiceManager.getSettingsService().setLoginProxyAddress(proxyAddress);
        ServiceManager.getSettingsService().setLoginProxyPort(port);

        String address = ServiceManager.getSettingsService().getLoginServerAddress();
        ServiceManager.getAccountService().saveServerAddress(address);

        // Both lookups are passed null. An OEM flag of 1 selects the region lookup, and any other
        // value selects the version lookup.
        getServerH5UrlConfig();
        finish();
    }

    private void getServerH5UrlConfig() {
        if (Oem.getInstance().getEnableH5Region() == 1) {
            ServiceManager.getH5Service().getServiceInfoByRegion(null);
        } else {
            ServiceManager.getH5Service().getServiceInfoByVersion(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


}
