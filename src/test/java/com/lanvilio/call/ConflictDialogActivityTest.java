/*
 * Checks how the conflict screen answers a refused join. Each test starts the screen the way
 * callers do and builds it from the intent that start recorded. With the first code the screen
 * shows a dialog holding that code's message, and its confirm button closes both the dialog and
 * the screen. With the second code and an empty address it only shows a toast of that code's
 * message and finishes.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanvilio.yltalk.R;

/** A join refused for a meeting conflict shows the conflict's dialog over the screen it came from. */
@RunWith(RobolectricTestRunner.class)
public class ConflictDialogActivityTest {

    /**
     * Robolectric records started intents instead of launching them, so the helper takes the one
     * start produced and builds the real screen from it, with exactly the extras start wrote.
     */
    private ConflictDialogActivity open(int errorCode, String conflictUrl) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConflictDialogActivity.start(from, errorCode, conflictUrl, new Intent(Intent.ACTION_VIEW));
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ConflictDialogActivity.class, intent).setup().get();
    }

    @Test
    public void attenderConflictShowsItsMessageAndBackCloses() {
        ConflictDialogActivity activity = open(901339, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.err_901339),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Showing the dialog must not end the screen; only the confirm button does.
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void presenterConflictWithoutAddressOnlyTellsAndCloses() {
        // The address here is empty rather than null, and the screen still finishes at once after
        // its toast.
        ConflictDialogActivity activity = open(901340, "");
        assertEquals(activity.getString(R.string.err_901340), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
