package koom;

import com.lanvilio.vc.mobile.R;

/** The app's view id resource ids under the names the code reads. */
public final class KoomViewIds {
    public static final int backButton = R.id.back_button;
    public static final int contentLayout = R.id.content_layout;
    public static final int itemEdit = R.id.item_edit;
    public static final int itemTitle = R.id.item_title;

    private KoomViewIds() {
    }
}
