/*
 * The class implements both the local LoginListener and the account service's
 * IAccountLoginListener with empty bodies. onLoginSuccess is the only method that does anything:
 * it forwards to onLoginSucceeded. onAccountInfoChanged has no @Override, so it comes from neither
 * interface and is called only by code that knows this class.
 */
package el;

import auth.TwoFactorInfo;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;

import model.CurLoginInfo;

/**
 * Hears the account's login events. Every method does nothing here: a listener overrides only
 * the events it needs.
 */
public class AccountLoginListener implements LoginListener, IAccountLoginListener {

    /**
     * onLogin(), onLogin(int), onLoginStatus and onLoginStateChanged are separate methods.
     * Overriding one does not cover the others.
     */
    @Override
    public void onLogin() {
    }

    @Override
    public void onLogin(int status) {
    }

    @Override
    public void onLoginStatus(int status) {
    }

    @Override
    public void onLoginStateChanged(int state) {
    }

    @Override
    public void onLoginChanged() {
    }

    /** The same event under the other name that the screens override. */
    @Override
    public void onLoginSuccess() {
        // A subclass that overrides onLoginSuccess without calling super no longer reaches its own
        // onLoginSucceeded.
        onLoginSucceeded();
    }

    @Override
    public void onLoginSucceeded() {
    }

    /**
     * The two onLoginFailed overloads take different argument types. The caller's argument type
     * decides which one runs, so a listener that needs every failure overrides both.
     */
    @Override
    public void onLoginFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onLoginFailed(BizCodeModel bizCode) {
    }

    @Override
    public void onLoginError(ErrorInfo errorInfo) {
    }

    @Override
    public void onLogout() {
    }

    /**
     * The three onLogout overloads are independent of one another, just like the onLogin ones.
     */
    @Override
    public void onLogout(int reason) {
    }

    @Override
    public void onLogout(ErrorInfo errorInfo) {
    }

    @Override
    public void onAccountChanged() {
    }

    @Override
    public void onAccountSelected(String account) {
    }

    @Override
    public void onUserNameChanged(String userName) {
    }

    @Override
    public void onOnlineStatusChanged(boolean online) {
    }

    @Override
    public void onEnterpriseCheck(String partyId) {
    }

    @Override
    public void onPasswordRequired() {
    }

    @Override
    public void onPartyExpired() {
    }

    /** The accounts of a login that waits for a second step (two-factor authentication). */
    @Override
    public void onTwoFactorAccounts(List<TwoFactorInfo> accounts) {
    }

    /**
     * Success reports only the sub-account uid, while failure reports a business code.
     */
    @Override
    public void onQueryCompanySuccess(String subAccountUid) {
    }

    @Override
    public void onQueryCompanyFailed(BizCodeModel bizCode) {
    }

    /**
     * This method and onPrivacyUpdated take the account service's own bean types.
     */
    @Override
    public void onAccountStateChanged(AccountState state) {
    }

    @Override
    public void onPrivacyUpdated(PrivacyPolicyModel policyModel) {
    }

    /** The logged-in account's information changed. */
    public void onAccountInfoChanged(CurLoginInfo info) {
    }
}
