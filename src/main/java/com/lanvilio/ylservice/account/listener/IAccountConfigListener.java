package com.lanvilio.ylservice.account.listener;

/** Hears changes of the enterprise's configuration. */
public interface IAccountConfigListener {

    void onEnterpriseConfigChange();
}
