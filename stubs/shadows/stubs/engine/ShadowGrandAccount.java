// Engine stand-in (not the engine): a Robolectric shadow of the binding class GrandAccount, whose
// natives are the native engine's sign-in service. It keeps plain state in memory, as the engine
// keeps it for the app: the login state, the privacy-policy answer, the auto-login switch, the
// account history, the dispatcher host and the registered observers; a launch link's nonce logs
// in. As the sign-in server it keeps the accounts that a run or test registers (addAccount): a
// password login checks the password, an SMS login the last code sent to that number; the account
// that logged in is kept, and the current login info answers it as the server would: its name and
// the uid given at registration, the party (with the account's member record) that the run or
// test registered for it (setAccountParty), else the personal party that registration gives a
// self-registered account, and the token issued at its login; the
// additional info answers the meeting types the account may start (setConferencePermissions). Only the
// calls the start, the login screens and the account service reach are here. With each login the
// observers also hear the meeting account kept alive, and with a logout no longer; the directory
// (ShadowContact2) and the schedule (ShadowSchedule) sync after it. While logged in it watches the
// device's default network, as the engine does: with the network lost the keep-alive fails, with
// one back the account registers again, and the observers hear each.
// A login that succeeds stands in the history and turns auto-login on, which logs that account in
// again at the next start (restart plays the new process); a logout turns it off. An account that a
// run or test marks as two-factor (setTwoFactor) waits in the second step until the code sent to
// its phone is checked.
package stubs.engine;

import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import android.net.ConnectivityManager;
import android.net.Network;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.AccountType;
import com.lanvilio.aqua.grand_account.AdditionalInfo;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grandaccount.types.AccountInfo;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.aqua.grand_account.LoginState;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.SsoType;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
import com.lanvilio.aqua.grandaccount.types.PartyStatus;
import com.lanvilio.aqua.grandaccount.types.Node;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

