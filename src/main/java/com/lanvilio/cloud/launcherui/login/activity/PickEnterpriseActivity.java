/*
 * Lets the user pick one of the enterprise accounts from the login history and log in with it.
 * onInitialize fills a list from AccountServiceImpl.getLoginHistory, wires the agreement check box
 * to agreeChecked and registers loginListener, which onDestroy removes. Tapping a row stores
 * selectedParty and calls selectEnterprise, which calls setEnterprise for an in-service party. The
 * results come back through loginListener: success opens the main screen, an expired party offers
 * a renewal page, and failures show tips. onTwoFactorAccounts stores accountList, which is handed
 * to TwoFactorAuthActivity when setEnterprise fails with NeedTwoFactorAuth.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.utils.TextFormatUtils;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import config.ConfigCenter;

import el.AccountLoginListener;

import model.CurLoginInfo;
import auth.TwoFactorInfo;

import app.AppContext;

import com.lanvilio.base.adapter.SimpleAdapter;
import com.lanvilio.base.adapter.CommonViewHolder;

import callback.ResultCallback;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import dialog.CommonDialog;
import dialog.DialogButtonListener;
import dialog.TipsDialog;

import baseui.BaseActivity2;

import res.R;

import com.lanvilio.base.utils.DensityUtils;

import routing.RouterHelper;

/**
 * 选择企业登录
 */
