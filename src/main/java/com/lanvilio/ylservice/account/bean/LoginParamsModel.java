package com.lanvilio.ylservice.account.bean;

/** What a login sends: the account type, user name, password and its algorithm, and the enterprise. */
public class LoginParamsModel {
    private String algorithm;
    private String password;
    private LoginType type;
    private boolean useDefaultEnterprise;
    private String userName;
    private String enterpriseDomain;

    public String getAlgorithm() {
        return algorithm;
    }

    public String getPassword() {
        return password;
    }

    public LoginType getType() {
        return type;
    }

    public boolean isUseDefaultEnterprise() {
        return useDefaultEnterprise;
    }

    public String getUserName() {
        return userName;
    }

    public String getEnterpriseDomain() {
        return enterpriseDomain;
    }
}
