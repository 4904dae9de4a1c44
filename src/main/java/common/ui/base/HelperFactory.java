/*
 * Shares one factory through getInstance. Each create method returns a new helper for the given
 * screen without caching, so asking twice for one screen gives two helpers, each with its own
 * title bar or status bar delegate.
 */
package common.ui.base;

import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

import common.ui.base.view.bar.StatusBarHelper;
import common.ui.base.view.bar.TitleBarHelper;

/**
 * Makes the title bar and status bar helpers of the framework's screens.
 */
public class HelperFactory {
    /**
     * Built when the class initialises, so getInstance needs no lock.
     */
    private static final HelperFactory INSTANCE = new HelperFactory();

    public static HelperFactory getInstance() {
        return INSTANCE;
    }

    public TitleBarHelper createTitleBarHelper(YlTitleBarActivity activity) {
        return new TitleBarHelper(activity);
    }

    /**
     * The helper's context comes from requireContext, so the fragment must be attached before the
     * bar is first built.
     */
    public TitleBarHelper createFragmentTitleBarHelper(YlTitleBarFragment fragment) {
        return new TitleBarHelper(fragment);
    }

    public StatusBarHelper createStatusBarHelper(YlStatusBarFragment fragment) {
        return new StatusBarHelper(fragment);
    }
}