public class PickEnterpriseActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Its row clicks go to onItemClick on this activity.
     */
    public ListView listView;

    /**
     * Renders each CurLoginInfo; onItemClick reads the tapped item back from it by position.
     */
    public SimpleAdapter<CurLoginInfo> adapter;
    /**
     * Set by onItemClick just before selectEnterprise; null means nothing has been picked yet.
     */
    public CurLoginInfo selectedParty;
    /**
     * Filled only by loginListener.onTwoFactorAccounts and stays null until that callback fires.
     */
    public List<TwoFactorInfo> accountList;
    public CheckBox checkBox;
    /**
     * Mirrors the agreement check box through onCheckedChanged and is passed to setEnterprise.
     */
    public boolean agreeChecked = false;
    /**
     * Created on the first showTips call and reused for later tips.
     */
    public TipsDialog tipsDialog;

    /**
     * REORDER_TO_FRONT brings an existing instance of this activity forward instead of stacking a
     * new one.
     */
    public static void start(Activity activity, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, PickEnterpriseActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true for a null error and for the two-factor, abort and user-cancel codes, which
     * need no message. For example, UserCanceled returns true and no tip is shown. Every other
     * code returns false.
     */
    public final boolean shouldHideErrorTips(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return true;
        }

        int code = errorInfo.getCode();
        switch (code) {
            case BizCode.NeedTwoFactorAuth:
            case BizCode.OperationAbort:
            case BizCode.UserCanceled:
                Logger2.d("PickEnterpriseActivity", "hideErrorTips: " + errorInfo.getCode());
                return true;
        }
        return false;
    }

    /**
     * With no selection, it shows the choose-party tip. A party whose status is not InService gets
     * the expired tip and no network call.
     */
    public final void selectEnterprise() {
        if (selectedParty == null) {
            showTips(AppContext.getString(R.string.choose_party));
            return;
        }

        if (selectedParty.getPartyInfo().getStatus() == PartyInfoModel.PartyStatus.InService) {
            showLoading();
            AccountServiceImpl.getInstance().setEnterprise(selectedParty.getAccount().getId(), agreeChecked, new ResultCallback<Integer, ErrorInfo>() {
                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    // Only the two-factor case is handled here: it passes accountList, filled
                    // earlier by onTwoFactorAccounts, to the two-factor screen and closes this
                    // one.
                    if (BizCode.NeedTwoFactorAuth == errorInfo.getCode()) {
                        openTwoFactorAuth(accountList);
                        finish();
                    }
                }
            });
        } else {
            showTips(getString(R.string.party_account_expired));
        }
    }

    public final void setupTransparentBar() {
        getHeadBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusBarColor(Color.TRANSPARENT);
        LinearLayout layout = findViewById(R.id.login_content_bg);
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.login_bg_img));
    }

    /**
     * The content and button text are set again on every call, so the reused dialog always shows
     * the latest message.
     */
    public void showTips(String tips) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog();
            tipsDialog.setListener(new TipsDialog.TipsDialogListener() {
                @Override
                public void onButtonClick(TipsDialog dialog) {
                    dialog.dismissDialog();
                }
            });
        }
        tipsDialog.setContent(tips);
        tipsDialog.setButtonText(AppContext.getString(R.string.login_fail_close_notice));
        tipsDialog.setContentMargin(16, 8);
        tipsDialog.show(getSupportFragmentManager());
    }

    /**
     * Hides the loading state before moving on, because the caller finishes this screen right
     * after.
     */
    public final void openTwoFactorAuth(List<TwoFactorInfo> loginAccountInfoList) {
        hideLoading();
        TwoFactorAuthActivity.open(getActivity(), loginAccountInfoList);
    }

    /**
     * Registered in onInitialize and removed in onDestroy, so these callbacks reach this screen
     * only while it exists.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            hideLoading();
            finish();
            // Tab 0 of the main screen is opened after this activity finishes.
            MainActivity.launchAtTab(PickEnterpriseActivity.this, 0);
        }

        @Override
        public void onPartyExpired() {
            super.onPartyExpired();
            new CommonDialog.CommonDialogBuilder(PickEnterpriseActivity.this)
                            .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                            .setTitle(AppContext.getString(R.string.prompt))
                            .setContent(AppContext.getString(R.string.maybe_expired))
                            .setRightButtonText(AppContext.getString(R.string.login))
                            .setListener(new DialogButtonListener.DefaultButtonListener(){
                                @Override
                                public void onLeftBtnClick(String content) {
                                    super.onLeftBtnClick(content);
                                    hideLoading();
                                }

                                @Override
                                public void onRightBtnClick(String content) {
                                    super.onRightBtnClick(content);
                                    // The renewal page opens only if the workbench router
                                    // resolves. This screen finishes either way.
                                    IWorkBenchUIRouter iWorkBenchUIRouter = (IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router");
                                    if(iWorkBenchUIRouter != null){
                                        iWorkBenchUIRouter.startWebViewActivity(getActivity(),"", ConfigCenter.getInstance().getExpiredPartyUrl());
                                    }
                                    finish();
                                }
                            })
                            .build().show();
        }

        @Override
        public void onLoginFailed(ErrorInfo errorInfo) {
            hideLoading();
            // Loading is hidden before the check, so even suppressed errors end the progress
            // state.
            if (shouldHideErrorTips(errorInfo)) {
                return;
            }

            showTips(ErrorCodeMapper.getErrorMessage(errorInfo));
        }

        @Override
        public void onTwoFactorAccounts(List<TwoFactorInfo> loginAccountInfoList) {
            // Only stores the list; it is used later when setEnterprise reports NeedTwoFactorAuth.
            accountList = loginAccountInfoList;
        }
    };

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setContentView(R.layout.act_pick_party);
        listView = findViewById(R.id.pick_party_lv);
        checkBox = findViewById(R.id.login_agree_checkbox);
        checkBox.setOnCheckedChangeListener(this);
        // Applies the initial false value to the box; the listener was attached just before.
        checkBox.setChecked(agreeChecked);

        adapter = new SimpleAdapter<CurLoginInfo>(this, R.layout.item_party) {
            @Override
            public void convert(CommonViewHolder holder, CurLoginInfo item) {
                holder.setText(R.id.party_name_tv, item.getPartyInfo().getName());
                holder.setText(R.id.party_identity_tv, getString(R.string.get_captcha, TextFormatUtils.format(item.getAccount().getNumber())));
                TextView tagTextView = (TextView) holder.getView(R.id.party_status_tv);
                TextView nameTextView = (TextView) holder.getView(R.id.party_name_tv);
                // The default tag wins over the expired tag. Both tags push the name down by a 22
                // dp top margin to make room. Rows with neither tag hide the tag view.
                if (item.isDefault()) {
                    tagTextView.setText(getText(R.string.default_tv));
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nameTextView.getLayoutParams();
                    lp.topMargin = DensityUtils.dp2px(PickEnterpriseActivity.this, 22);
                    nameTextView.setLayoutParams(lp);
                    tagTextView.setTextColor(ContextCompat.getColor(PickEnterpriseActivity.this, R.color.lp_color_state01));
                    tagTextView.setBackground(ContextCompat.getDrawable(PickEnterpriseActivity.this, R.drawable.bg_party_login_default));
                    tagTextView.setVisibility(View.VISIBLE);
                } else {
                    if (item.isExpired()) {
                        tagTextView.setText(getText(R.string.expired));
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nameTextView.getLayoutParams();
                        lp.topMargin = DensityUtils.dp2px(PickEnterpriseActivity.this, 22);
                        nameTextView.setLayoutParams(lp);
                        tagTextView.setTextColor(ContextCompat.getColor(PickEnterpriseActivity.this, R.color.text_common_06));
                        tagTextView.setBackground(ContextCompat.getDrawable(PickEnterpriseActivity.this, R.drawable.bg_party_login_expired));
                        tagTextView.setVisibility(View.VISIBLE);
                    } else {
                        tagTextView.setVisibility(View.GONE);
                    }
                }
            }
        };

        listView.setAdapter(adapter);

        // The history is copied into a new list so the adapter holds its own list.
        List<CurLoginInfo> list = new ArrayList<>();
        list.addAll(AccountServiceImpl.getInstance().getLoginHistory());
        adapter.setData(list);

        listView.setOnItemClickListener(this);

        // The listener is registered after the list is filled, so login callbacks can rely on the
        // adapter being ready.
        AccountServiceImpl.getInstance().addLoginListener(loginListener);
        setupTransparentBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and refreshes the account session as the user
        // leaves without picking.
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the account service from calling back into this destroyed activity.
        AccountServiceImpl.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedParty = adapter.getItem(position);
        selectEnterprise();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only records the choice; it takes effect on the next setEnterprise call.
        agreeChecked = isChecked;
    }
}
