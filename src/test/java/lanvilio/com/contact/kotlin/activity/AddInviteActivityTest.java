package lanvilio.com.contact.kotlin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oh.MemberView;

/** The add-member screen opens the join-enterprise screen from its join entry. */
@RunWith(RobolectricTestRunner.class)
public class AddInviteActivityTest {

    @Test
    public void joinEntryOpensJoinEnterprise() {
        AddInviteActivity addInvite = Robolectric.buildActivity(AddInviteActivity.class).setup().get();

        addInvite.findViewById(MemberView.join_enterprise_layout).performClick();

        Intent next = shadowOf(addInvite).getNextStartedActivity();
        assertEquals(JoinEnterpriseActivity.class.getName(), next.getComponent().getClassName());
    }
}
