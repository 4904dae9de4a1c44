package commonres;

import com.lanvilio.vc.mobile.R;

/** The app's string resource ids under the names the code reads. */
public final class SharedStringRes {
    public static final int toast_joined_breakout_room = R.string.toast_joined_breakout_room;
    public static final int toast_joined_breakout_room_format = R.string.toast_joined_breakout_room_format;

    private SharedStringRes() {
    }
}
