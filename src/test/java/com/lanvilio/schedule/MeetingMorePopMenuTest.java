/*
 * Shows one more-menu instance twice on a bare fragment activity, first with its edit row hidden
 * and then, after cancel has closed it, with the row asked for again, checking the row's
 * visibility each time.
 */
package com.lanvilio.schedule;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.AppContext;

/** The meeting's more menu shows the rows its owner last asked for, also when it opens again. */
@RunWith(RobolectricTestRunner.class)
public class MeetingMorePopMenuTest {

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEditRowShownAgainAfterTheMenuClosedIsThereWhenItReopens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingMorePopMenu menu = new MeetingMorePopMenu();
        menu.setEditVisible(false);
        menu.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.editLayer.getVisibility());
        menu.cancelButton.performClick();
        ShadowLooper.idleMainLooper();

        // The setting changes while the menu is closed and the same instance is shown again, so
        // the row's state must be applied on each show, not only on the first.
        menu.setEditVisible(true);
        menu.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, menu.editLayer.getVisibility());
    }
}
