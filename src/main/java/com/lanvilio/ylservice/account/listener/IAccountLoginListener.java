package com.lanvilio.ylservice.account.listener;

import com.lanvilio.ylservice.model.BizCodeModel;

/** Hears the account service's login events (el.AccountLoginListener does nothing for each). */
public interface IAccountLoginListener {

    void onLoginSuccess();

    void onLoginFailed(BizCodeModel bizCode);

    void onLogout(int reason);

    void onQueryCompanySuccess(String subAccountUid);

    void onQueryCompanyFailed(BizCodeModel bizCode);
}
