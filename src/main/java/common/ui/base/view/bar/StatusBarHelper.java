package common.ui.base.view.bar;

import android.view.View;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.delegate.YlStatusBarDelegate;

/**
 * Puts a YlStatusBarFragment's view under a status bar placeholder, through the fragment's
 * YlStatusBarDelegate.
 */
public class StatusBarHelper {
    private final YlStatusBarFragment mFragment;
    private YlStatusBarDelegate mDelegate;
    private boolean mEnabled = true;

    public StatusBarHelper(YlStatusBarFragment fragment) {
        mFragment = fragment;
    }

    /** Needs the fragment attached: the delegate reads its activity. */
    public void init() {
        mDelegate = AppWrapper.getInstance().getStatusBarDelegate(mFragment);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public YlStatusBarDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Returns the view to show: the placeholder with mainView below it when enabled, else
     * mainView itself.
     */
    public View attach(View mainView) {
        if (!mEnabled) {
            return mainView;
        }
        if (mDelegate == null) {
            init();
        }
        return mDelegate.setStatusBarView(mainView);
    }
}
