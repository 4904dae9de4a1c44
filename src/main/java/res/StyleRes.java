package res;

import com.lanvilio.vc.mobile.R;

/** The app's style resource ids under the names the code reads. */
public final class StyleRes {
    public static final int bottomSheetAnimation = R.style.bottomSheetAnimation;
    public static final int window_anim = R.style.window_anim;

    private StyleRes() {
    }
}
