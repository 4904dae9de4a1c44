/*
 * Runs the e-mail sign-in page inside LoginActivity. onViewCreated prefills the address from the
 * key_user_name argument or the cached account, and registers a login listener with the account
 * service; onDestroyView removes that listener again. login() checks the input in a fixed order,
 * stores the account in LoginCache and calls loginByCommon. A direct success opens home from its
 * callback, while a login that pauses for a second step or an enterprise choice reaches home
 * through the listener that secondStepListener builds, which the mobile page also uses. openHome
 * is the shared exit, and it leaves the login screen only once the service reports a logged-in
 * account.
 */
package com.lanvilio.cloud.launcherui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.ValidateUtils;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.RegisterActivity;
import com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity;
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity;
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;

import java.util.List;

import auth.TwoFactorInfo;
import cache.LoginCache;
import callback.ResultCallback;
import loginlistener.LoginListenerAdapter;
import el.LoginListener;

/**
 * The e-mail page of the login screen: an e-mail address and its password. The page checks what
 * was typed, signs in through the account service and opens the home screen; a refused login shows
 * the service's error, and one that waits for its second step opens the second-step screen. It
 * leads to the register and retrieve-password pages, which hand the account back (key_user_name).
 */
public class EmailLoginFragment extends Fragment implements View.OnClickListener {
    private EditText emailEdit;
    private EditText passwordEdit;
    private LoginListener secondStep;

    /**
     * The arguments may be null; onViewCreated then falls back to the cached account.
     */
    public static EmailLoginFragment newInstance(@Nullable Bundle args) {
        EmailLoginFragment fragment = new EmailLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment_email, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        emailEdit = view.findViewById(R.id.et_email);
        passwordEdit = view.findViewById(R.id.et_password);
        // getArguments() is checked first because newInstance accepts a null bundle.
        String userName = getArguments() == null ? null : getArguments().getString("key_user_name");
        // An address handed back from register or retrieve-password wins. If none is handed back,
        // or it is empty, the account last written to LoginCache is shown, including one written
        // by the mobile page before switching here.
        emailEdit.setText(TextUtils.isEmpty(userName) ? LoginCache.getAccount() : userName);
        view.findViewById(R.id.login_button).setOnClickListener(this);
        view.findViewById(R.id.tv_register).setOnClickListener(this);
        view.findViewById(R.id.tv_forget_password).setOnClickListener(this);
        view.findViewById(R.id.tv_phone_login).setOnClickListener(this);
        view.findViewById(R.id.tv_enterprise_login).setOnClickListener(this);
        // One listener is made per view, so each view has its own waiting flag. It is removed in
        // onDestroyView with the same reference, which is why it is kept in a field.
        secondStep = secondStepListener(getLoginActivity());
        AccountServiceImpl.getInstance().addLoginListener(secondStep);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AccountServiceImpl.getInstance().removeLoginListener(secondStep);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_button) {
            login();
        } else if (id == R.id.tv_phone_login) {
            // The typed address is cached before the switch so that the other page can prefill it
            // from LoginCache.
            LoginCache.setAccount(emailEdit.getText().toString().trim());
            getLoginActivity().showFragment(1000, null, true);
        } else if (id == R.id.tv_enterprise_login) {
            getLoginActivity().showFragment(1001, null, true);
        } else if (id == R.id.tv_register) {
            startActivity(new Intent(requireActivity(), RegisterActivity.class));
        } else if (id == R.id.tv_forget_password) {
            // The retrieve page gets the "email" kind, the typed address and an empty area code,
            // since e-mail has none.
            RetrievePasswordActivity.start(requireActivity(), "email", emailEdit.getText().toString().trim(), "");
        }
    }

    /**
     * The checks run in this order, and the first one that fails shows its toast and stops: empty
     * address, bad format, empty password, no dispatcher host. For example, "a@b" with an empty
     * password fails on the format check before the password is looked at, assuming ValidateUtils
     * rejects it. The password is not trimmed, so spaces count as typed.
     */
    public void login() {
        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(getActivity(), R.string.login_account_blank_error);
            return;
        }
        if (!ValidateUtils.isEmail(email)) {
            ToastUtils.showToast(getActivity(), R.string.email_format_error);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getActivity(), R.string.login_password_blank_error);
            return;
        }
        if (TextUtils.isEmpty(AccountServiceImpl.getInstance().getDispatcherHost())) {
            ToastUtils.showToast(getActivity(), R.string.login_server_address_hint);
            return;
        }
        // The account is cached before the call, so it stays remembered even if the login then
        // fails.
        LoginCache.setAccount(email);
        final LoginActivity activity = getLoginActivity();
        activity.showLoading();
        // The callback is tied to the activity's callback owner. Its success path goes to
        // openHome, which does nothing unless isLoggedIn() is already true.
        AccountServiceImpl.getInstance().loginByCommon(email, password,
                new ResultCallback<EnterpriseInfo, ErrorInfo>(activity.getCallbackOwner()) {
                    @Override
                    public void onSuccess(EnterpriseInfo info) {
                        activity.hideLoading();
                        openHome(activity);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        activity.hideLoading();
                        // A NeedTwoFactorAuth failure shows no dialog. That login goes on through
                        // the listener's onTwoFactorAuth, which opens the second-step screen
                        // instead.
                        if (errorInfo.getCode() != BizCode.NeedTwoFactorAuth) {
                            activity.showErrorDialog(errorInfo);
                        }
                    }
                });
    }

    /**
     * Hears a login of the screen that waits for its second step or for the choice of one of the
     * account's enterprises: the second-step screen or the enterprise picker opens, and the home
     * screen once the step is done.
     */
    static LoginListener secondStepListener(final LoginActivity activity) {
        return new LoginListenerAdapter() {
            // This flag is set only by the two pause callbacks and stays true for the listener's
            // life. A plain login therefore gets no second openHome from onLoginSuccess, because
            // loginByCommon's onSuccess already opened it.
            private boolean waiting;

            @Override
            public void onSelectEnterprise(String enterprise) {
                waiting = true;
                LoginRep.getInstance().selectEnterprise(activity);
            }

            @Override
            public void onTwoFactorAuth(List<TwoFactorInfo> accounts) {
                waiting = true;
                TwoFactorAuthActivity.open(activity, accounts);
            }

            @Override
            public void onLoginSuccess() {
                if (waiting) {
                    openHome(activity);
                }
            }
        };
    }

    /** Opens the home screen at its first tab and closes the login screen, once the account is logged in. */
    public static void openHome(LoginActivity activity) {
        // If the account is not logged in, nothing happens, and the login screen stays open.
        if (AccountServiceImpl.getInstance().isLoggedIn()) {
            MainActivity.launchAtTab(activity, 0);
            activity.finish();
        }
    }

    /**
     * The fragment works only when hosted by LoginActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private LoginActivity getLoginActivity() {
        return (LoginActivity) requireActivity();
    }
}
