package res;

import com.lanvilio.vc.mobile.R;

/** The contacts screens' dimension resource ids under the names the code reads. */
public final class ContactDimens {
    public static final int crumb_padding_horizontal = R.dimen.crumb_padding_horizontal;
    public static final int crumb_text_size = R.dimen.crumb_text_size;

    private ContactDimens() {
    }
}
