package res;

import com.lanvilio.base.R;

/**
 * Theme attribute ids of the base part's views, pointing at R.
 */
public final class Attrs {
    public static final int fontPath = R.attr.fontPath;
    public static final int sideBarStyle = R.attr.sideBarStyle;

    private Attrs() {
    }
}
