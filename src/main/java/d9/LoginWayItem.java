package d9;

/**
 * A way to sign in that the guide offers in its row of login ways: its title and its icon (the
 * string resource of an icon-font glyph).
 */
public abstract class LoginWayItem {

    private final String title;
    private final int icon;

    protected LoginWayItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
