package res;

import com.lanvilio.vc.mobile.R;

/** The app's drawable resource ids under the names the code reads. */
public final class Drawables {
    public static final int discussion_avatar = R.drawable.discussion_avatar;
    public static final int group_avatar = R.drawable.group_avatar;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int tab_indicator = R.drawable.tab_indicator;

    private Drawables() {
    }
}
