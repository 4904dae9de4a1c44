/*
 * Abstract base for login fragments. It hides the title bar, shows WeChat and enterprise login
 * entries according to OEM flags, and inflates a subclass layout into a ViewStub. From initView to
 * onDestroyView it listens to the account service for login events. checkTenantModeAndLogin asks
 * the service for its tenant mode: single tenant queries third-party auth with an empty code and
 * opens enterprise login, while multi tenant opens the YMS auth-code screen. Login and
 * company-query failures are turned into dialogs by business code, but only while isLogining is
 * set, so the fragment that started a login is the one that reacts. A successful company query
 * leads to picking an enterprise, either automatically or through the picker screen.
 */
package com.lanvilio.main.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import dialog.CommonDialog;
import core.lib.base.dialog.DialogCallback;
import lib.common.base.log.Logger;
import core.lib.base.session.helper.SessionHelper;
import core.lib.feature.login.presenter.LoginPresenter;
import app.error.ErrorUtils;
import lib.common.module.router.Router;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.main.R;
import com.lanvilio.main.login.activity.CloudEnterpriseAuthActivity;
import com.lanvilio.main.login.activity.EnterpriseLoginActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.main.login.activity.PickEnterpriseActivity;
import com.lanvilio.main.login.activity.RegisterActivity;
import com.lanvilio.main.login.activity.YmsEnterpriseAuthActivity;
import com.lanvilio.module.common.mvp.activity.BaseFragment;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.account.bean.ServiceFeatureModel;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import el.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.List;

public abstract class BaseLoginFragment<T extends LoginPresenter> extends BaseFragment<T> {

    /**
     * One listener instance handles both login-type texts and tells them apart by view id.
     */
    public LoginTypeClickListener clickListener = new LoginTypeClickListener();

    public ViewGroup loginTypeTipsContainer;
    public TextView wechatLoginText;
    public TextView enterpriseLoginText;

    public ViewStub viewStub;
    public CommonDialog notRegisterDialog;
    public CommonDialog enterpriseDomainErrorDialog;
    public CommonDialog connectFailedDialog;
    /**
     * Message the cached connectFailedDialog was built with; showConnectFailedDialog compares
     * against it to decide whether to rebuild.
     */
    private String connectFailedDialogMsg;
    public CommonDialog connectFailedForgetDialog;
    /**
     * Gates the failure callbacks of loginListener: while false, login and company-query failures
     * are ignored. startWechatLogin sets it; navigateToMain and the failure paths clear it.
     */
    public boolean isLogining;

    /**
     * Layout resource that initView loads into the ViewStub; the subclass must return a valid
     * layout id.
     */
    public abstract int getViewStubLayoutId();

    /**
     * Called once from initView with the root view just inflated from getViewStubLayoutId.
     */
    public abstract void setupChildView(View viewStubView);

