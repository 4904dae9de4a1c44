/*
 * Turns auto-login on, stores an account history of one record, then builds WaitingActivity. It
 * checks that setup finishes the screen and leaves the account in the REGED state. After each test
 * the account is logged out.
 */
package com.lanvilio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.IAccountService;
import com.lanvilio.ylservice.account.bean.AccountState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The waiting screen logs the last account in again (auto-login on) and closes. */
@RunWith(RobolectricTestRunner.class)
public class WaitingActivityTest {

    /** The account that the waiting screen logged in signs out. */
    @After
    public void signOut() {
        // Logs out with a null callback, so nothing waits for the result.
        ServiceManager.getAccountService().logout(null);
    }

    @Test
    public void waitingScreenLogsTheLastAccountInAgain() {
        IAccountService account = ServiceManager.getAccountService();
        // With auto-login on, the waiting screen logs the last account in again.
        account.setAutoLogin(true, null);
        ArrayList<AccountHistoryParam> records = new ArrayList<>();
        // A single history record of account type 1.
        records.add(new AccountHistoryParam().setAccountType(1));
        GrandAccount.setAccountHistory(records, null);

        WaitingActivity activity = Robolectric.buildActivity(WaitingActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        // No looper idle runs between setup and this check, so the REGED state must already hold
        // when setup returns.
        assertEquals(AccountState.REGED, account.getLoginState());
    }
}
