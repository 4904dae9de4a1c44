package res;

import com.lanvilio.vc.mobile.R;

/** The contacts screens' layout resource ids under the names the code reads. */
public final class ContactLayouts {
    public static final int item_crumb = R.layout.item_crumb;
    public static final int fragment_selecting = R.layout.fragment_selecting;

    private ContactLayouts() {
    }
}
