package koom;

import com.lanvilio.vc.mobile.R;

/** The KOOM settings screen's layout resource ids under the names the code reads. */
public final class KoomLayouts {
    public static final int activityLayout = R.layout.activity_koom_setting;
    public static final int editItem = R.layout.koom_edit_item;
    public static final int sectionTitle = R.layout.setting_title;
    public static final int paramButton = R.layout.setting_button;

    private KoomLayouts() {
    }
}
