package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What a login returns: the accounts that the credentials open, their auth info, and whether the user had registered. */
public class AccountGroup implements Serializable {
    private List<SubAccountModel> accountInfos = new ArrayList<>();
    private LoginAuthInfoModel authInfo;
    private boolean hasRegister;

    public List<SubAccountModel> getAccountInfos() {
        return accountInfos;
    }

    public LoginAuthInfoModel getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(LoginAuthInfoModel authInfo) {
        this.authInfo = authInfo;
    }

    public boolean isHasRegister() {
        return hasRegister;
    }

    public void setHasRegister(boolean hasRegister) {
        this.hasRegister = hasRegister;
    }
}
