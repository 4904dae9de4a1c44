/*
 * Opens the schedule QR code screen with a schedule item serialized into its intent, then decodes
 * the drawn bitmap so the checks are on the encoded link rather than the image. Schedule changes
 * are pushed straight into the screen's schedule listener. An updated item with the same plan id
 * and a new link must redraw the code and change what the share window's copy row puts on the
 * clipboard, and a deleted item must finish the screen. Native graphics mode makes bitmaps hold
 * real pixels, which the decoder needs to read the code.
 */
package com.lanvilio.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.ylschedule.R;
import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleSimpleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import app.AppContext;
import app.core.base.util.ChatPrefs;
import core.foundation.qrcode.QrDecoder;

/**
 * The schedule's QR code screen shows the QR code of the meeting's share link and its message, redraws
 * it when the schedule's link changes, shares the link it shows, and closes when the schedule is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleDetailQrCodeActivityTest {

    @Before
    public void setUp() {
        // Gives the app context its application before any screen is built.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheQrCodeOfTheShareLink() throws Exception {
        ScheduleSimpleInfo simple = blank(ScheduleSimpleInfo.class);
        ReflectionHelpers.setField(simple, "subject", "Weekly review");
        ReflectionHelpers.setField(simple, "conferenceNo", "8800123");
        ScheduleDetailInfo detail = blank(ScheduleDetailInfo.class);
        ReflectionHelpers.setField(detail, "joinLink", "https://meet.example/j/8800123");
        // The code is expected to hold the detail's join link, not the conference number set on
        // the simple info.
        ScheduleItem item = new ScheduleItem("plan-1", 0, 0, simple, detail);

        // Message and title go in as plain extras while the item travels serialized under its key.
        Intent intent = new Intent()
                .putExtra("qr_msg", "Scan to join")
                .putExtra("qr_title", "Meeting QR code")
                .putExtra("key_schedule_item", ChatPrefs.getInstance().serialize(item));
        ScheduleDetailQrCodeActivity activity =
                Robolectric.buildActivity(ScheduleDetailQrCodeActivity.class, intent).setup().get();

        ImageView code = activity.findViewById(R.id.qrcode_img);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertEquals("https://meet.example/j/8800123", QrDecoder.decode(bitmap));
        assertEquals("Scan to join", ((TextView) activity.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void updatedLinkRedrawsAndDeletedScheduleCloses() throws Exception {
        Intent intent = new Intent().putExtra("key_schedule_item",
                ChatPrefs.getInstance().serialize(withLink("plan-2", "https://meet.example/j/1")));
        ScheduleDetailQrCodeActivity activity =
                Robolectric.buildActivity(ScheduleDetailQrCodeActivity.class, intent).setup().get();

        ArrayList<ScheduleItem> changed = new ArrayList<>();
        changed.add(withLink("plan-2", "https://meet.example/j/2"));
        // The second argument carries updated items; this one has the plan id of the item shown
        // and a new link.
        activity.scheduleListener.onScheduleUpdate(null, changed, null);
        ImageView code = activity.findViewById(R.id.qrcode_img);
        assertEquals("https://meet.example/j/2", QrDecoder.decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // The same item passed as the third argument, the deleted list, must close the screen.
        activity.scheduleListener.onScheduleUpdate(null, null, changed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAfterTheLinkChangedCopiesTheNewLink() throws Exception {
        Intent intent = new Intent().putExtra("key_schedule_item",
                ChatPrefs.getInstance().serialize(withLink("plan-3", "https://meet.example/j/1")));
        ScheduleDetailQrCodeActivity activity =
                Robolectric.buildActivity(ScheduleDetailQrCodeActivity.class, intent).setup().visible().get();
        // The first copy gives the link the screen opened with, so the second check shows sharing
        // picks up the update rather than the original extra.
        assertEquals("https://meet.example/j/1", copyLink(activity));

        ArrayList<ScheduleItem> changed = new ArrayList<>();
        changed.add(withLink("plan-3", "https://meet.example/j/2"));
        activity.scheduleListener.onScheduleUpdate(null, changed, null);
        assertEquals("https://meet.example/j/2", copyLink(activity));
    }

    /** A plan whose detail holds only its join link. */
    private static ScheduleItem withLink(String planId, String link) throws Exception {
        ScheduleDetailInfo detail = blank(ScheduleDetailInfo.class);
        ReflectionHelpers.setField(detail, "joinLink", link);
        return new ScheduleItem(planId, 0, 0, blank(ScheduleSimpleInfo.class), detail);
    }

    /** Share, then the share window's Copy link: what the clipboard then holds. */
    private static String copyLink(ScheduleDetailQrCodeActivity activity) {
        // Share opens the share window, and idling lets it show its rows before they are searched.
        activity.findViewById(R.id.share).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView channels = activity.shareWindow.recyclerView;
        for (int i = 0; i < channels.getChildCount(); i++) {
            TextView label = channels.getChildAt(i).findViewById(R.id.share_name);
            // The copy row is found by its label, so the order of the rows does not matter; if no
            // label matches, nothing is clicked and the clipboard is read as it was.
            if (label.getText().toString().equals(activity.getString(R.string.tk_share_copy))) {
                channels.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first item of the clipboard's primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A value holder with every field at its type's default. */
    private static <T> T blank(Class<T> type) throws Exception {
        // Uses the first public constructor; reference parameters stay null and primitive ones get
        // zero or false.
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] values = new Object[parameters.length];
        // Constructor.newInstance throws IllegalArgumentException when null is passed for a
        // primitive parameter, so boolean, int, long, float and double slots are filled
        // explicitly.
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i] == boolean.class) {
                values[i] = false;
            } else if (parameters[i] == int.class) {
                values[i] = 0;
            } else if (parameters[i] == long.class) {
                values[i] = 0L;
            } else if (parameters[i] == float.class) {
                values[i] = 0f;
            } else if (parameters[i] == double.class) {
                values[i] = 0d;
            }
        }
        return type.cast(constructor.newInstance(values));
    }
}
