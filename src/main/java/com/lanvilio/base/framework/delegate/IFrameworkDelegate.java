package com.lanvilio.base.framework.delegate;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

/**
 * Hands out the lifecycle, status bar and title bar delegates of the framework's activities and
 * fragments. AppWrapper implements it with the built-in delegates; AppWrapper.setDelegate installs
 * another one.
 */
public interface IFrameworkDelegate {

    YlActivityDelegate getActivityDelegate(YlCompatActivity activity);

    YlStatusBarDelegate getStatusBarDelegate(YlStatusBarActivity activity);

    YlTitleBarDelegate getTitleBarDelegate(YlTitleBarActivity activity);

    YlFragmentDelegate getFragmentDelegate(YlCompatFragment fragment);

    YlStatusBarDelegate getStatusBarDelegate(YlStatusBarFragment fragment);

    YlTitleBarDelegate getTitleBarDelegate(YlTitleBarFragment fragment);
}
