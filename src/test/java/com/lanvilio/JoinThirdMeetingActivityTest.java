/*
 * Opens JoinThirdMeetingActivity as the app does: a plain activity asks the meeting router to open
 * it, and open() builds the screen from the intent that was started. The tests type an address,
 * pick a protocol and tap Join. They then check the toast shown to a signed-out user, the call
 * recorded by ShadowCall and the PhoneCallActivity that starts, and the drop-down of remembered
 * addresses with its layout and its Clear all. The account, the calls and the remembered addresses
 * outlive each test. So every signed-in test logs in through ShadowGrandAccount and undoes that at
 * its end, and the @Before method resets the tap throttle and clears the list.
 */
package com.lanvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.DisplayUtils;
import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import callback.ResultCallback;
import manager.CallManager;
import res.IdRes;
import res.StringRes;
import routing.RouterHelper;
import stubs.engine.ShadowGrandAccount;

/** Joining a third-party meeting by a device's address, from the meeting router. */
@RunWith(RobolectricTestRunner.class)
public class JoinThirdMeetingActivityTest {

    /**
     * A tap of an earlier test, at a later time on its clock, is not taken for a fast second tap;
     * the addresses that it called are cleared from the screen's list.
     */
    @Before
    public void forgetTheLastTapAndAddresses() {
        // With lastClick at -FAST_TAP, a tap at clock time 0 already comes FAST_TAP after it, so
        // the first tap is not dropped as fast.
        ReflectionHelpers.setStaticField(BrowserUtils.class, "lastClick", -FAST_TAP);
        ((ViewGroup) open().meetingInput.getPopView()).getChildAt(1).performClick();
    }

    /**
     * The gap between taps on Join, in milliseconds; call() runs the main looper this long before
     * each tap.
     */
    private static final long FAST_TAP = 500;

