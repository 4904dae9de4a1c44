package accountbean;

import history.AccountRecord;

/** An account record of the login history, as a login page submits it to sign in again. */
public abstract class AccountInfoParam implements AccountRecord {
}
