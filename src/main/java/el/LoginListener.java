package el;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;

import auth.TwoFactorInfo;

/**
 * Hears the account's login events, as the account service hands them to its listeners.
 * AccountLoginListener does nothing on each, so a listener overrides only the events it needs.
 */
public interface LoginListener {
    void onLogin();

    void onLogin(int status);

    void onLoginStatus(int status);

    void onLoginStateChanged(int state);

    void onLoginChanged();

    void onLoginSuccess();

    void onLoginSucceeded();

    void onLoginFailed(ErrorInfo errorInfo);

    void onLoginFailed(BizCodeModel bizCode);

    void onLoginError(ErrorInfo errorInfo);

    void onLogout();

    void onLogout(int reason);

    void onLogout(ErrorInfo errorInfo);

    void onAccountChanged();

    void onAccountSelected(String account);

    void onUserNameChanged(String userName);

    void onOnlineStatusChanged(boolean online);

    void onEnterpriseCheck(String partyId);

    void onPasswordRequired();

    void onPartyExpired();

    void onQueryCompanySuccess(String subAccountUid);

    void onQueryCompanyFailed(BizCodeModel bizCode);

    void onAccountStateChanged(AccountState state);

    void onPrivacyUpdated(PrivacyPolicyModel policyModel);

    /** A login waits for its second step: the ways the account can confirm it. */
    void onTwoFactorAccounts(List<TwoFactorInfo> accounts);

    /** A listener that does nothing on every event. */
    class Adapter extends AccountLoginListener {
    }
}
