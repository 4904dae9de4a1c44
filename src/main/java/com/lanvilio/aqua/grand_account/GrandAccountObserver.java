/*
 * Defines the events the account engine can report as a plain class whose methods all have empty
 * bodies, so a subclass overrides only the events it cares about and inherits no-ops for the rest.
 * @Keep on the class and on each method keeps their names through shrinking.
 * GrandAccount.addObserver is declared with the types-package GrandAccountObserver, so instances
 * of this class cannot be passed to it.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
@Keep
public class GrandAccountObserver {

    /**
     * Both states arrive as bare ints, the previous one first.
     */
    @Keep
    public void onAccountStateChange(int oldLoginState, int newLoginState) {

    }

    @Keep
    public void onAccountConnectStateChange(int oldConnectState, int newConnectState) {

    }

    @Keep
    public void onLoggedOut() {

    }

    @Keep
    public void onLoggedOutByReason(int reason) {

    }

    @Keep
    public void onReLoginFailed(int errorCode, String message) {

    }

    /**
     * Shares its code, message, token parameter shape with onAutoLoginBreak.
     */
    @Keep
    public void onKickedOffline(int logoutReasonCode, String message, String token) {

    }

    @Keep
    public void onAccountLocked() {

    }

    @Keep
    public void onTokenChanged() {

    }

    @Keep
    public void onTokenChangedByNetwork() {

    }

    @Keep
    public void onAutoLoginStart() {

    }

    @Keep
    public void onAutoLoginBreak(int code, String message, String token) {

    }

    @Keep
    public void onLoggedIn() {

    }

    /**
     * AuthFactor has no import, so it resolves to this package.
     */
    @Keep
    public void onNeedTwoFactorAuth(ArrayList<AuthFactor> authFactor) {

    }

    @Keep
    public void onPasswordNeedSet() {

    }

    @Keep
    public void onSelectingEnterprise(LoginUserInfos loginUserInfos) {

    }

    @Keep
    public void onLoginUserInfoChange(int changeType, String userInfo) {

    }

    @Keep
    public void onAbnormalEvent(String type, String errorMessage, HashMap<String, String> sourceInfos) {

    }

    @Keep
    public void onAdditionalInfoChanged() {

    }

    @Keep
    public void onConfigChange() {

    }

    @Keep
    public void onPersonalDeviceListChange() {

    }

    @Keep
    public void onAgreePrivacyPolicyChange(boolean isChecked) {

    }

    @Keep
    public void onBusinessCapacitiesConfigChanged() {

    }

    @Keep
    public void onPrivacyPolicyChanged(PrivacyPolicyText privacyText) {

    }

    @Keep
    public void onUserInfo() {

    }

    @Keep
    public void onRoomsHardwareConfigRefresh() {

    }

    @Keep
    public void onFusionCloudPermissionChange() {

    }

    @Keep
    public void onVmr() {

    }

    @Keep
    public void onMeetingAccountKeepAliveStateChanged(boolean result) {

    }

    @Keep
    public void onLoginFailedByOperationFrequent(OperationFrequentInfo operationFrequentInfo) {

    }
}
