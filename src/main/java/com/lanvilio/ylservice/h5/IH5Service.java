package com.lanvilio.ylservice.h5;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.ylservice.model.BizCodeModel;

/** The addresses of the service's web pages (register, password, policy, invitation). */
public interface IH5Service {

    /** Fetches the addresses from the service's terminal configuration; the callback may be null. */
    void getServiceInfoByRegion(ApiCallback<Void, BizCodeModel> callback);

    String getMobileRegister();

    String getMobileForgetPassword();

    String getMobilePrivacyPolicy();

    String getMobileUserAgreement();

    String getMobileEnterpriseInvite();
}
