package com.lanvilio.call;

import com.lanvilio.base.framework.YlCompatActivity;

/**
 * The base of the call screens: a full-screen screen whose content is a call view group, set in
 * onCreateContent. A call's state changes, by the engine's call state code, reach the screen
 * through onCallStateChange.
 */
public class BaseCallActivity extends YlCompatActivity {

    /** The call's state changed; the screens hand it on to their view group. */
    public void onCallStateChange(int state) {
    }
}
