package el;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Hears the account's login events. Every method does nothing here: a listener overrides only
 * the events it needs.
 */
public class AccountLoginListener implements IAccountLoginListener {

    public void onLogin() {
    }

    public void onLogin(int status) {
    }

    public void onLoginStatus(int status) {
    }

    public void onLoginStateChanged(int state) {
    }

    public void onLoginChanged() {
    }

    public void onLoginSuccess() {
    }

    public void onLoginSucceeded() {
    }

    public void onLoginFailed(ErrorInfo errorInfo) {
    }

    public void onLoginFailed(BizCodeModel bizCode) {
    }

    public void onLoginError(ErrorInfo errorInfo) {
    }

    public void onLogout() {
    }

    public void onLogout(int reason) {
    }

    public void onLogout(ErrorInfo errorInfo) {
    }

    public void onAccountChanged() {
    }

    public void onAccountSelected(String account) {
    }

    public void onUserNameChanged(String userName) {
    }

    public void onOnlineStatusChanged(boolean online) {
    }

    public void onEnterpriseCheck(String partyId) {
    }

    public void onPasswordRequired() {
    }

    public void onPartyExpired() {
    }

    public void onQueryCompanySuccess(String subAccountUid) {
    }

    public void onQueryCompanyFailed(BizCodeModel bizCode) {
    }
}
