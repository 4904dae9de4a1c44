package com.lanvilio.videophone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen opens on the tab that its opener names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startMainOpensHomeOnTheNamedTab() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 2);
        Intent intent = shadowOf(from).getNextStartedActivity();

        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());
    }
}
