/*
 * Drives an enterprise sign-in and an in-meeting chat end to end under Robolectric, then reads the
 * initials on the chat list's avatars. The setup binds the app context to the Robolectric
 * application, resets static click and busy timestamps and the stubbed account and common-info
 * state, and points the account service's dispatcher host at the loopback name. Every activity the
 * test opens goes through open, which records its controller so the teardown can destroy them in
 * reverse order before leaving any active meeting and signing out. The test's steps run in a fixed
 * order: stub accounts, login screen, enterprise page, meeting join, chat screen, send, then
 * avatarTexts polls the list.
 */
package com.lanvilio.call.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.cloud.launcherui.login.activity.EnterpriseLoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.view.LoginDropEditText;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import avatar.ChatAvatarView;
import routing.RouterHelper;
import stubs.engine.ShadowCommonInfo;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingChat;

/** The in-meeting chat of an account signed in through the enterprise page. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseChatTest {
    /**
     * Controllers in the order their activities were opened; leaveAndSignOut walks it backwards so
     * later screens are destroyed before the ones that started them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signedOutOnThisMachinesServer() {
        // Binds the app-wide context holder to the Robolectric application through its private
        // field, so AppContext.getContext and the resource lookups made by the screens reach this
        // test's application.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        // Resets the guard's static last-click time to 0 so timing left by an earlier test in the
        // same JVM does not carry into this one's taps.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
        // Both BrowserUtils timestamps are set one second before zero, that is -1000 ms, so they
        // sit earlier than any real clock reading.
        ReflectionHelpers.setStaticField(BrowserUtils.class, "lastBusy", -Duration.ofSeconds(1).toMillis());
        ReflectionHelpers.setStaticField(BrowserUtils.class, "lastClick", -Duration.ofSeconds(1).toMillis());
        ShadowGrandAccount.reset();
        ShadowCommonInfo.reset();
        // The dispatcher host is the loopback host name, so sign-in during this test is directed
        // at this machine.
        AccountServiceImpl.getInstance().setDispatcherHost(InetAddress.getLoopbackAddress().getHostName());
    }

    @After
    public void leaveAndSignOut() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).destroy();
        }
        // Only leaves when a call is active; the meeting manager is released and the account
        // logged out either way.
        if (ServiceManager.getCallService().getActiveCall() != null) {
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        }
        MeetingManager.getInstance().release();
        AccountServiceImpl.getInstance().logout();
    }

    /**
     * Builds the activity from the given intent, records its controller for teardown, then runs
     * setup (create, start, resume) and returns the instance.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Each message's avatar shows its sender's initials, the user's own too. */
    @Test
    public void eachMessagesAvatarShowsItsSendersInitials() throws InterruptedException {
        // Stubbed account world: an enterprise domain, a user with a password, her party set to
        // that enterprise, and a display name whose initials, LD, are the last expected avatar.
        ShadowGrandAccount.addEnterprise("corp.example", "Corp", false);
        ShadowGrandAccount.addAccount("lena@corp.example", "secret");
        ShadowGrandAccount.setAccountParty("lena@corp.example", "Corp", PartySubType.Enterprise);
        ShadowGrandAccount.changeName("lena@corp.example", "Lena Dahl");
        // Opens the login screen with its login-type extra set to 1001, then switches to the
        // domain-email form and submits the address.
        LoginActivity login = open(LoginActivity.class, new Intent(AppContext.getContext(), LoginActivity.class).putExtra("KEY_LOGIN_TYPE", 1001));
        login.findViewById(com.lanvilio.cloud.launcherui.R.id.switch_domain_email).performClick();
        ((EditText) login.findViewById(com.lanvilio.cloud.launcherui.R.id.et_account)).setText("lena@corp.example");
        login.findViewById(com.lanvilio.cloud.launcherui.R.id.login_button).performClick();
        // Idling the main looper lets the login screen start the enterprise page, whose started
        // intent is then used to open it.
        shadowOf(Looper.getMainLooper()).idle();
        EnterpriseLoginActivity page = open(EnterpriseLoginActivity.class, shadowOf(login).getNextStartedActivity());
        ((LoginDropEditText) page.findViewById(com.lanvilio.cloud.launcherui.R.id.et_account)).getEditText().setText("lena@corp.example");
        ((EditText) page.findViewById(com.lanvilio.cloud.launcherui.R.id.et_password)).setText("secret");
        // Submitting the enterprise page with the password signs in; idling runs the posted
        // callbacks so sign-in finishes before the meeting is joined.
        page.findViewById(com.lanvilio.cloud.launcherui.R.id.tv_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A stubbed meeting with two other members who each post one message before this user
        // joins, so the list starts with their messages in that order.
        int number = ShadowLocalMeeting.holdMeeting("Ines Roy", "Tomas Ek");
        ShadowMeetingChat.post(number, "Ines Roy", "Hello all");
        ShadowMeetingChat.post(number, "Tomas Ek", "Hi Ines");
        // Joins through the router service; the router starts the meeting screen from the
        // application, so that is where the next started intent is read.
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.joinMeeting(RuntimeEnvironment.getApplication(), String.valueOf(number));
        MeetingCallActivity meeting = open(MeetingCallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Runs tasks the meeting screen posted for up to one second before the chat button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        meeting.findViewById(com.lanvilio.yltalk.R.id.rl_chat).performClick();
        // The chat screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        ChatActivity chat = open(ChatActivity.class, shadowOf(meeting).getNextStartedActivityForResult().intent);
        ((EditText) chat.findViewById(R.id._chat_input_view)).setText("Hello both");
        // Sending adds this user's own message, which becomes the third row.
        chat.findViewById(R.id._chat_send_button).performClick();

        // Expected order is posting order: IR for Ines Roy, TE for Tomas Ek, LD for Lena Dahl.
        assertEquals(Arrays.asList("IR", "TE", "LD"), avatarTexts(chat, 3));
    }

    /** The letters on the list's avatars, waiting (a diff runs off the main thread) until the list holds that many rows. */
    private static List<String> avatarTexts(ChatActivity chat, int rows) throws InterruptedException {
        RecyclerView list = chat.findViewById(R.id.chat_msg_list);
        List<String> texts = new ArrayList<>();
        // Up to 100 tries, 10 ms apart after the first, so the wait is bounded near one second;
        // each try idles the main looper to deliver the result, lays the list out at 1080 by 1920
        // so it attaches child rows, and rebuilds the texts from scratch.
        for (int attempt = 0; attempt < 100 && texts.size() < rows; attempt++) {
            Thread.sleep(attempt == 0 ? 0 : 10);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            texts.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                ChatAvatarView head = list.getChildAt(i).findViewById(R.id.chat_item_head);
                // Rows without an avatar view are skipped, so they do not count toward rows.
                if (head != null) {
                    texts.add(head.singleImageView.defaultText);
                }
            }
        }
        // If the rows never appear, the partial list is returned and the caller's assertEquals
        // reports what was seen.
        return texts;
    }
}
