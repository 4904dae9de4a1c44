package pl;

import com.lanvilio.vc.mobile.R;

/** The app's styleable resource ids under the names the code reads. */
public final class AttrRes {
    public static final int[] C = R.styleable.BaseTimerDurationView;
    public static final int D = R.styleable.BaseTimerDurationView_timerIconSize;
    public static final int E = R.styleable.BaseTimerDurationView_timerShowAppendText;
    public static final int F = R.styleable.BaseTimerDurationView_timerTextColor;
    public static final int G = R.styleable.BaseTimerDurationView_timerTextSize;

    private AttrRes() {
    }
}
