package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lanvilio.base.view.WordImageView;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import auth.TwoFactorInfo;
import callback.ResultCallback;
import stubs.engine.ShadowGrandAccount;

/**
 * The second step of a login by a code sent to the phone: the code sent completes the login; a
 * wrong code shows the page's message and the login waits.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthTest {

    /** The engine stand-in keeps its state for the process; each test starts signed out. */
    @Before
    public void setUp() {
        ShadowGrandAccount.reset();
    }

    @Test
    public void codeSentToThePhoneCompletesTheLogin() {
        TwoFactorAuthActivity activity = openSecondStep();

        enterCode(activity, ShadowGrandAccount.getSentTwoFactorCode(TwoFactorType.Message.ordinal()));

        assertTrue(AccountServiceImpl.getInstance().isLoggedIn());
    }

    @Test
    public void wrongCodeShowsThePagesMessage() {
        TwoFactorAuthActivity activity = openSecondStep();

        enterCode(activity, "000000".equals(ShadowGrandAccount.getSentTwoFactorCode(TwoFactorType.Message.ordinal())) ? "111111" : "000000");

        assertEquals(activity.getString(R.string.two_factor_second_invalid_arg), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountServiceImpl.getInstance().isLoggedIn());
    }

    /** The show-password button beside Get code, whose art this build lacks, says Show, then Hide once tapped. */
    @Test
    public void theShowPasswordButtonSaysWhatItDoes() {
        View toggle = openSecondStep().findViewById(R.id.two_factor_show_password);
        assertTrue(toggle instanceof WordImageView);
        assertEquals("Show", toggle.getContentDescription());
        toggle.performClick();
        assertEquals("Hide", toggle.getContentDescription());
    }

    /** A typed code shows the clear button, whose art this build lacks, with its word; a tap empties the code. */
    @Test
    public void theClearButtonBesideATypedCodeSaysClearAndEmptiesIt() {
        TwoFactorAuthActivity activity = openSecondStep();
        EditText code = activity.findViewById(R.id.two_factor_code_input);
        code.setText("1234");
        View clear = activity.findViewById(R.id.two_factor_clear);
        assertTrue(clear instanceof WordImageView);
        assertEquals(activity.getString(R.string.clear), clear.getContentDescription());
        clear.performClick();
        assertEquals("", code.getText().toString());
    }

    /** The login waits for its second step: the screen opens and the code goes to the phone. */
    private static TwoFactorAuthActivity openSecondStep() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        TwoFactorAuthActivity.open(login, Collections.singletonList(new TwoFactorInfo(TwoFactorType.Message, "13800000000")));
        Intent next = shadowOf(login).getNextStartedActivity();
        TwoFactorAuthActivity activity = Robolectric.buildActivity(TwoFactorAuthActivity.class, next).setup().get();
        // The human-machine verification passed; its page sends the code (see MachineVerifyTest).
        AccountServiceImpl.getInstance().sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType.Message, "ticket", new ResultCallback<>());
        return activity;
    }

    private static void enterCode(TwoFactorAuthActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.two_factor_code_input)).setText(code);
        activity.findViewById(R.id.two_factor_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
