package com.lanvilio.base.framework.state;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Launches a screen; requestCode overloads return a result to the caller.
 */
public interface Entrance {

    void enter();

    void enter(Activity context, int requestCode);

    void enter(Fragment fragment, int requestCode);

}
