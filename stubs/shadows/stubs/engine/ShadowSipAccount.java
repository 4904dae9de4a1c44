// Engine stand-in (not the engine): a Robolectric shadow of the binding class SipAccount, whose
// natives are the native engine's SIP account layer. It keeps the SIP accounts that a run or test
// gives the signed-in user (addSipAccount: its user name, shown name, kind and whether it is
// registered) and which one calls go out on: the first given until the app chooses another.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.sip_account.AccountInfo;
import com.lanvilio.aqua.sip_account.AccountType;
import com.lanvilio.aqua.sip_account.AuthEvent;
import com.lanvilio.aqua.sip_account.AuthEventId;
import com.lanvilio.aqua.sip_account.SipAccount;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(SipAccount.class)
public class ShadowSipAccount {
    private static final int OK = 900200;
    private static final int NO_ACCOUNT = 404;

    /** Each account: user name, shown name, kind, registered. */
    private static final List<Object[]> accounts = new ArrayList<>();
    private static String current;

    /** Gives the user a SIP account of that kind (AccountType), registered or not (a run's or test's own call). */
    public static void addSipAccount(String userName, String displayName, int type, boolean registered) {
        accounts.add(new Object[] {userName, displayName, type, registered});
        if (current == null) {
            current = userName;
        }
    }

    private static AccountInfo info(Object[] account) {
        AuthEvent state = new AuthEvent((Boolean) account[3] ? AuthEventId.Success : AuthEventId.Disabled, new ArrayList<>());
        return new AccountInfo((String) account[0], (String) account[1], (Integer) account[2], 0, false, state,
                account[0].equals(current), "", "", 0);
    }

    @Implementation
    protected static Response<ArrayList<AccountInfo>> getSipAccountList(ArrayList<AccountType.Data> types) {
        ArrayList<AccountInfo> found = new ArrayList<>();
        for (AccountType.Data type : types) {
            for (Object[] account : accounts) {
                if ((Integer) account[2] == type.mData) {
                    found.add(info(account));
                }
            }
        }
        return new Response<>(found, OK, "");
    }

    @Implementation
    protected static Response<AccountInfo> getCurrentAccount() {
        for (Object[] account : accounts) {
            if (account[0].equals(current)) {
                return new Response<>(info(account), OK, "");
            }
        }
        return new Response<>(null, NO_ACCOUNT, "no SIP account");
    }

    @Implementation
    protected static Response<Void> setCurrentAccount(String userAccount) {
        for (Object[] account : accounts) {
            if (account[0].equals(userAccount)) {
                current = userAccount;
                return new Response<>(null, OK, "");
            }
        }
        return new Response<>(null, NO_ACCOUNT, "no SIP account " + userAccount);
    }

    @Resetter
    public static void reset() {
        accounts.clear();
        current = null;
    }
}
