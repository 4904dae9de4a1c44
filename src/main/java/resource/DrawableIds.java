package resource;

import com.lanvilio.vc.mobile.R;

/** Drawable ids of the meeting layout's member heads, under the names the code reads. */
public final class DrawableIds {
    public static final int head_default = R.drawable.head_default;
    public static final int head_hardware = R.drawable.head_hardware;
    public static final int head_pstn = R.drawable.head_pstn;
    public static final int head_third_party = R.drawable.head_third_party;
    public static final int head_wechat_mini_program = R.drawable.head_wechat_mini_program;

    private DrawableIds() {
    }
}
