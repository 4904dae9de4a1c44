/*
 * Tests the chat router found at its path. showBigPicture is given a picture path and the list of
 * all paths, and the viewer built from the recorded intent pages through them, starting at the
 * given one.
 */
package com.lanvilio.settings.picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvilio.module.common.router.IChatRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import lib.common.module.router.Router;

/** The chat router's big-picture viewer opens at the picture it is given, among the others. */
@RunWith(RobolectricTestRunner.class)
public class ShowBigPictureActivityTest {

    @Test
    public void theViewerOpensAtTheGivenPicture() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IChatRouter router = Router.getService("/ylchat/router");
        router.showBigPicture(from, "/pics/b.png", new ArrayList<>(Arrays.asList("/pics/a.png", "/pics/b.png", "/pics/c.png")));

        ShowBigPictureActivity viewer = Robolectric.buildActivity(ShowBigPictureActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Idling lets the pager lay out and scroll to its starting page.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayoutManager pages = (LinearLayoutManager) viewer.pictureFragment.pager.getLayoutManager();
        assertEquals(3, viewer.pictureFragment.pager.getAdapter().getItemCount());
        // The given path is second of the three, so the first visible position is 1.
        assertEquals(1, pages.findFirstVisibleItemPosition());
    }
}
