package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.activity.EnterpriseLoginActivity;
import com.lanvilio.cloud.launcherui.login.view.LoginDropEditText;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.engine.ShadowGrandAccount;

/**
 * The enterprise's own login page: its account and password sign in through the account service
 * and open the home screen; an empty account is refused with the page's message.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseLoginTest {

    /** Each test starts signed out and taps as in a fresh process (the page ignores a tap that follows the last one too fast). */
    @Before
    public void setUp() throws Exception {
        ShadowGrandAccount.reset();
        Field lastClick = BrowserUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -Duration.ofSeconds(1).toMillis());
    }

    @Test
    public void passwordLoginOpensTheHomeScreen() {
        ShadowGrandAccount.addAccount("bob", "secret");
        EnterpriseLoginActivity activity = open();

        ((LoginDropEditText) activity.findViewById(R.id.et_account)).getEditText().setText("bob");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.tv_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AccountServiceImpl.getInstance().isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyAccountIsRefusedWithThePagesMessage() {
        EnterpriseLoginActivity activity = open();

        activity.findViewById(R.id.tv_login_button).performClick();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hasText(dialog, activity.getString(R.string.tk_account_input_tip)));
    }

    private static EnterpriseLoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseLoginActivity.class)
                .putExtra("extra_arg1", "example.com");
        return Robolectric.buildActivity(EnterpriseLoginActivity.class, intent).setup().get();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
