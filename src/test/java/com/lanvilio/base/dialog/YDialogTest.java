/*
 * Builds YDialog on a Robolectric activity and finds its views by id in the dialog window's decor
 * view. One test sets both buttons, clicks the positive one, and checks after the looper drains
 * that only its listener ran and that the dialog has closed. The other test uses showDialog with
 * only a message, which shows the dialog with the negative button gone and the positive one
 * visible.
 */
package com.lanvilio.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A YDialog shows its texts and buttons, and a button runs its listener and closes it. */
@RunWith(RobolectricTestRunner.class)
public class YDialogTest {

    @Test
    public void buttonsRunTheirListenersAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        YDialog dialog = new YDialog(activity, "Delete the file?", "Delete");
        dialog.setPositiveButton("Delete", (v, d, which) -> clicks.add("positive"));
        dialog.setNegativeButton("Keep", (v, d, which) -> clicks.add("negative"));
        dialog.show(false);

        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("Delete the file?", ((TextView) root.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("Keep", ((TextView) root.findViewById(R.id.dialog_negative)).getText().toString());
        root.findViewById(R.id.dialog_positive).performClick();
        // Draining the main looper runs whatever the click posted before the checks.
        ShadowLooper.idleMainLooper();

        // One entry only: the positive listener ran and the negative did not.
        assertEquals(1, clicks.size());
        assertEquals("positive", clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noNegativeTextMeansOneButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YDialog dialog = YDialog.showDialog(activity, "Saved");

        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        // With no negative text the negative button is GONE, not just left blank.
        assertEquals(View.GONE, root.findViewById(R.id.dialog_negative).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.dialog_positive).getVisibility());
    }
}
