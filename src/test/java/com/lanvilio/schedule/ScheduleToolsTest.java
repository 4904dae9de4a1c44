/*
 * Checks two small schedule tools. The scan result screen, opened with a scanned text, must show
 * that text as it is. The copy-link menu, shown on a bare activity and clicked once, must call its
 * listener and leave both the fragment manager and the view tree.
 */
package com.lanvilio.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.schedule.qrcode.ScanResultActivity;
import com.lanvilio.ylschedule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The schedule detail tools: a scanned code that is no web address is shown as its text, and the
 * copy-link menu copies through its listener and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleToolsTest {

    @Test
    public void scanResultShowsTheDecodedText() {
        // A Wi-Fi configuration string is used as the scan because it is plain text and no web
        // address.
        Intent intent = new Intent().putExtra("qrcode_result", "WIFI:S:office;T:WPA;;");
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        TextView result = activity.findViewById(R.id.tv_qrcode_result);
        assertEquals("WIFI:S:office;T:WPA;;", result.getText().toString());
    }

    @Test
    public void copyLinkMenuCopiesAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(YlCompatActivity.class).setup().get();
        CopyLinkPopMenu menu = new CopyLinkPopMenu("https://meet.example/j/1234");
        // A one-slot array lets the lambda count calls, since a lambda may only capture
        // effectively final locals.
        final int[] copies = {0};
        menu.setListener(() -> copies[0]++);
        menu.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        TextView copy = activity.findViewById(R.id.order_live_copy);
        assertEquals("https://meet.example/j/1234", copy.getText().toString());
        copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, copies[0]);
        // Closing is checked three ways: the menu's own flag, its detachment from the fragment
        // manager, and the copy view's absence from the activity.
        assertTrue(menu.dismissed);
        assertFalse(menu.isAdded());
        assertNull(activity.findViewById(R.id.order_live_copy));
    }
}
