/*
 * Builds the country picker under Robolectric and waits for its adapter to hold sections. It then
 * checks the header order and that each country sits under its own first letter. Last, it clicks
 * the first country row and checks the result the activity sets and that it finishes.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.bean.CountryBean;
import com.lanvilio.main.login.adapter.CountryListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The area-code picker lists the countries of its table in one section a first letter, in
 * alphabetical order with "#" last, and hands back the number of the country tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {

    @Test
    public void countriesStandInLetterSectionsAndTheTappedOnesNumberIsHandedBack() throws Exception {
        CountryListActivity activity = Robolectric.buildActivity(CountryListActivity.class).setup().get();
        CountryListAdapter adapter = activity.adapter;
        // Polls at most 500 times, 20 ms apart (about ten seconds of real time), idling the main
        // looper each round so that work posted back to it is delivered; it stops at the first
        // round that finds any section.
        for (int i = 0; i < 500 && adapter.getSectionCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> headers = adapter.getHeaders();
        // At least two headers are needed so the pairwise loop below checks at least one pair.
        assertTrue(headers.size() > 1);
        for (int i = 1; i < headers.size(); i++) {
            String before = headers.get(i - 1);
            String after = headers.get(i);
            // "#" may follow anything, and a letter must follow a letter that sorts strictly
            // lower, so "#" can only be last and letters never repeat: "A","B","#" passes, but
            // "#","A" fails because before is "#".
            assertTrue(before + " before " + after, "#".equals(after) || (!"#".equals(before) && before.compareTo(after) < 0));
        }
        for (int section = 0; section < adapter.getSectionCount(); section++) {
            for (int position = 0; position < adapter.getCountForSection(section); position++) {
                CountryBean country = (CountryBean) adapter.getItem(section, position);
                // Each item of a section must have a first letter equal to that section's header.
                assertEquals(headers.get(section), country.getName().getFirstLetter());
            }
        }

        // The flat list starts with the first section's header; the row after it is its first country.
        ListView list = activity.findViewById(R.id.pinned_list_view);
        // The item click uses the position alone; the view is null and the id is 0.
        list.performItemClick(null, 1, 0);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The "area_code" extra must equal the number of item (0,0), the country in the clicked
        // row.
        assertEquals(((CountryBean) adapter.getItem(0, 0)).getNo(), shadow.getResultIntent().getStringExtra("area_code"));
        assertTrue(activity.isFinishing());
    }
}
