/*
 * Lets the user pick one enterprise from the sub-accounts returned by getLoginUserInfos, with a
 * switch deciding whether the choice is remembered. Tapping a row stores it as selectedAccount and
 * immediately calls setEnterprise with the account uid and the remember flag. The outcome is
 * handled by loginListener, which onInit registers on the account service and onDestroy removes.
 * Success finishes this screen and opens the main screen; failure shows a reusable error sheet.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import app.AppContext;
import core.app.base.adapter.CommonAdapter;
import core.app.base.adapter.ItemViewHolder;
import lib.common.module.router.Router;

import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import el.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.List;

import app.error.ErrorUtils;

public class PickEnterpriseActivity extends YlTitleBarActivity implements AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener {

    private Switch rememberSwitch;
    private ListView enterpriseList;
    private CommonAdapter<SubAccountModel> enterpriseAdapter;

    private SubAccountModel selectedAccount;

    private boolean remember = false;

    private YDialogSheet errorSheet;

    public static void startPickEnterprise(Activity context, Bundle params) {
        Intent it = new Intent();
        // The caller must be an Activity, so NEW_TASK is not needed; REORDER_TO_FRONT reuses an
        // existing instance.
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        it.setClass(context, PickEnterpriseActivity.class);
        if (params != null) {
            it.putExtras(params);
        }
        context.startActivity(it);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.main_pick_enterprise_activity);

        enterpriseList = (ListView) findViewById(R.id.listview);
        rememberSwitch = (Switch) findViewById(R.id.remmeberSwitch);
        rememberSwitch.setOnCheckedChangeListener(this);
        setupTitle();

        enterpriseAdapter = new CommonAdapter<SubAccountModel>(this, R.layout.main_pick_enterprise_item) {
            @Override
            public void convert(ItemViewHolder holder, SubAccountModel enterpriseItem) {
                // Each row shows only the party name of the sub-account.
                holder.setText(R.id.text, enterpriseItem.getParty().getName());
            }
        };

        enterpriseList.setAdapter(enterpriseAdapter);

        List<SubAccountModel> loginUserInfos = new ArrayList<>();
        // The service's accounts are copied into a new list, so the adapter does not hold the
        // service's own list object.
        loginUserInfos.addAll(ServiceManager.getAccountService().getLoginUserInfos());

        enterpriseAdapter.setData(loginUserInfos);
        enterpriseList.setOnItemClickListener(this);
        // Registered here and removed in onDestroy; this listener is the only place login results
        // for this screen are handled.
        ServiceManager.getAccountService().addLoginListener(loginListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Read when a row is tapped, so the switch must be set before choosing an enterprise.
        remember = isChecked;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getAccountService().removeLoginListener(loginListener);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        selectedAccount = enterpriseAdapter.getItem(position);
        submitEnterpriseSelection();

    }

    private void setupTitle() {
        setTitle(R.string.enterprise_title);
    }

    private void submitEnterpriseSelection() {
        // With no selection, an error sheet is shown and no request is sent.
        if (selectedAccount == null) {
            showErrorSheet(AppContext.getString(R.string.enterprise_un_selected_error));
            return;
        }
        showLoading();
        // Loading stays up until loginListener reports success or failure; null is passed as the
        // third argument.
        ServiceManager.getAccountService().setEnterprise(selectedAccount.getAccount().getUid(), remember, null);
    }

    /**
     * Initialised with the instance, so the listener exists before onInit registers it.
     */
    private AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginFailed(BizCodeModel bizCode) {
            PickEnterpriseActivity.this.dismissLoading();
            showErrorSheet(ErrorUtils.getBizCodeMessage(bizCode));
        }

        @Override
        public void onLoginSuccess() {
            PickEnterpriseActivity.this.dismissLoading();
            // This screen is finished before the main screen starts, so back navigation does not
            // return to the picker.
            PickEnterpriseActivity.this.finish();
            IMainRouter mainService = (IMainRouter) Router.getService("/ylmain/router");
            if (mainService!=null) {
                mainService.startMain(PickEnterpriseActivity.this, 0);
            }
        }
    };

    /**
     * One sheet instance is reused; its title and content are set again on every call, so each
     * error replaces the last message.
     */
    public void showErrorSheet(String errorMessage){
        if (errorSheet == null){
            errorSheet = new YDialogSheet();
            errorSheet.setOnDialogListener(new YDialogSheet.DialogSheetListener() {
                @Override
                public void onClose(YDialogSheet dialogSheet) {
                    dialogSheet.dismiss();
                }
            });
        }
        errorSheet.setContent(errorMessage);
        errorSheet.setTitle(AppContext.getString(R.string.login_ytms_connect_failed));
        errorSheet.setContentPadding(16, 8);
        errorSheet.showSheet(getSupportFragmentManager());
    }
}
