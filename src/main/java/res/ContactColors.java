package res;

import com.lanvilio.vc.mobile.R;

/** The contacts screens' colour resource ids under the names the code reads. */
public final class ContactColors {
    public static final int crumb_normal_text = R.color.crumb_normal_text;
    public static final int crumb_selected_text = R.color.crumb_selected_text;

    private ContactColors() {
    }
}
