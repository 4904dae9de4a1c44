package resource;

import com.lanvilio.vc.mobile.R;

/** String ids of the meeting layout's member heads, under the names the code reads. */
public final class StringIds {
    public static final int head_external_staff = R.string.head_external_staff;
    public static final int head_hardware = R.string.head_hardware;
    public static final int head_pstn = R.string.head_pstn;
    public static final int head_third_party_join = R.string.head_third_party_join;
    public static final int head_wechat_mini_program = R.string.head_wechat_mini_program;

    private StringIds() {
    }
}