@Implements(GrandAccount.class)
public class ShadowGrandAccount {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The server's answers to a login that names no known account, or a wrong password or code. */
    public static final int ACCOUNT_NOT_REGISTERED = 901003;
    public static final int WRONG_CREDENTIAL = 901000;
    /** The answer to a question about the current account while none is logged in. */
    private static final int NOT_LOGGED_IN = -1;
    private static final String TWO_FACTOR = "two-factor:";
    /** The server's answer to a login whose credentials are right but that waits for its second step. */
    public static final int NEED_TWO_FACTOR = 901055;

    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, String> accountUids = new HashMap<>();
    /** Per account: the uid, name and subtype of the party it is a member of. */
    private static final Map<String, Object[]> accountParties = new HashMap<>();
    private static final Map<String, String> sentCodes = new HashMap<>();
    /** Per number: the country code that its last SMS code was sent with. */
    private static final Map<String, String> sentCountryCodes = new HashMap<>();
    /** Per account: whether it may start audio meetings and video meetings (none until given). */
    private static final Map<String, boolean[]> conferencePermissions = new HashMap<>();
    /** Per account whose login takes a second step: the phone its code goes to ("" while none is bound). */
    private static final Map<String, String> twoFactorPhones = new HashMap<>();
    private static final Map<String, String> twoFactorEmails = new HashMap<>();
    /** The account type of the login that waits for its second step. */
    private static int twoFactorLoginType;
    private static final Random random = new Random();
    private static String loggedInAccount = "";
    /** The token that the server issued at the current login; "" while none is signed in. */
    private static String token = "";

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
            String last = history.get(0).getUsername();
            loggedInAccount = last == null ? "" : last;
            token = UUID.randomUUID().toString();
            loginState = LoginState.LoggedIn;
        }
        if (callback != null) {
            callback.onSuccess(possible);
        }
        if (possible) {
            for (GrandAccountObserver observer : new ArrayList<>(observers)) {
                observer.OnLoggedIn();
                observer.OnMeetingAccountKeepAliveStateChanged(true);
            }
            syncAfterLogin();
        }
    }

    @Implementation
    protected static void setAutoLogin(boolean enabled, Callback<Void> callback) {
        autoLogin = enabled;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Replaces the stored records of each account type that the given records carry; they stand first, as the newest. */
    @Implementation
    protected static void setAccountHistory(ArrayList<AccountHistoryParam> records, Callback<Void> callback) {
        for (AccountHistoryParam record : records) {
            history.removeIf(old -> old.getAccountType() == record.getAccountType()
                    && String.valueOf(old.getAccountId()).equals(String.valueOf(record.getAccountId())));
        }
        history.addAll(0, records);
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
            observer.OnMeetingAccountKeepAliveStateChanged(true);
        }
        syncAfterLogin();
    }

    /**
     * Once an account has logged in, the engine syncs its data from the server: the directory and the schedule announce it;
     * and it watches the network that keeps the account alive.
     */
    private static void syncAfterLogin() {
        ShadowContact2.loggedIn();
        ShadowSchedule.loggedIn();
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(network);
    }

    /** The meeting account's keep-alive follows the device's default network while an account is logged in. */
    private static final ConnectivityManager.NetworkCallback network = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network available) {
            keepAlive(true);
        }

        @Override
        public void onLost(Network lost) {
            keepAlive(false);
        }
    };

    private static void keepAlive(boolean alive) {
        if (loginState != LoginState.LoggedIn) {
            return;
        }
        for (GrandAccountObserver observer : new ArrayList<>(observers)) {
            observer.OnMeetingAccountKeepAliveStateChanged(alive);
        }
    }

    /** Registers an account with the sign-in server (a run's or test's own call). */
    public static void addAccount(String username, String password) {
        accounts.put(username, password);
        accountUids.putIfAbsent(username, UUID.randomUUID().toString());
        accountParties.putIfAbsent(username, new Object[] {UUID.randomUUID().toString(), "", PartySubType.Personal});
    }

    /**
     * Makes a registered account's login take a second step, its code sent to the given phone ("":
     * none bound yet) (a run's or test's own call): right credentials leave the login waiting
     * (TwoFactorAuthorize) until the code is checked.
     */
    public static void setTwoFactor(String username, String phone) {
        twoFactorPhones.put(username, phone);
    }

    /** Makes a registered account a member of a party (an enterprise or a personal one) of that name. */
    public static void setAccountParty(String username, String partyName, PartySubType subType) {
        accountParties.put(username, new Object[] {UUID.randomUUID().toString(), partyName, subType});
    }

    /** The server that login uses, as the app set it; "" before. */
    static String dispatcherHost() {
        return dispatcherHost;
    }

    /** The uid of the party that the logged-in account is a member of, or null (none, or no login). */
    static String loggedInPartyUid() {
        Object[] party = accountParties.get(loggedInAccount);
        return party == null ? null : (String) party[0];
    }

    /** The account that logged in last, or "" after a logout. */
    public static String getLoggedInAccount() {
        return loggedInAccount;
    }

    /** The code that the server last sent to a number or address, or null. */
    public static String getSentCode(String phone) {
        return sentCodes.get(phone);
    }

    /** The country code that the last SMS code to a number was sent with, or null. */
    public static String getSentCountryCode(String phone) {
        return sentCountryCodes.get(phone);
    }

    /** Sends a six-digit code to a registered number, answers how many seconds it stays valid. */
    @Implementation
    protected static void sendMobileVerifyCode(String countryCode, String userName, int type, String regToken,
                                               Callback<Integer> callback) {
        if (!accounts.containsKey(userName)) {
            callback.onFailure(ACCOUNT_NOT_REGISTERED, "account not registered");
            return;
        }
        sentCodes.put(userName, String.format("%06d", random.nextInt(1_000_000)));
        sentCountryCodes.put(userName, countryCode);
        callback.onSuccess(60);
    }

    /**
     * Logs in an account by its password, or by the code last sent to it for an SMS login; the
     * observers hear it.
     */
    @Implementation
    protected static void login(LoginParams params, Callback<Void> callback) {
        String username = params.getUsername();
        if (!accounts.containsKey(username)) {
            callback.onFailure(ACCOUNT_NOT_REGISTERED, "account not registered");
            return;
        }
        String expected = params.getType() == AccountType.Sms ? sentCodes.get(username) : accounts.get(username);
        expected = params.getType() == AccountType.Sso ? ssoCredentials.get(username) : expected;
        if (expected == null || !expected.equals(params.getPassword())) {
            callback.onFailure(WRONG_CREDENTIAL, "wrong password or code");
            return;
        }
        sentCodes.remove(username);
        loggedInAccount = username;
        token = UUID.randomUUID().toString();
        if (twoFactorPhones.containsKey(username)) {
            loginState = LoginState.TwoFactorAuthorize;
            twoFactorLoginType = params.getType();
            callback.onFailure(NEED_TWO_FACTOR, "the login waits for its second step");
            return;
        }
        boolean choosing = memberships.getOrDefault(username, new ArrayList<>()).size() > 1;
        loginState = choosing ? LoginState.Selecting : LoginState.LoggedIn;
        remember(username, params.getType());
        callback.onSuccess(null);
        for (GrandAccountObserver observer : new ArrayList<>(observers)) {
            if (choosing) {
                observer.OnSelectingEnterprise(getLoginUserInfos().getData());
            } else {
                observer.OnLoggedIn();
                observer.OnMeetingAccountKeepAliveStateChanged(true);
            }
        }
        if (!choosing) {
            syncAfterLogin();
        }
    }

    /** Sends the code of a login's second step by the given method, once the person is verified. */
    @Implementation
    protected static void sendTwoFactorVerifyCodeByHumanMachineVerify(int addrType, String randStr, Callback<Integer> callback) {
        sentCodes.put(TWO_FACTOR + addrType, String.format("%06d", random.nextInt(1_000_000)));
        callback.onSuccess(60);
    }

    /** The code of the second step, sent by that method, completes the login: the observers hear it. */
    @Implementation
    protected static void checkTwoFactorVerifyCode2(int addrType, String verifyCode, Callback<Void> callback) {
        if (verifyCode == null || !verifyCode.equals(sentCodes.get(TWO_FACTOR + addrType))) {
            callback.onFailure(WRONG_CREDENTIAL, "wrong code");
            return;
        }
        sentCodes.remove(TWO_FACTOR + addrType);
        loginState = LoginState.LoggedIn;
        remember(loggedInAccount, twoFactorLoginType);
        callback.onSuccess(null);
        for (GrandAccountObserver observer : new ArrayList<>(observers)) {
            observer.OnLoggedIn();
            observer.OnMeetingAccountKeepAliveStateChanged(true);
        }
        syncAfterLogin();
    }

    /** The code of a login's second step sent by that method (TwoFactorType's ordinal), or null. */
    public static String getSentTwoFactorCode(int addrType) {
        return sentCodes.get(TWO_FACTOR + addrType);
    }

    /** Sends a code to the address that the account binds as its second step. */
    @Implementation
    protected static void sendTwoFactorBindVerifyCode(String address, int identityType, Callback<Void> callback) {
        sentCodes.put(address, String.format("%06d", random.nextInt(1_000_000)));
        callback.onSuccess(null);
    }

    /**
     * Binds the address when the code is the one sent to it: a phone (identity type 1) becomes the
     * second-step phone of the account whose login waits for that step, an e-mail (0) its e-mail.
     */
    @Implementation
    protected static void bindTwoFactor(String address, int identityType, String code, Callback<Void> callback) {
        if (code == null || !code.equals(sentCodes.get(address))) {
            callback.onFailure(WRONG_CREDENTIAL, "wrong code");
            return;
        }
        sentCodes.remove(address);
        if (identityType == 1) {
            twoFactorPhones.replace(loggedInAccount, address);
        } else if (twoFactorPhones.containsKey(loggedInAccount)) {
            twoFactorEmails.put(loggedInAccount, address);
        }
        callback.onSuccess(null);
    }

    /**
     * What the engine keeps of a login that succeeded: the account stands in the history (the
     * newest first, as the engine answers it), with its password and, for an enterprise's login, the domain last looked up;
     * the next start logs it in again.
     */
    private static void remember(String username, int type) {
        history.removeIf(old -> username.equals(old.getUsername()));
        history.add(0, new AccountHistoryParam().setUsername(username).setAccountId(accountUids.get(username))
                .setAccountType(type).setDispatcherHost(dispatcherHost).setTimeStamp(System.currentTimeMillis())
                .setEncPassword(accounts.get(username)).setThirdPartyDomain(type == AccountType.ThirdParty ? lookedUpDomain : "")
                .setProxyHost(proxyServer).setProxyPort(proxyPort));
        autoLogin = true;
    }

    /** Logs in with a history record's kept password, as the login of the type that the history keeps for that account. */
    @Implementation
    protected static void loginByHistory(AccountHistoryParam record, Callback<Void> callback) {
        LoginParams params = new LoginParams();
        params.setUsername(record.getUsername());
        params.setPassword(record.getEncPassword());
        params.setType(history.stream().filter(old -> old.getUsername().equals(record.getUsername()))
                .mapToInt(AccountHistoryParam::getAccountType).findFirst().orElse(record.getAccountType()));
        login(params, callback);
    }

    /**
     * The engine starts again in a new process (a run's or test's own call): what it stores stays
     * (accounts, history, privacy answer, auto-login switch, server); no account is logged in.
     */
    public static void restart() {
        loggedInAccount = "";
        token = "";
        loginState = LoginState.Idle;
    }

    /** A logout ends the auto-login: the next start asks for a login. */
    @Implementation
    protected static void logout(Callback<Void> callback) {
        loggedInAccount = "";
        token = "";
        loginState = LoginState.Idle;
        autoLogin = false;
        if (callback != null) {
            callback.onSuccess(null);
        }
        for (GrandAccountObserver observer : new ArrayList<>(observers)) {
            observer.OnLoggedOut();
            observer.OnMeetingAccountKeepAliveStateChanged(false);
        }
    }

    /**
     * The account that logged in, or whose login waits for its second step: its name and uid, the
     * party that was registered for it with its member record there, the token of its login once
     * complete, and the phone of its second step; fails while no account is logged in.
     */
    @Implementation
    protected static Response<LoginUserInfo> getCurrentLoginInfo() {
        if ((loginState != LoginState.LoggedIn && loginState != LoginState.TwoFactorAuthorize) || loggedInAccount.isEmpty()) {
            return new Response<>(null, NOT_LOGGED_IN, "not logged in");
        }
        String uid = accountUids.get(loggedInAccount);
        LoginUserInfo info = new LoginUserInfo();
        AccountInfo account = new AccountInfo();
        account.setPrinciple(loggedInAccount);
        account.setUid(uid);
        info.setAccount(account);
        set(LoginUserInfo.getCPtr(info), "token", loginState == LoginState.LoggedIn ? token : "");
        Object[] registered = accountParties.get(loggedInAccount);
        if (registered != null) {
            PartyInfo party = new PartyInfo();
            party.setUid((String) registered[0]);
            party.setName((String) registered[1]);
            party.setSubType((PartySubType) registered[2]);
            party.setStatus(PartyStatus.InService);
            info.setParty(party);
        }
        SubjectInfo self = new SubjectInfo();
        self.setUid(uid);
        self.setName(names.getOrDefault(loggedInAccount, loggedInAccount));
        if (twoFactorPhones.containsKey(loggedInAccount)) {
            self.setMobile(twoFactorPhones.get(loggedInAccount));
            self.setEmail(twoFactorEmails.getOrDefault(loggedInAccount, ""));
        }
        info.setSubject(self);
        return new Response<>(info, OK, "");
    }

    /** The login's result: the account that logged in (or chooses its enterprise) is a registered one. */
    @Implementation
    protected static Response<LoginUserInfos> getLoginUserInfos() {
        if ((loginState != LoginState.LoggedIn && loginState != LoginState.Selecting) || loggedInAccount.isEmpty()) {
            return new Response<>(null, NOT_LOGGED_IN, "not logged in");
        }
        LoginUserInfos infos = new LoginUserInfos();
        infos.setHasRegister(true);
        set(LoginUserInfos.getCPtr(infos), "accountInfos", memberLogins(loggedInAccount));
        return new Response<>(infos, OK, "");
    }

    /** Per account: the name that the service's change-name page gave it (else its login name). */
    private static final Map<String, String> names = new HashMap<>();

    /** The account's name: the one the change-name page gave it, else its login name. */
    static String nameOf(String username) {
        return names.getOrDefault(username, username);
    }

    /**
     * The user gives the account a new name on the service's change-name page (a run's or test's
     * own call, as that web page does at the server): the observers of its login hear its user info changed.
     */
    public static void changeName(String username, String name) {
        names.put(username, name);
        if (username.equals(loggedInAccount)) {
            for (GrandAccountObserver observer : new ArrayList<>(observers)) {
                observer.OnUserInfo();
            }
        }
    }

    /** Lets a registered account start audio meetings, video meetings, or both (a run's or test's own call). */
    public static void setConferencePermissions(String username, boolean audio, boolean video) {
        conferencePermissions.put(username, new boolean[] {audio, video});
    }

    /** The logged-in account's additional info: the meeting types it may start; fails while none is logged in. */
    @Implementation
    protected static Response<AdditionalInfo> getAdditionalInfo() {
        if (loginState != LoginState.LoggedIn || loggedInAccount.isEmpty()) {
            return new Response<>(null, NOT_LOGGED_IN, "not logged in");
        }
        boolean[] permissions = conferencePermissions.getOrDefault(loggedInAccount, new boolean[2]);
        return new Response<>(new AdditionalInfo().setEnableAudioConferencePermission(permissions[0])
                .setEnableVideoConferencePermission(permissions[1]), OK, "");
    }

    // ---- enterprises: a run or test registers each (addEnterprise) by the domain its login names
    // end in, signing its users in by password or by single sign-on (OAuth); the lookups by a login
    // name or e-mail suffix answer it (its party and gateway). A sign-on at the enterprise's page
    // (ssoSignIn, the run's stand-in for that web page) hands a one-time code to the return
    // address; the code answers the user's identity, whose credential signs in once. An account
    // may be a member of several enterprises (addAccountParty): its logins list one per enterprise,
    // its login waits in the Selecting state (the observers hear OnSelectingEnterprise), and choosing
    // one (setEnterprise) makes it the current party and completes the login.

    /** Per domain: the party uid, name and whether it signs in by single sign-on. */
    private static final Map<String, Object[]> enterprises = new HashMap<>();
    /** Per one-time sign-on code: the user and the domain. */
    private static final Map<String, String[]> ssoCodes = new HashMap<>();
    /** Per user: the credential that the last sign-on answered. */
    private static final Map<String, String> ssoCredentials = new HashMap<>();
    /** Per user: the enterprises it is a member of (party uid, name, subtype, its uid there). */
    private static final Map<String, List<Object[]>> memberships = new HashMap<>();
    /** The domain of the enterprise last looked up, whose login an enterprise's login (ThirdParty) is. */
    private static String lookedUpDomain = "";

    /** Registers an enterprise whose login names end in the domain (a run's or test's own call). */
    public static void addEnterprise(String domain, String name, boolean singleSignOn) {
        enterprises.put(domain, new Object[] {UUID.randomUUID().toString(), name, singleSignOn});
    }

    /** The user signs in at the enterprise's sign-on page: the return address that the page opens, with its code. */
    public static String ssoSignIn(String username, String domain) {
        String code = UUID.randomUUID().toString();
        ssoCodes.put(code, new String[] {username, domain});
        return "http://" + dispatcherHost + "/ssoLogin?code=" + code + "&state=mobile&domain=" + domain;
    }

    /** Makes a registered account a member of one more enterprise (the first one is its current party). */
    public static void addAccountParty(String username, String partyName, PartySubType subType) {
        if (!memberships.containsKey(username)) {
            setAccountParty(username, partyName, subType);
            Object[] party = accountParties.get(username);
            memberships.computeIfAbsent(username, u -> new ArrayList<>()).add(new Object[] {party[0], partyName, subType, accountUids.get(username)});
            return;
        }
        memberships.computeIfAbsent(username, u -> new ArrayList<>())
                .add(new Object[] {UUID.randomUUID().toString(), partyName, subType, UUID.randomUUID().toString()});
    }

    /** The enterprise whose domain the login name or e-mail suffix ends in: its party and gateway. */
    private static void answerEnterprise(String name, Callback<ThirdPartyInfo> callback) {
        for (Map.Entry<String, Object[]> enterprise : enterprises.entrySet()) {
            if (name != null && !dispatcherHost.isEmpty() && name.endsWith(enterprise.getKey())) {
                lookedUpDomain = enterprise.getKey();
                long party = newStruct();
                set(party, "uid", enterprise.getValue()[0]);
                set(party, "name", enterprise.getValue()[1]);
                set(party, "domain", enterprise.getKey());
                set(party, "status", PartyStatus.InService.swigValue());
                long gateway = newStruct();
                set(gateway, "authUrl", "http://" + dispatcherHost + "/sso/" + enterprise.getKey());
                set(gateway, "type", ((Boolean) enterprise.getValue()[2] ? SsoType.Oauth : SsoType.Custom).swigValue());
                long info = newStruct();
                set(info, "partyInfo", party);
                set(info, "gatewayInfo", gateway);
                callback.onSuccess(new ThirdPartyInfo(info, false));
                return;
            }
        }
        callback.onFailure(ENTERPRISE_NOT_FOUND, "no enterprise for " + name);
    }

    /** The server's answer to a lookup that names no enterprise. */
    public static final int ENTERPRISE_NOT_FOUND = 901400;

    @Implementation
    protected static void queryThirdPartyAuthInfoV3(String regionId, String mailSuffix, Callback<ThirdPartyInfo> callback) {
        answerEnterprise(mailSuffix, callback);
    }

    @Implementation
    protected static void queryThirdPartyAuthInfoByMailSuffix(String mailSuffix, Callback<ThirdPartyInfo> callback) {
        answerEnterprise(mailSuffix, callback);
    }

    /** The enterprise's sign-on page, which returns to the app's ssoLogin address. */
    @Implementation
    protected static Response<String> getSsoUrl(ThirdPartyInfo info, String regionId) {
        return new Response<>(info.getGatewayInfo().getAuthUrl() + "?redirect=http://" + dispatcherHost + "/ssoLogin", OK, "");
    }

    /** The identity that a sign-on's code names, once: its user, a credential to sign in with, and the domain. */
    @Implementation
    protected static void querySsoAuthInfoV4(ArrayList<Node> configs, Callback<SsoAuthInfo> callback) {
        String[] signOn = null;
        for (Node node : configs) {
            if ("code".equals(node.getKey())) {
                signOn = ssoCodes.remove(node.getValue());
            }
        }
        if (signOn == null) {
            callback.onFailure(WRONG_CREDENTIAL, "unknown sign-on code");
            return;
        }
        String credential = UUID.randomUUID().toString();
        ssoCredentials.put(signOn[0], credential);
        long auth = newStruct();
        set(auth, "principle", signOn[0]);
        set(auth, "credential", credential);
        set(auth, "algorithm", "oauth");
        set(auth, "realm", signOn[1]);
        long info = newStruct();
        set(info, "authInfo", auth);
        callback.onSuccess(new SsoAuthInfo(info, false));
    }

    /** The account's logins, one per enterprise it is a member of (none registered: no list). */
    private static long memberLogins(String username) {
        List<Long> logins = new ArrayList<>();
        for (Object[] member : memberships.getOrDefault(username, new ArrayList<>())) {
            long account = newStruct();
            set(account, "uid", member[3]);
            set(account, "principle", username);
            long party = newStruct();
            set(party, "uid", member[0]);
            set(party, "name", member[1]);
            set(party, "subType", ((PartySubType) member[2]).swigValue());
            set(party, "status", PartyStatus.InService.swigValue());
            long login = newStruct();
            set(login, "account", account);
            set(login, "party", party);
            logins.add(login);
        }
        if (logins.isEmpty()) {
            return 0;
        }
        long list = newStruct();
        set(list, "items", logins);
        return list;
    }

    /**
     * Chooses the enterprise by the account's uid there or by the party's uid (the picker names the
     * first, a login that selects the remembered one the second): it becomes the current party; the
     * observers hear the login.
     */
    @Implementation
    protected static void setEnterprise(String memberUid, boolean isFromUsername, Callback<Void> callback) {
        for (Object[] member : memberships.getOrDefault(loggedInAccount, new ArrayList<>())) {
            if (member[3].equals(memberUid) || member[0].equals(memberUid)) {
                loginState = LoginState.LoggedIn;
                accountParties.put(loggedInAccount, new Object[] {member[0], member[1], member[2]});
                accountUids.put(loggedInAccount, (String) member[3]);
                if (callback != null) {
                    callback.onSuccess(null);
                }
                for (GrandAccountObserver observer : new ArrayList<>(observers)) {
                    observer.OnLoggedIn();
                    observer.OnMeetingAccountKeepAliveStateChanged(true);
                }
                syncAfterLogin();
                return;
            }
        }
        if (callback != null) {
            callback.onFailure(ENTERPRISE_NOT_FOUND, "not a member");
        }
    }

    /**
     * The observers stay: they are the process-wide account services, which register once, as
     * they do with the engine for the life of the process.
     */
    @Resetter
    public static void reset() {
        history.clear();
        accounts.clear();
        accountUids.clear();
        accountParties.clear();
        sentCodes.clear();
        sentCountryCodes.clear();
        enterprises.clear();
        ssoCodes.clear();
        ssoCredentials.clear();
        memberships.clear();
        conferencePermissions.clear();
        twoFactorPhones.clear();
        twoFactorEmails.clear();
        names.clear();
        loggedInAccount = "";
        token = "";
        loginState = LoginState.Idle;
        privacyAgreed = false;
        autoLogin = false;
        dispatcherHost = "";
        lookedUpDomain = "";
        proxyServer = "";
        proxyPort = 0;
    }

    /** The login's proxy: the host and port that the sign-in server is reached through. */
    private static String proxyServer = "";
    private static int proxyPort;

    @Implementation
    protected static Response<Void> setProxyServer(String server) {
        proxyServer = server == null ? "" : server;
        return new Response<>(null, OK, "");
    }

    @Implementation
    protected static Response<Void> setProxyPort(int port) {
        proxyPort = port;
        return new Response<>(null, OK, "");
    }
}
