package com.lanvilio.base.framework.delegate;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

/**
 * Title bar companion of a YlTitleBarActivity or YlTitleBarFragment, as AppWrapper hands it out.
 * The title bar itself is built by the host's TitleBarHelper.
 */
public class YlTitleBarDelegate {
    private YlTitleBarActivity mActivity;
    private YlTitleBarFragment mFragment;

    public YlTitleBarDelegate(YlTitleBarActivity activity) {
        mActivity = activity;
    }

    public YlTitleBarDelegate(YlTitleBarFragment fragment) {
        mFragment = fragment;
    }
}
