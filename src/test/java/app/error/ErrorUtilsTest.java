/*
 * Robolectric tests of ErrorUtils. getErrorMessage maps a numeric code to a string resource, or to
 * null. getBizCodeMessage tries that text first, then the server's message, then the generic
 * unknown-error text.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanvilio.module.common.R;
import com.lanvilio.ylservice.model.BizCodeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppContext;

/** An error code turns into the message the user reads. */
@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Initialised before each test so that code reaching AppContext finds this test's
        // application.
        AppContext.getInstance().init(context);
    }

    @Test
    public void knownCodeGivesItsText() {
        assertEquals(context.getString(R.string.err_900400), ErrorUtils.getErrorMessage(900400));
        // Two codes share one text.
        assertEquals(context.getString(R.string.err_902418), ErrorUtils.getErrorMessage(902429));
    }

    @Test
    public void unknownCodeHasNoText() {
        // Both 0 and a nine-digit code are absent from the table, so each gives null rather than a
        // fallback text.
        assertNull(ErrorUtils.getErrorMessage(0));
        assertNull(ErrorUtils.getErrorMessage(123456789));
    }

    @Test
    public void bizCodeMessageFallsBackToServerTextThenUnknown() {
        assertEquals(context.getString(R.string.err_900400),
                ErrorUtils.getBizCodeMessage(BizCodeModel.create(900400, "server text")));
        // An unknown code with a server message falls back to that message unchanged.
        assertEquals("server text", ErrorUtils.getBizCodeMessage(BizCodeModel.create(123456789, "server text")));
        // An empty server message counts as missing, so the last fallback, err_unknow, is used.
        assertEquals(context.getString(R.string.err_unknow), ErrorUtils.getBizCodeMessage(BizCodeModel.create(123456789, "")));
    }
}
