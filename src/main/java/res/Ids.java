/*
 * Gives the dial pad's twelve key view ids, digits 0 to 9 plus pound and star, under the names the
 * code reads, each equal to its R.id value.
 */
package res;

import com.lanvilio.vc.mobile.R;

/** The app's view id resource ids under the names the code reads. */
public final class Ids {
    public static final int dial_key_0 = R.id.dial_key_0;
    public static final int dial_key_1 = R.id.dial_key_1;
    public static final int dial_key_2 = R.id.dial_key_2;
    public static final int dial_key_3 = R.id.dial_key_3;
    public static final int dial_key_4 = R.id.dial_key_4;
    public static final int dial_key_5 = R.id.dial_key_5;
    public static final int dial_key_6 = R.id.dial_key_6;
    public static final int dial_key_7 = R.id.dial_key_7;
    public static final int dial_key_8 = R.id.dial_key_8;
    public static final int dial_key_9 = R.id.dial_key_9;
    /**
     * Pound and star close the set, and nothing here links a field to a digit value or a position.
     */
    public static final int dial_key_pound = R.id.dial_key_pound;
    public static final int dial_key_star = R.id.dial_key_star;

    private Ids() {
    }
}
