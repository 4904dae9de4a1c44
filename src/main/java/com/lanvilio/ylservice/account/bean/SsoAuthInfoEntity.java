package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The answer of a single sign-on: the accounts the user may pick and the credentials to use. */
public class SsoAuthInfoEntity implements Serializable {
    private final List<SubAccountModel> accountInfos = new ArrayList<>();
    private LoginAuthInfoModel authInfo;

    public List<SubAccountModel> getAccountInfos() {
        return accountInfos;
    }

    public LoginAuthInfoModel getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(LoginAuthInfoModel authInfo) {
        this.authInfo = authInfo;
    }
}
