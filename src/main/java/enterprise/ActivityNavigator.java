package enterprise;

import android.app.Activity;

import lanvilio.com.contact.kotlin.org.OrganizeActivity;

/**
 * Opens the enterprise's meeting rooms from the contacts tab: the organisation screen on its
 * meeting-room group (group type 11, as the tab's meeting-room entry opens it).
 */
public class ActivityNavigator {
    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity != null) {
            new OrganizeActivity.SingleSelectIntent(activity, null, 11).start();
        }
    }
}
