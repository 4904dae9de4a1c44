package s9;

import com.lanvilio.vc.mobile.R;

/** The view id the avatar gives its special-focus badge. */
public final class AvatarViewIds {
    public static final int SPECIAL_FOCUS_ID = R.id.avatar_special_focus;

    private AvatarViewIds() {
    }
}
