/*
 * Opens TwoFactorBindActivity in e-mail mode through an intent extra, then drives the send-code
 * and confirm buttons, reading the code sent from ShadowGrandAccount. After each click the main
 * looper is idled, so posted results and dialogs exist before anything is asserted. Dialog texts
 * and buttons are found with withText, by their exact text.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.bind.TwoFactorBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.engine.ShadowGrandAccount;

/**
 * The two-factor bind of an e-mail address: the code sent to the address binds it, and the page
 * says so; an address that is no e-mail is refused before any code is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorBindTest {
    private static final String EMAIL = "carol@example.com";

    @Test
    public void codeSentToTheAddressBindsIt() {
        TwoFactorBindActivity activity = openEmailBind();

        type(activity, R.id.edit_account, EMAIL);
        activity.findViewById(R.id.send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Types the code recorded as sent to this address.
        type(activity, R.id.edit_code, ShadowGrandAccount.getSentCode(EMAIL));
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The sent code is no longer held once the bind has used it.
        assertNull(ShadowGrandAccount.getSentCode(EMAIL));
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.new_account_exceed_limit)));
    }

    @Test
    public void aGoodCodeAfterAWrongOneSaysItsOwnMessageAndLeaves() {
        TwoFactorBindActivity activity = openEmailBind();
        type(activity, R.id.edit_account, EMAIL);
        activity.findViewById(R.id.send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = ShadowGrandAccount.getSentCode(EMAIL);
        // The wrong code is chosen to differ from the one sent: "111111" if the code sent is
        // "000000", otherwise "000000". For example, if the code sent is "482913", "000000" is
        // typed.
        type(activity, R.id.edit_code, "000000".equals(sent) ? "111111" : "000000");
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the failure dialog with OK leaves the screen open for another try.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
        assertFalse(activity.isFinishing());

        // The code sent still binds after a failed attempt.
        type(activity, R.id.edit_code, sent);
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(dialog, activity.getString(R.string.new_account_exceed_limit)));
        withText(dialog, activity.getString(android.R.string.ok)).performClick();

        // Only the OK of the success dialog closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addressThatIsNoEmailIsRefused() {
        TwoFactorBindActivity activity = openEmailBind();

        // Text with no e-mail form; it is refused before any code goes out.
        type(activity, R.id.edit_account, "carol");
        activity.findViewById(R.id.send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.email_format_error), ShadowToast.getTextOfLatestToast());
        // No code was recorded for the refused address.
        assertNull(ShadowGrandAccount.getSentCode("carol"));
    }

    private static TwoFactorBindActivity openEmailBind() {
        // The bind type key and the e-mail type both come from the Kotlin companion object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwoFactorBindActivity.class)
                .putExtra(TwoFactorBindActivity.Companion.getBindTypeKey(), TwoFactorBindActivity.Companion.getEmailBindType());
        return Robolectric.buildActivity(TwoFactorBindActivity.class, intent).setup().get();
    }

    private static void type(TwoFactorBindActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view that shows the text, or null. */
    private static View withText(View view, String text) {
        // Any TextView counts, Button included, and the whole text has to match. text must be
        // non-null, because equals is called on it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null tells the caller to keep searching the remaining siblings.
        return null;
    }
}
