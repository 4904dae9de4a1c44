package d9;

/** The login way that the guide opens on the phone page (GuideActivity.handleViewClick). */
public class PhoneLoginItem extends LoginWayItem {

    public PhoneLoginItem(String title, int icon) {
        super(title, icon);
    }
}
