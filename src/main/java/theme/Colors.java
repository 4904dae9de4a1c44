package theme;

import com.lanvilio.vc.mobile.R;

/** The app's colour resource ids under the names the code reads. */
public final class Colors {
    public static final int highlight = R.color.highlight;

    private Colors() {
    }
}
