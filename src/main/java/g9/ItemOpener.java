package g9;

import android.app.Activity;

/** Opens the first entry of the signed-out "more" page: the image guide over the screen. */
public class ItemOpener {

    private final Activity activity;

    public ItemOpener(Activity activity) {
        this.activity = activity;
    }

    public void open() {
        new GuideDialog(activity).show();
    }
}
