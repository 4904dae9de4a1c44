package lanvilio.com.contact.kotlin.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import oh.MemberView;

/** My groups from the contacts tab: the groups I created and those I joined, on two tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {

    @Test
    public void defaultOpeningShowsTheCreatedAndJoinedTabs() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyGroupActivity.DefaultBuilder open = new MyGroupActivity.DefaultBuilder(context);
        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = groups.findViewById(MemberView.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(MemberView.tab_title_first);
        assertNotNull(first);
        assertEquals(groups.getString(res.StringRes.tab_first_title), first.getText().toString());
        assertEquals(View.GONE, groups.findViewById(MemberView.layout_bottom_select).getVisibility());
    }
}
