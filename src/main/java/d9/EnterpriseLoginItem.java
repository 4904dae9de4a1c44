package d9;

/** Sign-in with the enterprise account. */
public class EnterpriseLoginItem extends LoginWayItem {

    public EnterpriseLoginItem(String title, int icon) {
        super(title, icon);
    }
}
