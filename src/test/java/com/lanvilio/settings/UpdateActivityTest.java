/*
 * Tests of UpdateActivity.start with UpgradeInfo values. The open helper calls start from a plain
 * activity, takes the intent it recorded and builds the prompt from it. In these tests, a third
 * argument of true makes the update forced, and a fourth of false makes it silent, so start
 * records no intent.
 */
package com.lanvilio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvilio.uc.workbench.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppContext;
import fk.AppActivityManager;
import upgrade.UpgradeInfo;

/** The update prompt: a forced update can't be put off, an optional one can, a silent one isn't shown. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private Activity from;

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Any plain activity serves as the starting point; its shadow records the intents started
        // from it.
        from = Robolectric.buildActivity(Activity.class).setup().get();
        // The app is in front (the manager is one per process and may watch an earlier test's app).
        AppActivityManager.getInstance().onActivityStarted(from);
    }

    private UpdateActivity open(UpgradeInfo info) {
        UpdateActivity.start(from, "/sdcard/app.apk", info);
        // The intent is popped from the starting activity's shadow, so each call to open sees only
        // its own.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void forcedUpdateHidesCancelAndIgnoresBack() {
        UpdateActivity prompt = open(new UpgradeInfo("3.6.0", "Fixes", true, true));

        assertEquals(View.GONE, prompt.findViewById(ViewIds.updateCancel).getVisibility());
        assertTrue(prompt.nameText.getText().toString().contains("3.6.0"));
        assertEquals("Fixes", prompt.descriptionText.getText().toString());
        // Back is ignored for a forced update, so the prompt is not finishing.
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void optionalUpdateClosesOnCancelAndSilentOneIsNotShown() {
        UpdateActivity prompt = open(new UpgradeInfo("3.6.0", "Fixes", false, true));
        prompt.findViewById(ViewIds.updateCancel).performClick();
        assertTrue(prompt.isFinishing());

        UpdateActivity.start(from, "/sdcard/app.apk", new UpgradeInfo("3.6.1", "", false, false));
        // Null means no intent was recorded for the silent update.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
