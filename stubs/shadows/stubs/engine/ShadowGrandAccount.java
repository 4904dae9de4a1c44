// Engine stand-in (not the engine): a Robolectric shadow of the binding class GrandAccount, whose
// natives are the native engine's sign-in service. It keeps plain state in memory, as the engine
// keeps it for the app: the login state, the privacy-policy answer, the auto-login switch, the
// account history, the dispatcher host and the registered observers; a launch link's nonce logs
// in. Only the calls the start reaches are here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.AccountType;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.aqua.grand_account.LoginState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(GrandAccount.class)
public class ShadowGrandAccount {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    private static final List<GrandAccountObserver> observers = new ArrayList<>();
    private static final List<AccountHistoryParam> history = new ArrayList<>();
    private static int loginState = LoginState.Idle;
    private static boolean privacyAgreed;
    private static boolean autoLogin;
    private static String dispatcherHost = "";

    @Implementation
    protected static void addObserver(GrandAccountObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(GrandAccountObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<LoginState.Data> getCurrentLoginState() {
        return new Response<>(new LoginState.Data(loginState), OK, "");
    }

    @Implementation
    protected static void getAgreePrivacyPolicy(Callback<Boolean> callback) {
        callback.onSuccess(privacyAgreed);
    }

    @Implementation
    protected static void setAgreePrivacyPolicy(boolean result, Callback<Void> callback) {
        privacyAgreed = result;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Auto-login is possible only while it is switched on and an account stands in the history. */
    @Implementation
    protected static void getAutoLogin(Callback<Boolean> callback) {
        callback.onSuccess(autoLogin && !history.isEmpty());
    }

    /** Logs the last account in again when auto-login is possible; answers whether it did. */
    @Implementation
    protected static void checkAndDoAutoLogin(Callback<Boolean> callback) {
        boolean possible = autoLogin && !history.isEmpty();
        if (possible) {
            loginState = LoginState.LoggedIn;
        }
        if (callback != null) {
            callback.onSuccess(possible);
        }
    }

    @Implementation
    protected static void setAutoLogin(boolean enabled, Callback<Void> callback) {
        autoLogin = enabled;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Replaces the stored records of each account type that the given records carry. */
    @Implementation
    protected static void setAccountHistory(ArrayList<AccountHistoryParam> records, Callback<Void> callback) {
        for (AccountHistoryParam record : records) {
            history.removeIf(old -> old.getAccountType() == record.getAccountType()
                    && String.valueOf(old.getAccountId()).equals(String.valueOf(record.getAccountId())));
            history.add(record);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Implementation
    protected static void getAccountHistoryByType(ArrayList<AccountType.Data> types,
                                                  Callback<ArrayList<AccountHistoryParam>> callback) {
        ArrayList<AccountHistoryParam> found = new ArrayList<>();
        for (AccountHistoryParam record : history) {
            for (AccountType.Data type : types) {
                if (record.getAccountType() == type.mData) {
                    found.add(record);
                    break;
                }
            }
        }
        callback.onSuccess(found);
    }

    @Implementation
    protected static Response<Void> setDispatcherHost(String dispatcher) {
        dispatcherHost = dispatcher == null ? "" : dispatcher;
        return new Response<>(null, OK, "");
    }

    @Implementation
    protected static Response<String> getDispatcherHost() {
        return new Response<>(dispatcherHost, OK, "");
    }

    /** A launch link's nonce logs its account in: the observers hear it. */
    @Implementation
    protected static void loginByNonceId(String nonceId, Callback<Void> callback) {
        if (nonceId == null || nonceId.isEmpty()) {
            callback.onFailure(-1, "no nonce");
            return;
        }
        loginState = LoginState.LoggedIn;
        callback.onSuccess(null);
        for (GrandAccountObserver observer : new ArrayList<>(observers)) {
            observer.OnLoggedIn();
        }
    }

    /**
     * The observers stay: they are the process-wide account services, which register once, as
     * they do with the engine for the life of the process.
     */
    @Resetter
    public static void reset() {
        history.clear();
        loginState = LoginState.Idle;
        privacyAgreed = false;
        autoLogin = false;
        dispatcherHost = "";
    }
}
