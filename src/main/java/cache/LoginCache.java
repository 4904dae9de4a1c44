package cache;

/**
 * What the login screen's pages share while it is open: the account last typed on one page, which
 * the next page offers again. The login screen clears it when it closes.
 */
public final class LoginCache {
    private static String account = "";

    private LoginCache() {
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value == null ? "" : value;
    }

    public static void clear() {
        account = "";
    }
}
