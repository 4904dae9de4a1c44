package oh;

import com.lanvilio.vc.mobile.R;

/** The view ids of the contacts screens under the names the code reads. */
public final class MemberView {
    public static final int crumb_arrow = R.id.crumb_arrow;
    public static final int crumb_name = R.id.crumb_name;

    private MemberView() {
    }
}
