package barrage;

import com.lanvilio.vc.mobile.R;

/** The app's styleable resource ids under the names the code reads. */
public final class BarrageStyleable {
    public static final int autoSize = R.styleable.barrageTextView_autoSize;
    public static final int[] barrageTextView = R.styleable.barrageTextView;
    public static final int emojiSize = R.styleable.barrageTextView_emojiSize;

    private BarrageStyleable() {
    }
}
