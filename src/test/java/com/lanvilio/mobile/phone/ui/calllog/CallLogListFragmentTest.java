package com.lanvilio.mobile.phone.ui.calllog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.stubs.phone.ShadowCallHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import resource.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallHistory.class, instrumentedPackages = "com.lanvilio.aqua.call_history")
public class CallLogListFragmentTest {

    @Before
    public void history() {
        ShadowCallHistory.reset();
        ShadowCallHistory.addRecord("1001", "Ann", ShadowCallHistory.OUTGOING, ShadowCallHistory.ANSWERED, 1000, 2000, 9000);
        ShadowCallHistory.addRecord("1002", "", ShadowCallHistory.INCOMING, ShadowCallHistory.MISSED, 10000, 0, 15000);
        ShadowCallHistory.addRecord("1003", "", ShadowCallHistory.INCOMING, ShadowCallHistory.ANSWERED, 20000, 21000, 30000);
        ShadowCallHistory.addRecord("1004", "", ShadowCallHistory.INCOMING, ShadowCallHistory.REFUSED, 40000, 0, 41000);
    }

    private static int rowsShownBy(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theAllTabShowsEveryEndedCall() {
        assertEquals(4, rowsShownBy(new CallLogAllListCloudFragment()));
    }

    @Test
    public void theMissedTabKeepsOnlyMissedAndRefusedIncomingCalls() {
        assertEquals(2, rowsShownBy(new CallLogMissCallListFragment()));
    }
}
