/*
 * Robolectric tests of a group's announcement screen. A group's role is registered in
 * ShadowImSession, which then holds the saved notice. open starts the screen with a GroupData
 * whose announcement is empty, and publish drives the edit button's EditActivity. The editor's
 * result has to be handed back with receiveResult, because Robolectric does not return it on its
 * own. Deletion goes through the title bar's action sheet, and clickFirstItemOfTheSheet confirms
 * it.
 */
package com.lanvilio.ylim.message.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.im_session.ChatterRole;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.setting.edit.EditActivity;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.contact.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.engine.ShadowImSession;

/** A group's announcement: its managers publish it through the editor and delete it by saving an empty text. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingPublishActivityTest {

    /**
     * The GroupData is the same for admins and members, so what the screen allows follows the role
     * given to ShadowImSession.addGroup for that id.
     */
    private static GroupSettingPublishActivity open(long groupId) {
        GroupData group = new GroupData(String.valueOf(groupId), new UserData("owner", "Owner"),
                new GroupData.Announcement("", 0, null));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupSettingPublishActivity.class)
                .putExtra("group_data", group);
        GroupSettingPublishActivity screen = Robolectric.buildActivity(GroupSettingPublishActivity.class, intent).setup().get();
        // Idling lets the screen load the group's notice and role before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aManagerPublishesThenDeletesTheAnnouncement() {
        long groupId = ShadowImSession.addGroup("Team", "owner", ChatterRole.GroupAdmin);
        GroupSettingPublishActivity screen = open(groupId);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(screen.getString(R.string.chat_publish), screen.editButton.getText().toString());

        screen.editButton.performClick();
        // The editor is started for a result, and that result is fed back below.
        Intent toEditor = shadowOf(screen).getNextStartedActivityForResult().intent;
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, toEditor).setup().get();
        editor.editText.setText("Stand-up at nine");
        editor.getTitleBarHelper().findView(2).performClick();
        // Saving in the editor's title bar stores the notice in the IM shadow straight away,
        // before the screen gets any result.
        assertEquals("Stand-up at nine", ShadowImSession.notice(groupId));
        // Only after the result arrives does the screen hide its empty view and show the new text.
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        assertEquals("Stand-up at nine", screen.contentText.getText().toString());

        // Title bar view 2 opens the action sheet, and confirming it deletes the notice.
        // Afterwards the notice is gone, the group's announcement content is empty, and the empty
        // view is back.
        screen.getTitleBarHelper().findView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickFirstItemOfTheSheet(screen);

        assertNull(ShadowImSession.notice(groupId));
        assertEquals("", screen.group.getAnnouncement().getContent());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    @Test
    public void aMemberSeesTheAnnouncementButCannotEditIt() {
        long groupId = ShadowImSession.addGroup("Team", "owner", ChatterRole.GroupMember);
        GroupSettingPublishActivity screen = open(groupId);

        // A member gets no edit button and sees the member variant of the empty text.
        assertEquals(View.GONE, screen.editButton.getVisibility());
        assertEquals(screen.getString(R.string.chat_group_no_bulletin_member), screen.emptyText.getText().toString());
    }

    @Test
    public void anAnnouncementPublishedAfterADeleteShowsAndIsNotSaidDeleted() {
        long groupId = ShadowImSession.addGroup("Team", "owner", ChatterRole.GroupAdmin);
        GroupSettingPublishActivity screen = open(groupId);
        publish(screen, "Stand-up at nine");
        screen.getTitleBarHelper().findView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickFirstItemOfTheSheet(screen);
        assertEquals(screen.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());

        EditActivity editor = publish(screen, "Retro on Friday");
        // The only toast so far is the one for the deletion, so publishing again must not show a
        // second one.
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(screen).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("Retro on Friday", screen.contentText.getText().toString());
    }

    @Test
    public void aBlankAnnouncementIsNotPublished() {
        long groupId = ShadowImSession.addGroup("Team", "owner", ChatterRole.GroupAdmin);
        GroupSettingPublishActivity screen = open(groupId);
        // Text made only of spaces is treated as blank. Even after the result comes back, no
        // notice is stored and the empty view stays.
        EditActivity editor = publish(screen, "   ");
        shadowOf(screen).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        assertNull(ShadowImSession.notice(groupId));
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    /** The edit button's editor, given the text and published. */
    private static EditActivity publish(GroupSettingPublishActivity screen, String text) {
        screen.editButton.performClick();
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        editor.editText.setText(text);
        editor.getTitleBarHelper().findView(2).performClick();
        return editor;
    }

    /**
     * Uses the first DialogFragment among the screen's fragments and clicks the first view
     * carrying the platform's OK text. If no view has that text, items.get(0) throws.
     */
    private static void clickFirstItemOfTheSheet(GroupSettingPublishActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                View content = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                java.util.ArrayList<View> items = new java.util.ArrayList<>();
                content.findViewsWithText(items, screen.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
                items.get(0).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when the screen has no DialogFragment at all.
        throw new AssertionError("no action sheet");
    }
}
