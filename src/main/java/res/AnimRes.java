package res;

import com.lanvilio.vc.mobile.R;

/** The app's animation resource ids under the names the code reads. */
public final class AnimRes {
    public static final int anim_enter = R.anim.anim_enter;
    public static final int anim_exit = R.anim.anim_exit;
    public static final int anim_hold = R.anim.anim_hold;
    public static final int anim_nothing = R.anim.anim_nothing;
    public static final int preview_exit = R.anim.preview_exit;

    private AnimRes() {
    }
}