    /**
     * When false, business code 901000 never shows the forget-password dialog and falls through to
     * the later checks.
     */
    public abstract boolean supportsFindBackPassword();

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_base_login;
    }

    @Override
    public void initView(View view) {
        // The login page draws its own header, so the title bar and the toolbar divider are
        // hidden.
        getTitleBarView().setVisibility(View.GONE);
        getToolbarHelper().getDividerView().setVisibility(View.GONE);

        loginTypeTipsContainer = view.findViewById(R.id.container_login_type_tips);
        wechatLoginText = view.findViewById(R.id.tv_wechat_login);
        enterpriseLoginText = view.findViewById(R.id.tv_enterprise_login);
        wechatLoginText.setOnClickListener(clickListener);
        enterpriseLoginText.setOnClickListener(clickListener);
        updateLoginTypeVisibility();

        viewStub = view.findViewById(R.id.view_stub);
        // setLayoutResource must come before inflate. A ViewStub can be inflated only once, so
        // initView must not run twice on the same view.
        viewStub.setLayoutResource(getViewStubLayoutId());
        View viewStubView = viewStub.inflate();
        setupChildView(viewStubView);

        // Registered here and removed in onDestroyView, so the listener lives as long as the
        // fragment view.
        ServiceManager.getAccountService().addLoginListener(loginListener);
    }

    /**
     * Returns true when no dispatcher host is set, after showing a toast, so callers stop on true;
     * returns false when a host exists.
     */
    public boolean checkServerAddressSet() {
        String host = ServiceManager.getAccountService().getDispatcherHost();
        if (TextUtils.isEmpty(host)) {
            showToast(R.string.login_server_address_hint);
            return true;
        }
        return false;
    }

    public LoginActivity getLoginActivity() {
        // The cast requires the fragment to be hosted by LoginActivity; any other host throws
        // ClassCastException.
        return (LoginActivity) getActivity();
    }

    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            // Login success is not gated by isLogining, so any successful login moves this
            // fragment on to the main screen.
            navigateToMain();
        }

        @Override
        public void onLoginFailed(BizCodeModel bizCodeModel) {
            if (!isLogining()) {
                return;
            }
            closeLoading();
            setLogining(false);
            // Null or 902110 stops here: loading is closed and the flag cleared, but no dialog is
            // shown and nothing is logged.
            if (isSpecialLoginError(bizCodeModel)) {
                return;
            }
            showConnectFailedDialog(ErrorUtils.getBizCodeMessage(bizCodeModel));
            Logger.error(logTag, "loginFailed: " + bizCodeModel);
        }

        @Override
        public void onQueryCompanyFailed(BizCodeModel bizCodeModel) {
            if (!isLogining()) {
                return;
            }
            String msg = ErrorUtils.getBizCodeMessage(bizCodeModel);
            // The checks run in order, so the first match wins. Example: 901003 while the OEM
            // register flag is 0 matches none of the later codes and ends in the generic
            // connect-failed dialog.
            if (bizCodeModel.getBizCode() == 901003 && Oem.getInstance().getShowRegister() == 1) {
                showNotRegisterDialog(msg);
            } else if (supportsFindBackPassword() && bizCodeModel.getBizCode() == 901000 && Oem.getInstance().getShowFindBackPassword() == 1) {
                showConnectFailedForgetDialog(msg);
            } else if (bizCodeModel.getBizCode() == 901025) {
                showLockedDialog(msg);
            } else if (bizCodeModel.getBizCode() == 90100011) {
                showEnterpriseDomainErrorDialog(msg);
            } else {
                showConnectFailedDialog(msg);
            }
            // Loading is closed and the flag cleared after the dialog is requested, on every path
            // of this callback.
            closeLoading();
            setLogining(false);
        }

        @Override
        public void onQueryCompanySuccess(String subAccountUid) {
            // The uid argument is not used for the choice; the enterprise is picked from the
            // stored sub-account list.
            selectDefaultEnterprise();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceManager.getAccountService().removeLoginListener(loginListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a fragment while already logged in goes straight to main, for example after
        // login finished in another screen.
        boolean isLogined = ServiceManager.getAccountService().isLogined();
        Logger.info(logTag, "onResume: " + isLogined);
        if (isLogined) {
            navigateToMain();
        }
    }

    public void checkTenantModeAndLogin() {
        if (checkServerAddressSet()) {
            return;
        }
        // This loading has no timeout, so each path must close it. The single-tenant branch leaves
        // it open for startSingleTenantLogin to close in its own callbacks.
        openLoadingWithNoTimeout();
        ServiceManager.getAccountService().queryServiceFeature(new ApiCallback<ServiceFeatureModel, BizCodeModel>(getLifecycleHolder()) {

            @Override
            public void onSuccess(ServiceFeatureModel serviceFeatureModel) {
                if (serviceFeatureModel == null) {
                    closeLoading();
                    Logger.error(logTag, "queryServiceFeature onSuccess: serviceFeatureModel is null");
                    return;
                }
                if (ServiceFeatureModel.TenantMode.Single.equals(serviceFeatureModel.getTenantMode())) {
                    startSingleTenantLogin();
                } else if (ServiceFeatureModel.TenantMode.Multi.equals(serviceFeatureModel.getTenantMode())) {
                    closeLoading();
                    // Multi-tenant servers need an auth code first, so the YMS auth screen opens
                    // instead of logging in directly.
                    YmsEnterpriseAuthActivity.start(getActivity());
                } else {
                    closeLoading();
                    Logger.error(logTag, "queryServiceFeature onSuccess: TenantMode exception");
                }
            }

            @Override
            public void onFailure(BizCodeModel bizCode) {
                closeLoading();
                showConnectFailedDialog(ErrorUtils.getBizCodeMessage(bizCode));
                Logger.error(logTag, "queryServiceFeature onFailure:");
            }
        });
    }

    public void selectDefaultEnterprise() {
        List<SubAccountModel> subAccountList = ServiceManager.getAccountService().getLoginUserInfos();
        // A null or empty list returns without changing loading or the login flag.
        if (subAccountList == null || subAccountList.size() < 1) {
            return;
        }
        // A single sub-account is chosen directly by its account uid.
        if (subAccountList.size() == 1) {
            String subAccountUid = subAccountList.get(0).getAccount().getUid();
            ServiceManager.getAccountService().setEnterprise(subAccountUid, true, null);
        } else {
            // With several sub-accounts, the OEM default party number is matched against each
            // party number; null entries are skipped and the first match wins. Example: parties
            // "100" and "200" with default "200" select the second one.
            String defaultId = Oem.getInstance().getDefaultLoginPartyNumber();
            Logger.info(logTag, "pickEnterprise: defaultLoginPartyNumber=" + defaultId);
            boolean handleWithDefault = false;
            if (!TextUtils.isEmpty(defaultId)) {
                for (SubAccountModel subAccount : subAccountList) {
                    if (subAccount == null) {
                        continue;
                    }
                    if (defaultId.equals(subAccount.getParty().getNumber())) {
                        ServiceManager.getAccountService().setEnterprise(subAccount.getAccount().getUid(), true, null);
                        handleWithDefault = true;
                        break;
                    }
                }
            }
            // No default configured, or no party matched, ends the automatic flow: loading closes,
            // the flag clears and the user chooses in the picker screen.
            if (!handleWithDefault) {
                closeLoading();
                setLogining(false);
                PickEnterpriseActivity.startPickEnterprise(getActivity(), null);
            }
        }
    }

    /**
     * Each read is logged, and the failure callbacks read it on every event.
     */
    public boolean isLogining() {
        Logger.info(logTag, "isCurPageLogining: " + isLogining);
        return isLogining;
    }

    public void setLogining(boolean process) {
        Logger.info(logTag, "setCurPageLogining: " + process);
        isLogining = process;
    }

    public void showNotRegisterDialog(String msg) {
        // Built on the first call and reused afterwards; its title and content come from fixed
        // strings, and the right button opens registration.
        if (notRegisterDialog == null) {
            notRegisterDialog = new CommonDialog.DialogBuilder(getContext())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setTitle(AppContext.getString(R.string.login_account_not_register))
                    .setContent(AppContext.getString(R.string.login_account_not_register_subtitle))
                    .setRightButtonText(AppContext.getString(R.string.login_go_to_register))
                    .setDialogCallback(new DialogCallback.DialogCallbackAdapter() {
                        @Override
                        public void onRightBtnClick(String rltText) {
                            openRegister();
                        }
                    })
                    .create();
        }
        notRegisterDialog.showDialog();
    }

    public void showEnterpriseDomainErrorDialog(String msg) {
        // Built once, so its content keeps the msg from the first call; later calls show the same
        // text, unlike showConnectFailedDialog.
        if (enterpriseDomainErrorDialog == null) {
            enterpriseDomainErrorDialog = new CommonDialog.DialogBuilder(getContext())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setTitle(AppContext.getString(R.string.login_enterprise_domain_error))
                    .setContent(msg)
                    .setLeftButtonText(AppContext.getString(R.string.login_forget_pwd))
                    .setDialogCallback(new DialogCallback.DialogCallbackAdapter() {
                        @Override
                        public void onLeftBtnClick(String rltText) {
                            onForgetPasswordClick();
                        }
                    })
                    .create();
        }
        enterpriseDomainErrorDialog.showDialog();
    }

    /**
     * Empty by default; subclasses override it to react to the forget-password buttons in both
     * forget-password dialogs.
     */
    public void onForgetPasswordClick() {
    }

    public void showLockedDialog(String msg) {
        OperationFrequentModel model = ServiceManager.getAccountService().getOperationFrequentModel();
        // The configured text is used only with a model, a time unit and a non-zero lock time.
        // Example: lock time 5 in Minute becomes "5" plus the minute string, inserted into
        // err_901025_config. Otherwise the server message is shown.
        if (model != null && model.getTimeUnit() != null && model.getLockTime() != 0) {
            long lockTime = model.getLockTime();
            OperationFrequentModel.TimeUnit unit = model.getTimeUnit();
            String lockTimeStr = "";
            // A unit other than Second, Minute or Hour leaves lockTimeStr empty while the
            // configured message is still used.
            if (OperationFrequentModel.TimeUnit.Second.equals(unit)) {
                lockTimeStr = lockTime + getString(R.string.second);
            } else if (OperationFrequentModel.TimeUnit.Minute.equals(unit)) {
                lockTimeStr = lockTime + getString(R.string.minute);
            } else if (OperationFrequentModel.TimeUnit.Hour.equals(unit)) {
                lockTimeStr = lockTime + getString(R.string.hour);
            }
            msg = getString(R.string.err_901025_config, lockTimeStr);
            showConnectFailedDialog(msg);
        } else {
            showConnectFailedDialog(msg);
        }
    }

    public void showConnectFailedDialog(String msg) {
        // Built on the first call and rebuilt whenever msg changes, so the content matches msg.
        if (connectFailedDialog == null || !TextUtils.equals(connectFailedDialogMsg, msg)) {
            connectFailedDialogMsg = msg;
            connectFailedDialog = new CommonDialog.DialogBuilder(getContext())
                    .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setTitle(AppContext.getString(R.string.login_ytms_connect_failed))
                    .setContent(msg)
                    .setDialogCallback(new DialogCallback.DialogCallbackAdapter())
                    .create();
        }
        connectFailedDialog.showDialog();
    }

    public void showConnectFailedForgetDialog(String msg) {
        // Cached like the other dialogs, so its content stays the msg of its first call.
        if (connectFailedForgetDialog == null) {
            connectFailedForgetDialog = new CommonDialog.DialogBuilder(getContext())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setTitle(AppContext.getString(R.string.login_ytms_connect_failed))
                    .setContent(msg)
                    .setLeftButtonText(AppContext.getString(R.string.login_forget_pwd))
                    .setDialogCallback(new DialogCallback.DialogCallbackAdapter() {
                        @Override
                        public void onLeftBtnClick(String rltText) {
                            onForgetPasswordClick();
                        }
                    })
                    .create();
        }
        connectFailedForgetDialog.showDialog();
    }

    public final void updateLoginTypeVisibility() {
        // WeChat is hidden for the "international" location or when the OEM flag is 0; enterprise
        // login is hidden when its flag is 0.
        boolean hideWechat = "international".equals(ServiceManager.getSettingsService().getLocation())
                || Oem.getInstance().getLoginWXEnable() == 0;
        wechatLoginText.setVisibility(hideWechat ? View.GONE : View.VISIBLE);

        boolean hideEnterprise = Oem.getInstance().getLoginEnterpriseEnable() == 0;
        enterpriseLoginText.setVisibility(hideEnterprise ? View.GONE : View.VISIBLE);

        // The tips container is hidden only when both entries are hidden; this method never makes
        // it visible again.
        if (hideWechat && hideEnterprise) {
            loginTypeTipsContainer.setVisibility(View.GONE);
        }
    }

    public final void startSingleTenantLogin() {
        // Single-tenant login sends an empty auth code, and on success stores an empty party
        // domain or number, so no earlier entry carries over.
        ServiceManager.getAccountService().queryThirdPartyAuthInfoV2("", "", new ApiCallback<ThirdPartyInfoModel, BizCodeModel>(getLifecycleHolder()) {
            @Override
            public void onSuccess(ThirdPartyInfoModel thirdPartyInfoModel) {
                // Closes the loading opened by checkTenantModeAndLogin, on both success and
                // failure.
                closeLoading();
                ServiceManager.getSettingsService().setInputPartyDomainOrNumber("");
                EnterpriseLoginActivity.startEnterpriseLogin(getActivity(), "");
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                closeLoading();
                showConnectFailedDialog(ErrorUtils.getBizCodeMessage(bizCodeModel));
                Logger.error(logTag, "queryThirdPartyAuthInfoV2 onFailure:");
            }
        });
    }

    public final void openCloudEnterpriseAuth() {
        CloudEnterpriseAuthActivity.start(getActivity());
    }

    public final void openRegister() {
        RegisterActivity.start(getActivity(), null);
    }

    public final void startWechatLogin() {
        // The analytics event is sent before launch; the presenter is cast to LoginPresenter to
        // start the WeChat flow.
        AnalyticsManager.onEvent(getActivity(), "SignIn_Wechat_SignIn");
        ((LoginPresenter) getPresenter()).launchWechatLogin();
        // Set after launching so later failure callbacks from the WeChat flow are handled by this
        // fragment.
        setLogining(true);
    }

    public final boolean isSpecialLoginError(BizCodeModel bizCodeModel) {
        if (bizCodeModel == null) {
            // A null code counts as special, so onLoginFailed shows no dialog for it.
            return true;
        }
        return bizCodeModel.getBizCode() == 902110;
    }

    public final void navigateToMain() {
        closeLoading();
        setLogining(false);
        // The session is cleared before routing, even when the fragment is not visible and no
        // navigation follows.
        SessionHelper.clearSession();
        // Routes only while visible, and only if the router service lookup returns an
        // implementation; otherwise nothing more happens.
        if (isVisible()) {
            IMainRouter router = (IMainRouter) Router.getService("/ylmain/router");
            if (router != null) {
                router.startMain(getActivity(), 0);
            }
        }
    }

    public void switchPage(int page, Bundle args) {
        // Page switching goes through the host LoginActivity, so it shares the cast rule of
        // getLoginActivity.
        getLoginActivity().switchLoginFragment(page, args, true);
    }

    public class LoginTypeClickListener implements View.OnClickListener {

        public LoginTypeClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Only the WeChat and enterprise texts use this listener; any other id is ignored.
            int vId = v.getId();
            if (vId == R.id.tv_wechat_login) {
                startWechatLogin();
            } else if (vId == R.id.tv_enterprise_login) {
                openCloudEnterpriseAuth();
            }
        }
    }
}
