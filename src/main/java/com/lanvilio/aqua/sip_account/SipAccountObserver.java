/*
 * Callback base class for account events: every method has an empty body, so a subclass overrides
 * only the events it handles and ignores the rest.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class SipAccountObserver {

    @Keep
    public void onCurrentAccountChanged(AccountInfo account) {
    }

    @Keep
    public void onCallQueueStateChanged(ArrayList<AccountInfo> accounts) {
    }

    @Keep
    public void onAccountInfoChanged(SipAccountData accountData) {
    }

    @Keep
    public void onAccountStateChanged(int accountId, AuthEvent authEvent) {
    }

    @Keep
    public void onAccountCallInfoUpdate(int accountId) {
    }
}
