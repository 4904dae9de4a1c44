/*
 * Calls MsgDialogActivity.start from a plain host, builds the screen from the intent it fired, and
 * reads the latest dialog's words by walking its view tree. Code 0 starts nothing. Code 902108
 * opens the screen, whose dialog shows the message and the code, and dismissing the dialog
 * finishes the screen.
 */
package com.lanvilio.cloud.launcherui.guide.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The guide's error dialog (opened directly: nothing built opens it) shows the code's message and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class MsgDialogActivityTest {

    @Test
    public void theErrorShowsWithItsTitleAndClosingItClosesTheScreen() {
        Activity guide = Robolectric.buildActivity(Activity.class).setup().get();
        MsgDialogActivity.start(guide, 0, "Signed out");
        // With code 0, start launches nothing, so no intent is pending.
        assertNull(shadowOf(guide).getNextStartedActivity());

        MsgDialogActivity.start(guide, 902108, "Signed out");
        Intent next = shadowOf(guide).getNextStartedActivity();
        MsgDialogActivity screen = Robolectric.buildActivity(MsgDialogActivity.class, next).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        String texts = texts(dialog.getWindow().getDecorView());
        // texts is also the failure message, so a failing run prints every word the dialog shows.
        assertTrue(texts, texts.contains("Signed out") && texts.contains("Error 902108"));
        dialog.dismiss();
        // Work after the dismissal is posted to the main looper; idling runs it so the screen can
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Collects the text of every TextView under the view, depth first, one per line. A TextView is
     * not a ViewGroup, so its own text ends the walk there. A group holding two TextViews reading
     * A and B gives A, newline, B, newline.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
