/*
 * Builds the signed-out MoreActivity, then checks how many entries its list has and where the
 * server-setting row leads. That row starts ServerSettingActivity for a result, so the test reads
 * it with getNextStartedActivityForResult to see the request code as well.
 */
package com.lanvilio.cloud.launcherui.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.vc.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The signed-out "more" page lists its entries and opens the server settings from below them. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void theMorePageListsItsEntriesAndOpensTheServerSettings() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

        RecyclerView list = more.findViewById(R.id.more_list);
        // Five entries in the list's adapter. The server-setting row is found by its own id,
        // outside that list.
        assertEquals(5, list.getAdapter().getItemCount());

        more.findViewById(R.id.server_setting_layout).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(ServerSettingActivity.class.getName(), next.intent.getComponent().getClassName());
        // The request code the page must use for the server settings.
        assertEquals(200, next.requestCode);
    }
}
