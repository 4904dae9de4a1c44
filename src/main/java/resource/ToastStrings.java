package resource;

import com.lanvilio.vc.mobile.R;

/** String ids of the meeting layout's toasts, under the names the code reads. */
public final class ToastStrings {
    public static final int layout_custom_layouts_tip = R.string.layout_custom_layouts_tip;

    private ToastStrings() {
    }
}
