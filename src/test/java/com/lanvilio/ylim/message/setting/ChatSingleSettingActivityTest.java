/*
 * Robolectric tests of a one-to-one chat's settings screen, opened either through the
 * "/ylchat/router" chat and its title bar or directly through ChatSingleSettingActivity.launch.
 * Each test builds the settings from the started intent with openSettings, acts on a switch or
 * row, and then reads the result back. It checks a second settings instance, the intent started
 * next, a dialog and toast, or the IM shadows. Contacts, the account and messages come from the
 * engine shadows. Each test resets only the shadows it uses. The signOut method runs after every
 * test and logs the account service out, so no test starts signed in.
 */
package com.lanvilio.ylim.message.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.im_chat.ImMessageType;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.settings.picture.ShowBigPictureActivity;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylservice.contact.data.UserData;

import lib.common.module.router.Router;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cache.ContactCache;
import callback.ResultCallback;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowImChat;

/** A single chat's settings, opened from the chat with the user that the chat router opens: what is switched is kept by the IM engine. */
@RunWith(RobolectricTestRunner.class)
public class ChatSingleSettingActivityTest {

    /**
     * Builds the screen through setup and then idles the main looper, so the values it loads
     * asynchronously are shown before the test reads them.
     */
    private static ChatSingleSettingActivity openSettings(Intent intent) {
        ChatSingleSettingActivity settings = Robolectric.buildActivity(ChatSingleSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void switchesSavedAreReadBackWhenTheSettingsOpenAgain() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IChatRouter router = Router.getService("/ylchat/router");
        // The router starts ChatActivity from the caller. Its title bar view 2 then starts the
        // settings, and that same intent is reused below to open a second instance.
        router.startUserChatWithName(from, "u100", "Ada", true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        chat.getTitleBarHelper().findView(2).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();

        ChatSingleSettingActivity settings = openSettings(opened);
        Switch top = settings.findViewById(R.id.switch_top);
        Switch later = settings.findViewById(R.id.switch_processing_later);
        assertFalse(top.isChecked());
        // setChecked runs the switches' change listeners. The test expects those listeners to keep
        // the state, since nothing else saves it before the screen is reopened.
        top.setChecked(true);
        later.setChecked(true);

        // A fresh instance from the same intent has to read both switches back as on. The name
        // comes from the intent the router built.
        ChatSingleSettingActivity again = openSettings(opened);
        assertTrue(((Switch) again.findViewById(R.id.switch_top)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_processing_later)).isChecked());
        assertEquals("Ada", again.nameText.getText().toString());
    }

    /** At 320dp a long name in the chat's title is cut short between Back and Chat settings, over neither. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLongNameInTheChatsTitleLiesOverNeitherButton() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IChatRouter router = Router.getService("/ylchat/router");
        router.startUserChatWithName(from, "u300", "Annabelle Longname-Worthington", true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Idling the looper for 100 ms of simulated time lets layout and posted title updates
        // finish before positions are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        TextView title = chat.getTitleTextView();
        int[] at = new int[2];
        // at[0] is the title's left edge in window coordinates.
        title.getLocationInWindow(at);
        int[] right = new int[2];
        chat.getTitleBarHelper().findView(2).getLocationInWindow(right);
        View back = chat.getTitleBarHelper().findView(1);
        // The title's left edge may reach into the back button's right padding but no further.
        assertTrue(at[0] + " >= " + back.getRight(), at[0] >= back.getRight() - back.getPaddingRight());
        // The title's right edge, at[0] plus its width, may reach into the settings button's left
        // padding but not past it.
        assertTrue(at[0] + title.getWidth() + " <= " + right[0], at[0] + title.getWidth() <= right[0] + chat.getTitleBarHelper().findView(2).getPaddingLeft());
    }

    @Test
    public void aUserOutOfSightCannotBeMadeAFavourite() {
        // A user marked not visible is passed to launch, and launch puts them into the started
        // intent.
        UserData hidden = new UserData("u200", "Bo");
        hidden.setVisible(false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, hidden);
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        // Turning the switch on must be undone at once. A copy of the intent opens a new screen
        // whose switch is also off, so nothing was kept.
        settings.frequentSwitch.setChecked(true);

        assertFalse(settings.frequentSwitch.isChecked());
        Intent reopened = new Intent(settings.getIntent());
        assertFalse(((Switch) openSettings(reopened).findViewById(R.id.switch_frequent_contact)).isChecked());
    }

    @Test
    public void theContactRowOpensTheContactsPageWhereTheSignedInUserCanChat() throws InterruptedException {
        // The contact shadow and cache are reset here because this class has no setUp. Then a root
        // and the member "cara" are added.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("Staff"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("cara").setContactType(2).setName("Cara"));
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        // The callback overrides nothing, so the login result is ignored, and idling lets the
        // login's posted work finish.
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        shadowOf(Looper.getMainLooper()).idle();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, new UserData("cara", "Cara"));
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        // The contact row must start ContactDetailActivity.
        settings.findViewById(R.id.llyt_contact).performClick();

        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        TextView name = detail.findViewById(lanvilio.com.contact.R.id.detail_title);
        // Polls up to 200 times, each time advancing 50 ms of simulated time and sleeping 10 ms of
        // real time, until the title reads "Cara". The detail's loading is not finished by one
        // idle.
        for (int i = 0; i < 200 && (name == null || !"Cara".contentEquals(name.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            name = detail.findViewById(lanvilio.com.contact.R.id.detail_title);
        }
        assertEquals("Cara", name.getText().toString());
        // With an account signed in, the detail page's chat button is visible.
        assertEquals(View.VISIBLE, detail.findViewById(lanvilio.com.contact.R.id.detail_click_im).getVisibility());
    }

    /**
     * Runs after every test, including those that never signed in. The idle lets work posted by
     * logout finish before the next test.
     */
    @After
    public void signOut() {
        AccountServiceImpl.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearingTheRecordsDeletesTheChatsMessages() {
        ShadowImChat.reset();
        // Asking for the session of "u300" gives the chat id under which the two messages are
        // stored.
        long chat = ImSession.getSessionByStaffId("u300").getData().getBaseInfo().getSessionId();
        ShadowImChat.addMessage(chat, "u300", "Lunch?");
        ShadowImChat.addMessage(chat, "u300", "At noon");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, new UserData("u300", "Cy"));
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        // The clear button opens an AlertDialog. Its positive button confirms, and idling lets the
        // deletion and the toast run.
        settings.findViewById(R.id.btn_clear_chat_record).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(settings.getString(R.string.operate_success), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowImChat.messages(chat).isEmpty());
    }

    @Test
    public void aChatOfTextsShowsNoFilesAndNoPictures() {
        ShadowImChat.reset();
        long chat = ImSession.getSessionByStaffId("u400").getData().getBaseInfo().getSessionId();
        // The message is plain text even though it reads like a file name, so the file list and
        // the picture grid must both be empty.
        ShadowImChat.addMessage(chat, "u400", "report.pdf");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, new UserData("u400", "Di"));
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        settings.findViewById(R.id.rllt_chat_file).performClick();
        FileExplorerActivity files = Robolectric.buildActivity(FileExplorerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The ListView is the first child of the first child of the explorer's root content
        // layout, and its empty view is shown when it has no rows.
        ListView list = (ListView) ((ViewGroup) files.rootContentLayout.getChildAt(0)).getChildAt(0);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        settings.findViewById(R.id.rllt_chat_photo).performClick();
        ChatPictureViewActivity pictures = Robolectric.buildActivity(ChatPictureViewActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(0, ((RecyclerView) pictures.rootContentLayout.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void aPictureOfTheChatOpensInTheViewer() throws Exception {
        ShadowImChat.reset();
        long chat = ImSession.getSessionByStaffId("u500").getData().getBaseInfo().getSessionId();
        // A real 4×4 PNG is written to a temp file so the image message points at a decodable
        // picture.
        File picture = File.createTempFile("beach", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowImChat.addMessage(chat, "u500", "Look");
        // The chat holds one text message and one image message whose file is the PNG.
        ShadowImChat.addFile(chat, "u500", ImMessageType.Image, picture.getPath());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(from, new UserData("u500", "Ed"));
        ChatSingleSettingActivity settings = openSettings(shadowOf(from).getNextStartedActivity());

        settings.findViewById(R.id.rllt_chat_photo).performClick();
        ChatPictureViewActivity pictures = Robolectric.buildActivity(ChatPictureViewActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView grid = (RecyclerView) pictures.rootContentLayout.getChildAt(0);
        // A RecyclerView creates no child views until it is measured and laid out. These calls
        // give it a 1080×1920 frame so getChildAt below finds the items.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The grid's adapter holds two items, and clicking the one at index 1 starts the picture
        // viewer.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();

        ShowBigPictureActivity viewer = Robolectric.buildActivity(ShowBigPictureActivity.class, shadowOf(pictures).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer's pager has exactly one page.
        assertEquals(1, viewer.pictureFragment.pager.getAdapter().getItemCount());
    }
}
