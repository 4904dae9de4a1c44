/*
 * Launches the image guide through its own startAc helper from a plain host activity and builds it
 * from the intent that helper queued. It then checks that the ViewPager has more than one page and
 * that the title view is hidden on open. Finally it checks that the indicator dots show on the
 * second page and are gone on the last.
 */
package com.lanvilio.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvilio.vc.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image guide (opened directly: nothing built opens it) pages through its pictures; the dots go on the last. */
@RunWith(RobolectricTestRunner.class)
public class ImageGuideActivityTest {

    @Test
    public void theGuidePagesThroughItsPicturesAndHidesTheDotsOnTheLast() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // startAc only records an intent on the host's shadow, so the guide below is created from
        // exactly the intent and extras that startAc builds.
        ImageGuideActivity.startAc(start, null);
        ImageGuideActivity guide = Robolectric.buildActivity(ImageGuideActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();

        ViewPager pager = guide.findViewById(R.id.view_pager);
        View dots = guide.findViewById(R.id.indicator_view);
        int pages = pager.getAdapter().getCount();
        // At least two pages are needed: with one page, item 1 and the last item would collapse
        // and the two dot checks could not both pass.
        assertTrue(pages > 1);
        assertEquals(View.GONE, guide.getTitleView().getVisibility());

        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, dots.getVisibility());
        pager.setCurrentItem(pages - 1);
        assertEquals(View.GONE, dots.getVisibility());
    }
}
