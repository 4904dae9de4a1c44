/*
 * Lists the cached enterprise accounts from the account service and lets the user pick one to log
 * in with. A null entry appended to that list is drawn as a "remember enterprise" switch row
 * instead of an enterprise, and the switch state is kept in mRememberEnterprise. The title bar
 * confirm button calls login(), which passes the selected entry and the switch state to
 * cloudLogin. The result comes back through accountListener, which is registered in onCreateCustom
 * and unregistered in onDestroy. On success it opens the main screen; on failure it shows the
 * reason in a dialog.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.vc.sdk.LoginUserInfo;
import com.vc.sdk.SipReasonInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.adapter.CommonViewHolder;
import com.lanvilio.base.adapter.SimpleAdapter;
import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.main.R;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.AccountLsnrAdapter;
import com.lanvilio.ylservice.listener.IAccountListener;

import java.util.List;

/**
 * Serves as both the list's item click listener and the switch's change listener, so the selection
 * and the remember flag are both held in fields of this activity.
 */
public class PickEnterpriseActivity extends YlTitleBarActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private ListView mListView;
    private SimpleAdapter<LoginUserInfo> mAdapter;
    /**
     * Set only by onItemClick to whatever the adapter returns for the tapped row. login() stops
     * with an error dialog while it is null.
     */
    private LoginUserInfo mSelectedItem;
    /**
     * Mirrors the switch row and is sent to cloudLogin as the remember flag. It starts false for
     * each new instance.
     */
    private boolean mRememberEnterprise = false;

    /**
     * Reorder-to-front brings an existing instance forward instead of stacking a new one. Bundle
     * extras are copied onto the intent only when the bundle is not null.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, PickEnterpriseActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.main_pick_enterprise_activity);

        mListView = findViewById(R.id.listview);
        initToolbar();
        mAdapter = new SimpleAdapter<LoginUserInfo>(this, R.layout.main_enterprise_item) {
            @Override
            public void convert(CommonViewHolder holder, LoginUserInfo item) {
                // The trailing null placeholder marks the switch row. That row hides the check
                // mark, shows the switch with 10dp top padding, and binds this activity as the
                // switch's listener.
                if (item == null) {
                    holder.setText(R.id.text, AppWrapper.getString(R.string.login_remmeber_enteripse));
                    holder.setVisible(R.id.check_tag, View.GONE);
                    holder.setVisible(R.id.remmeberSwitch, View.VISIBLE);
                    int padding = DensityUtils.dp2px(PickEnterpriseActivity.this.getActivity(), 10);
                    holder.getConvertView().setPadding(0, padding, 0, 0);
                    SwitchCompat view1 = holder.getView(R.id.remmeberSwitch);
                    // The switch is set from the field on every bind, so its state survives
                    // notifyDataSetChanged and view reuse.
                    view1.setChecked(mRememberEnterprise);
                    view1.setOnCheckedChangeListener(PickEnterpriseActivity.this);
                } else {
                    holder.setVisible(R.id.remmeberSwitch, View.GONE);
                    // Padding is reset because row views are reused, and a view last bound as the
                    // switch row would otherwise keep its top padding.
                    holder.getConvertView().setPadding(0, 0, 0, 0);
                    holder.setText(R.id.text, item.getParty().getName());
                    // Only the row equal to the current selection shows the check mark. INVISIBLE
                    // keeps the mark's space, so the row layout does not shift.
                    if (item.equals(mSelectedItem)) {
                        holder.setVisible(R.id.check_tag, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.check_tag, View.INVISIBLE);
                    }
                }
            }
        };
        mListView.setAdapter(mAdapter);
        // The null is added to the same list object the service returned, before the adapter
        // receives it, so the switch row is the last row.
        List<LoginUserInfo> data = ServiceManager.getAccountService().cloudGetCaheUserList();
        //占位
        data.add(null);
        mAdapter.setData(data);
        mListView.setOnItemClickListener(this);
        // The listener is removed again in onDestroy, so login results are delivered only while
        // this activity exists.
        ServiceManager.getAccountService().registerAccountListener(accountListener);
    }

    private void initToolbar() {
        setTitle(R.string.enterprise_title);
        setTitleBarText(2, R.string.bs_confirm);
        setTitleBarOnClickListener(2, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceManager.getAccountService().unregisterAccountListener(accountListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Redraws every row so the check mark moves to the newly selected entry.
        mSelectedItem = mAdapter.getItem(position);
        mAdapter.notifyDataSetChanged();
    }

    private void login() {
        if (mSelectedItem == null) {
            showMessageWindow(AppWrapper.getString(R.string.enterprise_un_selected_error));
            return;
        }
        // The loading indicator stays up until logined or loginFailed calls hideLoading.
        showLoading(false);
        String proxyAdress = ServiceManager.getSettingsService().getLoginProxyAddress();
        // Login uses the stored proxy address, and the last argument is passed as null.
        ServiceManager.getAccountService().cloudLogin(mSelectedItem, mRememberEnterprise, proxyAdress, null);
    }

    private IAccountListener accountListener = new AccountLsnrAdapter() {
        @Override
        public void logined() {
            // On success the picker closes and the main screen is started through the module
            // router. If the router lookup returns null, no screen opens.
            hideLoading();
            finish();
            IMainService service = ModuleManager.getService("/ylmain/service");
            if (service != null) {
                service.startMainActivity(PickEnterpriseActivity.this, 0);
            }
        }

        @Override
        public void loginFailed(List<SipReasonInfo> reasonList) {
            hideLoading();
            // The failure text comes from the talk module's error mapping. If that service is
            // missing, only the loading indicator is hidden.
            ITalkService service = ModuleManager.getService("/yltalk/service");
            if (service != null) {
                showMessageWindow(service.getErrorMessage(reasonList));
            }
        }

    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.mRememberEnterprise = isChecked;
    }

    private YDialogSheet msgPop;

    /**
     * Creates the dialog on first use and reuses it afterwards. Each call replaces the message and
     * title, then shows the dialog again; its confirm button only dismisses it.
     */
    public void showMessageWindow(String msg) {
        if (msgPop == null) {
            msgPop = new YDialogSheet();
            msgPop.setOnDialogListener(new YDialogSheet.OnDialogListener() {
                @Override
                public void onClickConfirm(YDialogSheet dialogSheet) {
                    dialogSheet.dismiss();
                }
            });
        }
        msgPop.setMessage(msg);
        msgPop.setTitle(AppWrapper.getString(R.string.login_ytms_connect_failed));
        msgPop.setVisibility(16, View.GONE);
        msgPop.show(getSupportFragmentManager());
    }

}
