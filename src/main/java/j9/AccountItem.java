package j9;

import history.AccountRecord;

/** One row of a login screen's account history: its kind and the account that signed in before. */
public class AccountItem {
    private final int type;
    private final AccountRecord account;

    public AccountItem(int type, AccountRecord account) {
        this.type = type;
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public AccountRecord getAccount() {
        return account;
    }
}
