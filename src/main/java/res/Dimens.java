package res;

import com.lanvilio.vc.mobile.R;

/** The app's dimension resource ids under the names the code reads. */
public final class Dimens {
    public static final int circleTextOffset = R.dimen.circle_text_offset;
    public static final int dial_key_max_size = R.dimen.dial_key_max_size;
    public static final int dial_key_min_space = R.dimen.dial_key_min_space;

    private Dimens() {
    }
}
