package d9;

/** The login way that the guide opens on the enterprise page (GuideActivity.handleViewClick). */
public class EnterpriseLoginItem extends LoginWayItem {

    public EnterpriseLoginItem(String title, int icon) {
        super(title, icon);
    }
}
