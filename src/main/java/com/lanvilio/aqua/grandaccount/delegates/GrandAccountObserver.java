/*
 * Adapts the native-connected observer into lowercase Java callbacks. Each uppercase On* override
 * forwards its arguments unchanged to a same-named lowercase method whose default body is empty,
 * so a subclass overrides only the events it handles. Because the uppercase methods are final, the
 * forwarding cannot be skipped. Constructing a subclass runs the inherited no-argument
 * constructor, which allocates the native object and connects this instance to it before any
 * callback can arrive.
 */
package com.lanvilio.aqua.grandaccount.delegates;

import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;

public class GrandAccountObserver extends com.lanvilio.aqua.grandaccount.types.GrandAccountObserver {

    /**
     * Final so that every call made through the base type ends in the matching lowercase hook
     * below.
     */
    @Override
    public final void OnSelectingEnterprise(LoginUserInfos params) {
        onSelectingEnterprise(params);
    }

    @Override
    public final void OnLoggedIn() {
        onLoggedIn();
    }

    @Override
    public final void OnReloginFailed(int error, String message) {
        onReloginFailed(error, message);
    }

    @Override
    public final void OnLoggedOut() {
        onLoggedOut();
    }

    @Override
    public final void OnPrivacyPolicyChanged(PrivacyPolicyText params) {
        onPrivacyPolicyChanged(params);
    }

    @Override
    public final void OnLoginFailedByOperationFrequent(OperationFrequentInfo params) {
        onLoginFailedByOperationFrequent(params);
    }

    @Override
    public final void OnConfigChange() {
        onConfigChange();
    }

    /**
     * The three arguments reach onKickedOffline in the same order; nothing here checks them for
     * null.
     */
    @Override
    public final void OnKickedOffline(int error, String message, String url) {
        onKickedOffline(error, message, url);
    }

    @Override
    public final void OnTokenChangedByNetwork() {
        onTokenChangedByNetwork();
    }

    @Override
    public final void OnMeetingAccountKeepAliveStateChanged(boolean enable) {
        onMeetingAccountKeepAliveStateChanged(enable);
    }

    @Override
    public final void OnUserInfo() {
        onUserInfo();
    }

    @Override
    public final void OnVmr() {
        onVmr();
    }

    @Override
    public final void OnAdditionalInfoChanged() {
        onAdditionalInfoChanged();
    }

    /**
     * The lowercase hooks from here to the end do nothing by default, so an event that no subclass
     * handles is dropped silently.
     */
    public void onSelectingEnterprise(LoginUserInfos params) {}

    public void onLoggedIn() {}

    public void onReloginFailed(int error, String message) {}

    public void onLoggedOut() {}

    public void onPrivacyPolicyChanged(PrivacyPolicyText params) {}

    public void onLoginFailedByOperationFrequent(OperationFrequentInfo params) {}

    public void onConfigChange() {}

    public void onKickedOffline(int error, String message, String url) {}

    public void onTokenChangedByNetwork() {}

    public void onMeetingAccountKeepAliveStateChanged(boolean enable) {}

    public void onUserInfo() {}

    public void onVmr() {}

    public void onAdditionalInfoChanged() {}
}