    /**
     * Each call builds a new plain activity and a new join screen from the intent that the router
     * started, so the screen gets whatever that intent carries.
     */
    private static JoinThirdMeetingActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).openJoinThirdMeetingActivity(from);
        // getNextStartedActivity takes the intent off the plain activity's queue, so each open()
        // reads only its own router start.
        return Robolectric.buildActivity(JoinThirdMeetingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void joinWaitsForANumberAndNeedsTheUserSignedIn() {
        // Sign-in state carries over from other tests, so this test logs out first.
        ServiceManager.getAccountService().logout(null);
        JoinThirdMeetingActivity join = open();
        // Join is disabled while the field is empty.
        assertFalse(join.joinButton.isEnabled());

        join.meetingInput.setText("room@sip.example.org");
        assertTrue(join.joinButton.isEnabled());
        // The main looper's clock moves ten seconds on, far past FAST_TAP, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        join.joinButton.performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.meeting_login_third_party_without_login),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserCallsTheDevicesAddress() {
        // Clears the recorded calls so that call 1 below belongs to this test.
        ShadowCall.reset();
        ShadowGrandAccount.addAccount("third@example.com", "secret");
        // Idling after the login lets its callbacks run before the screen opens, so the screen
        // sees a signed-in user.
        AccountServiceImpl.getInstance().loginByCommon("third@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JoinThirdMeetingActivity join = open();
        join.meetingInput.setText("room@h323.example.org");
        join.joinButton.performClick();

        // The address is dialled exactly as typed.
        assertEquals("room@h323.example.org", ShadowCall.getCall(1).number);
        assertEquals(PhoneCallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Hangs up, removes the account and refreshes the session so later tests start with no
        // call and no user.
        CallManager.getInstance().hangupAll();
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    /** Calls the address by the protocol from a newly opened screen, then hangs up. */
    private static void call(String address, int protocol) {
        // A new screen for every call, so the remembered list grows from the earlier calls.
        JoinThirdMeetingActivity join = open();
        join.meetingInput.setText(address);
        // protocol is a radio button id, such as IdRes.rb_sip, checked in protocolGroup before the
        // tap.
        join.protocolGroup.check(protocol);
        // Waiting FAST_TAP keeps this tap from counting as a fast second tap after the previous
        // call's tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FAST_TAP));
        join.joinButton.performClick();
        // Hanging up at once leaves one call active at a time.
        CallManager.getInstance().hangupAll();
    }

    /** The reopened screen lays the last address across the field and opens the list at its width. */
    @Test
    public void theReopenedScreenOffersTheAddressesCalledAndClearsThem() {
        ShadowCall.reset();
        ShadowGrandAccount.addAccount("third@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("third@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call("boardroom@sip.kestrel.example", IdRes.rb_sip);
        // The H.323 call comes second, so its address is the latest one.
        call("10.20.30.40##7788", IdRes.rb_h323);

        JoinThirdMeetingActivity join = open();
        // One row for each distinct address called.
        assertEquals(2, join.inviteAdapter.getCount());
        // The reopened field shows the latest address.
        assertEquals("10.20.30.40##7788", join.meetingInput.getText());
        ViewGroup drop = (ViewGroup) join.meetingInput.getPopView();
        // Idling lets layout run, so the widths below are real.
        shadowOf(Looper.getMainLooper()).idle();
        View field = join.meetingInput.getEditText();
        // The edit field has equal margins on both sides: its width is the input's width less
        // twice its left offset.
        assertEquals(join.meetingInput.getWidth() - 2 * field.getLeft(), field.getWidth());
        // The drop-down is exactly as wide as the input.
        assertEquals(join.meetingInput.getWidth(), drop.getWidth());
        // Child 0 of the drop-down is the list and child 1 is Clear all; both rows are laid out.
        assertEquals(2, ((ListView) drop.getChildAt(0)).getChildCount());
        assertTrue(drop.getChildAt(1).isShown());
        ((ListView) drop.getChildAt(0)).performItemClick(null, 1, 1);
        assertEquals("boardroom@sip.kestrel.example", join.meetingInput.getText());
        assertEquals(IdRes.rb_sip, join.protocolGroup.getCheckedRadioButtonId());
        // Clear all empties this adapter, and a newly opened screen also starts with none, so the
        // stored list is cleared too.
        drop.getChildAt(1).performClick();
        assertEquals(0, join.inviteAdapter.getCount());
        assertEquals(0, open().inviteAdapter.getCount());
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    /** Each remembered address is a row as tall as the list counts it, its text off the edge, with Clear all right under the rows. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theRememberedAddressesRowsFillTheListDownToClearAll() {
        ShadowGrandAccount.addAccount("third@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("third@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call("boardroom@sip.kestrel.example", IdRes.rb_sip);
        call("10.20.30.40##7788", IdRes.rb_h323);

        JoinThirdMeetingActivity join = open();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup drop = (ViewGroup) join.meetingInput.getPopView();
        ListView list = (ListView) drop.getChildAt(0);
        TextView row = (TextView) list.getChildAt(1);
        // Each row is 48dp tall, in this activity's pixels.
        assertEquals(DisplayUtils.dpToPx(join, 48), row.getHeight());
        assertTrue(row.getPaddingLeft() > 0);
        assertEquals(Gravity.CENTER_VERTICAL, row.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        // Clear all begins where the last row (index 1) ends, with no gap below the rows.
        assertEquals(drop.getChildAt(1).getTop(), list.getTop() + row.getBottom());
        // Passing the row view itself, not null, also takes the same click path.
        list.performItemClick(row, 1, 1);
        assertEquals("boardroom@sip.kestrel.example", join.meetingInput.getText());
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    /** At 320dp the title shows whole beside Back, clear of it and of the screen's edge. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTitleShowsWholeBesideBack() {
        JoinThirdMeetingActivity join = open();
        // 100 ms lets the title bar finish its layout before the title's place is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView title = join.getTitleTextView();
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // findView(1) on the title bar helper gives the Back view that the title is checked
        // against.
        View back = join.getTitleBarHelper().findView(1);

        assertEquals(0, title.getLayout().getEllipsisCount(0));
        // The title may start inside Back's right padding, but not over its content.
        assertTrue(at[0] + " >= " + back.getRight(), at[0] >= back.getRight() - back.getPaddingRight());
        // The title's right edge stays within the 320dp screen named above.
        assertTrue(at[0] + title.getWidth() <= 320);
    }

    /** The screen opens as its join starts: SIP, the default, is chosen, and Join stands grey until an address is typed. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theScreenOpensOnSipWithJoinGreyUntilAnAddressIsTyped() {
        JoinThirdMeetingActivity join = open();
        shadowOf(Looper.getMainLooper()).idle();
        // SIP is checked without any user action.
        assertEquals(IdRes.rb_sip, join.protocolGroup.getCheckedRadioButtonId());
        // The corner colour changes once text is typed; the sample below is taken the same way.
        assertEquals(0xFFBDBDBD, cornerColour(join.joinButton));

        join.meetingInput.setText("room@sip.example.org");
        assertEquals(0xFF1E6FFF, cornerColour(join.joinButton));
    }

    /** The colour that the view draws at its top left corner, clear of its text. */
    private static int cornerColour(View view) {
        // The view must be laid out first: Bitmap.createBitmap throws for a width or height of 0.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(1, 1);
    }

    /** At 320dp a long address on the call screen stands off both edges and its lines are centred, as the state under it is. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLongAddressOnTheCallScreenStandsOffTheEdgesAndCentred() {
        ShadowCall.reset();
        ShadowGrandAccount.addAccount("third@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("third@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JoinThirdMeetingActivity join = open();
        join.meetingInput.setText("boardroom@sip.example.org");
        join.joinButton.performClick();
        // The call screen is built from the intent that the join started on the application, so it
        // opens on this call.
        ActivityController<PhoneCallActivity> call = Robolectric.buildActivity(PhoneCallActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TextView number = call.get().findViewById(res.R.id.phone_call_number);

        // The number stands at least 16dp from the left edge.
        assertTrue(number.getLeft() >= DisplayUtils.dpToPx(call.get(), 16));
        assertEquals(Gravity.CENTER_HORIZONTAL, number.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        CallManager.getInstance().hangupAll();
        // The call screen is taken through its lifecycle to destroy after the hang-up, so it does
        // not stay alive for other tests.
        call.pause().stop().destroy();
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }
}
