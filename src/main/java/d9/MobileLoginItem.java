package d9;

/** Sign-in with the mobile phone number. */
public class MobileLoginItem extends LoginWayItem {

    public MobileLoginItem(String title, int icon) {
        super(title, icon);
    }
}
