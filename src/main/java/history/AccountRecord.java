package history;

import com.lanvilio.aqua.grand_account.AccountHistoryParam;

/** An account that signed in before, as the login history keeps it. */
public interface AccountRecord {

    String getLoginName();

    /** The record as the engine's account history stores it. */
    AccountHistoryParam toAccountHistoryParam();

    String getAuthToken();

    long getTimeStamp();

    /** The account's name as the login screens show it. */
    String getName();

    /** The kept password, empty when none is kept. */
    String getPassword();

    /** The server settings the account signed in with (dispatcher host, third-party domain). */
    AccountHistoryParam getServerInfo();
}
