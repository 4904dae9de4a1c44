package com.lanvilio.ylservice.listener;

/** The account service's login events. */
public interface IAccountListener {

    void logined();

    /** The user's company was found; its name, sub-domain or id. */
    void cloudGetCompanySuccess(String company);

    void cloudGetCompanyFailed(int errorType, int reasonType, int reasonCode);
}
