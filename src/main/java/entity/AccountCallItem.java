package entity;

/**
 * One SIP account that calls can go out on: its id (what the account service selects it by), the
 * SIP user name, the name shown for it, its kind (0 local, 2 a registering line, others named
 * lines), whether it is registered now, and whether the dial pad has it selected.
 */
public class AccountCallItem {
    private final String accountId;
    private final String userName;
    private final String displayName;
    private final int type;
    private final boolean active;
    private boolean selected;

    public AccountCallItem(String accountId, String userName, String displayName, int type, boolean active) {
        this.accountId = accountId;
        this.userName = userName;
        this.displayName = displayName;
        this.type = type;
        this.active = active;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The account selection list's name for the display name. */
    public String getName() {
        return displayName;
    }

    public int getAccountType() {
        return type;
    }

    /** The account selection list's name for the account type. */
    public int getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    /** The account selection list's name for isActive. */
    public boolean isRegistered() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
