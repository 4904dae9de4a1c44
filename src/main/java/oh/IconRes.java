package oh;

import com.lanvilio.vc.mobile.R;

/** The icons of the contacts screens under the names the code reads. */
public final class IconRes {
    /** A third-party device's picture. */
    public static final int d = R.drawable.d;
    /** A meeting room's or VMR's picture. */
    public static final int f = R.drawable.f;

    private IconRes() {
    }
}
