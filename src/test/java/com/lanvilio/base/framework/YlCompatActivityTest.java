package com.lanvilio.base.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens' base hands its lifecycle to its delegate: the resumed screen is the top one, and
 * the callbacks a screen starts (StartActivity's account calls) are dropped once it is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class YlCompatActivityTest {

    @Test
    public void destroyReleasesTheScreensCallbacks() {
        ActivityController<YlCompatActivity> controller = Robolectric.buildActivity(YlCompatActivity.class).setup();
        YlCompatActivity activity = controller.get();
        assertSame(activity, YlActivityDelegate.getTopActivity());
        CallBack.Releasable holder = activity.getCallbackHolder();
        assertFalse(holder.isReleased());

        controller.pause().stop().destroy();
        assertTrue(holder.isReleased());
        assertNull(activity.getCallbackHolder());
        assertNull(YlActivityDelegate.getTopActivity());
    }
}
