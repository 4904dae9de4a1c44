/*
 * Robolectric tests of CallDialPanActivity that cover typing through keys and touches, placing
 * calls, filtering input and choosing the outgoing SIP account. The @Config swaps in ShadowCall
 * and ShadowCallHistory and instruments the call packages so that those shadows apply to them.
 * Their static state is reset before each test, and a fresh pad is built each time. The tests look
 * up call id 1, the first call placed after a reset, and end it with Call.hangUp so that the
 * history records it. The account tests reset ShadowSipAccount themselves and build their own pad
 * after adding accounts.
 */
package com.lanvilio.mobile.phone.calllog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.sip_account.AccountType;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import res.R;
import stubs.engine.ShadowSipAccount;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class CallDialPanActivityTest {
    private CallDialPanActivity activity;
    private TextView input;

    @Before
    public void open() {
        ShadowCall.reset();
        ShadowCallHistory.reset();
        activity = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        input = activity.findViewById(R.id.edit_input);
    }

    /** The pad names itself in its title bar, whose "<" closes it. */
    @Test
    public void theTitleBarNamesThePadAndItsBackClosesIt() {
        // Child 0 of the root is the title bar; inside it, child 0 is the back control and child 1
        // holds the title text as its first child.
        android.view.ViewGroup bar = (android.view.ViewGroup) activity.getRootLayout().getChildAt(0);
        String title = ((TextView) ((android.view.ViewGroup) bar.getChildAt(1)).getChildAt(0)).getText().toString();

        assertTrue(bar.isShown());
        // Either title is accepted, because the pad may show the plain dial title or the cloud
        // dial title.
        assertTrue(title, java.util.Arrays.asList(activity.getString(R.string.title_dial), activity.getString(R.string.title_cloud_dial)).contains(title));
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTypedNumberIsCalledAndTheEndedCallIsLogged() {
        input.setText("10086");
        activity.findViewById(R.id.btn_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10086", ShadowCall.getCall(1).number);
        // Placing the call empties the input field.
        assertEquals("", input.getText().toString());
        Call.hangUp(1);
        // Hanging up call 1 must add exactly one record to the shadow history.
        assertEquals(1, ShadowCallHistory.recordCount());
    }

    @Test
    public void theLineShowsTheSipAccountCallsGoOutOnAndAnotherCanBeChosen() {
        ShadowSipAccount.reset();
        ShadowSipAccount.addSipAccount("1001", "Desk", AccountType.CallQueueAccount, true);
        ShadowSipAccount.addSipAccount("1002", "Lab", AccountType.CallQueueAccount, true);
        CallDialPanActivity pad = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView line = pad.findViewById(R.id.phone_number_text);
        // Desk, added first, is the line shown before any choice is made, in the form name (id).
        assertTrue(line.getText().toString(), line.getText().toString().contains("Desk (1001)"));

        pad.findViewById(R.id.account_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = dialog.findViewById(R.id.I0);
        // A RecyclerView makes no row views until it is measured and laid out, so getChildAt(1),
        // the Lab row, would be null without these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(1).performClick();
        dialog.findViewById(R.id.U0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(line.getText().toString(), line.getText().toString().contains("Lab (1002)"));
    }

    /** Accounts of the kinds the pad was given are the ones it lists again after one is chosen. */
    @Test
    public void theChosenAccountReloadsOnlyTheKindsThePadWasGiven() {
        ShadowSipAccount.reset();
        ShadowSipAccount.addSipAccount("1001", "Desk", AccountType.CallQueueAccount, true);
        ShadowSipAccount.addSipAccount("1002", "Lab", AccountType.CallQueueAccount, true);
        ShadowSipAccount.addSipAccount("2001", "Home", AccountType.MainAccount, true);
        CallDialPanActivity pad = Robolectric.buildActivity(CallDialPanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Limits the pad to call-queue accounts, so Home, a main account, must not come back when
        // the list reloads after the selection below.
        pad.getViewModel().setAccountTypes(new int[]{AccountType.CallQueueAccount});
        shadowOf(Looper.getMainLooper()).idle();
        pad.getViewModel().selectAccount("1002");
        shadowOf(Looper.getMainLooper()).idle();

        java.util.List<String> ids = new java.util.ArrayList<>();
        for (entity.AccountCallItem item : pad.getViewModel().getAccounts().getValue()) {
            ids.add(item.getAccountId());
        }
        // The reloaded list keeps the two call-queue accounts in the order they were added.
        assertEquals(java.util.Arrays.asList("1001", "1002"), ids);
    }

    @Test
    public void theKeysOfThePadTypeTheNumberThatIsCalled() {
        // Clicking keys 1, 0, 0 and 9 in turn builds "1009", which the call must then carry.
        for (int key : new int[]{R.id.dial_key_1, R.id.dial_key_0, R.id.dial_key_0, R.id.dial_key_9}) {
            activity.findViewById(key).performClick();
        }
        assertEquals("1009", input.getText().toString());
        activity.findViewById(R.id.btn_call).performClick();

        assertEquals("1009", ShadowCall.getCall(1).number);
        Call.hangUp(1);
    }

    @Test
    public void theRightHandKeysLieOnTheScreenAndTypeWhenTapped() {
        View screen = activity.getWindow().getDecorView();
        for (int key : new int[]{R.id.dial_key_3, R.id.dial_key_6, R.id.dial_key_9, R.id.dial_key_pound}) {
            View view = activity.findViewById(key);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The right edge of each key must not pass the screen width; when it does, the message
            // shows both values.
            assertTrue(at[0] + view.getWidth() + " > " + screen.getWidth(), at[0] + view.getWidth() <= screen.getWidth());
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A down event and an up event at the key's centre, sent to the decor view, reach the
            // key only through hit-testing, so a key drawn off screen would type nothing. Keys 3,
            // 6, 9 and # give "369#".
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("369#", input.getText().toString());
    }

    @Test
    public void anEmptyInputPlacesNoCall() {
        activity.findViewById(R.id.btn_call).performClick();

        // With nothing typed, the call button places no call, so there is no call 1.
        assertNull(ShadowCall.getCall(1));
    }

    @Test
    public void lettersAreKeptOutOfTheNumber() {
        // "1a0#*b" loses its letters and keeps the digits, '#' and '*', leaving "10#*".
        input.setText("1a0#*b");

        assertEquals("10#*", input.getText().toString());
    }
}
