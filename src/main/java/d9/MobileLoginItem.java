package d9;

/** The login way that the guide opens on the enterprise page (GuideActivity.handleViewClick). */
public class MobileLoginItem extends LoginWayItem {

    public MobileLoginItem(String title, int icon) {
        super(title, icon);
    }
}
