package com.lanvilio.ylservice.listener;

/** An account listener that does nothing: listeners override only the events they need. */
public class AccountLsnrAdapter implements IAccountListener {

    @Override
    public void logined() {
    }

    @Override
    public void cloudGetCompanySuccess(String company) {
    }

    @Override
    public void cloudGetCompanyFailed(int errorType, int reasonType, int reasonCode) {
    }
}
