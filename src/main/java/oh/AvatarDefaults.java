package oh;

import com.lanvilio.vc.mobile.R;

/** The heads a contact without a picture of its own is shown with. */
public final class AvatarDefaults {
    public static final int defaultAvatar = R.drawable.avatar_default;

    private AvatarDefaults() {
    }
}
