/*
 * Drives TranslationView through clicks and direct setChecked calls, checking which of its two
 * sides shows and what its click listener hears. The listener only appends each value to heard, so
 * the order of notifications can be read from that list.
 */
package com.lanvilio.call.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The interactive bar's switch between the original audio and the interpretation. */
@RunWith(RobolectricTestRunner.class)
public class TranslationViewTest {
    private TranslationView view;
    /**
     * Each value the click listener passed, in order. JUnit makes a new test instance for each
     * test, so every test starts with an empty list.
     */
    private final List<Boolean> heard = new ArrayList<>();

    @Before
    public void setUp() {
        view = new TranslationView(RuntimeEnvironment.getApplication());
        view.setOnClickCheckedListener(heard::add);
    }

    @Test
    public void clickFlipsTheSideShownAndTellsTheBar() {
        // The view starts unchecked, so one click checks it. The right side then shows its
        // selected container, and the left side shows its unselected view.
        view.performClick();
        assertTrue(view.isChecked());
        assertEquals(View.VISIBLE, view.rightSelectContainer.getVisibility());
        assertEquals(View.VISIBLE, view.leftUnselectView.getVisibility());
        assertEquals(View.GONE, view.leftSelectContainer.getVisibility());
        assertEquals(View.GONE, view.rightUnselectView.getVisibility());

        view.performClick();
        assertFalse(view.isChecked());
        assertEquals(View.VISIBLE, view.leftSelectContainer.getVisibility());
        assertEquals(View.GONE, view.rightSelectContainer.getVisibility());
        // Two clicks give two notifications, in click order.
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void settingTheStateItHasOrWithoutNotifyTellsNobody() {
        // The first call sets the state the view already has, with the flag true. The second call
        // changes the state with the flag false. Neither call may reach the listener.
        view.setChecked(false, true);
        view.setChecked(true, false);
        assertTrue(view.isChecked());
        assertTrue(heard.isEmpty());
    }
}
