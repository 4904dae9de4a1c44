/*
 * Checks how the app center page's bridge answers, using the bridge helper the workbench test also
 * uses. Before each test an account logs in and the workbench tab is shown. Each test then calls
 * handlers by name and reads the message or data the page would receive. A null answer means the
 * bridge evaluated no answer script for that call's key, which is how unknown handlers and unknown
 * posted events show up.
 */
package com.lanvilio.uc.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvilio.uc.workbench.miniapp.MiniAppActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.engine.ShadowAppCenter;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * The web bridge's rules: the handler the page names answers, with its own data; a call without
 * its arguments, or with arguments of the wrong form, is answered as a failure; a call the host
 * cannot serve says why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppCenter.class)
public class WebBridgeRulesTest {
    /**
     * The app center tab's web view, set again before each test. Every call here goes through it
     * except the one made in the mini app host.
     */
    private WVJBWebView page;

    @Before
    public void showTheAppCenter() throws Exception {
        // The new WorkbenchTest instance only lends its login steps, because its own @Before does
        // not run for this class. So the account and the app center address are set up here.
        new WorkbenchTest().logIn();
        page = WorkbenchTest.showTab().getWebView();
    }

    /** The account that showTheAppCenter signed in signs out, as in the workbench's own test. */
    @After
    public void logOut() {
        new WorkbenchTest().logOut();
    }

    @Test
    public void theHandlerThePageNamesAnswersWithItsOwnData() throws Exception {
        JSONObject locale = WorkbenchTest.call(page, "getLocale", "{}").getJSONObject("data");
        JSONObject theme = WorkbenchTest.call(page, "getTheme", "{}").getJSONObject("data");

        // The locale answer must carry its own key and not the theme's, so answering one handler
        // with the other's data fails here.
        assertTrue(locale.toString(), locale.has("locale") && !locale.has("theme"));
        assertEquals("light", theme.getString("mode"));
        // For an unknown handler name no script answers this call's key, so call returns null.
        assertNull(WorkbenchTest.call(page, "noSuchHandler", "{}"));
    }

    @Test
    public void aCallWithoutItsArgumentsIsAnsweredAsAFailure() throws Exception {
        assertEquals("failure", WorkbenchTest.call(page, "toast", "{}").getJSONObject("data").getString("msg"));
        // A null data string is answered as a failure too, not only an empty object.
        assertEquals("failure", WorkbenchTest.call(page, "openChat", null).getJSONObject("data").getString("msg"));
        // The name is given but not the userIds list that the succeeding call in WorkbenchTest
        // passes, and that is answered as a failure.
        assertEquals("failure", WorkbenchTest.call(page, "createGroupChat", "{\"param\":{\"name\":\"Team\"}}")
                .getJSONObject("data").getString("msg"));
    }

    @Test
    public void argumentsOfTheWrongFormAreAnsweredAsIllegal() throws Exception {
        // The list holds a bare number. Its answer is "illegal arguments" rather than the
        // "failure" of a missing argument.
        JSONObject answer = WorkbenchTest.call(page, "contactComplexPicker",
                "{\"param\":{\"title\":\"Pick\",\"selectedList\":[1]}}");

        assertEquals("illegal arguments", answer.getJSONObject("data").getString("msg"));
    }

    @Test
    public void theStatusBarHeightIsAnsweredOnlyInTheMiniAppHost() throws Exception {
        JSONObject inTab = WorkbenchTest.call(page, "getStatusBarHeight", "{}");
        // Opening an app starts MiniAppActivity, whose web view belongs to the fragment in
        // fragment_container.
        MiniAppActivity app = WorkbenchTest.openApp(WorkbenchTest.showTab(), "http://apps.test/wiki", "Wiki");
        WVJBWebView appPage = ((WebApiFragment) app.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();
        JSONObject inHost = WorkbenchTest.call(appPage, "getStatusBarHeight", "{}");

        assertEquals("Current Activity is not MiniHostStarter", inTab.getJSONObject("data").getString("msg"));
        // Only a height that is not negative is required; the exact value is not checked.
        assertTrue(inHost.toString(), inHost.getJSONObject("data").getInt("height") >= 0);
    }

    @Test
    public void aPostedMessageGoesToTheEventItNames() throws Exception {
        JSONObject token = WorkbenchTest.call(page, "postMessage", "{\"param\":{\"event\":\"getToken\"}}");

        assertTrue(token.toString(), token.getJSONObject("data").has("token"));
        // postMessage routes on its event field, and an unknown event gives no answer at all.
        assertNull(WorkbenchTest.call(page, "postMessage", "{\"param\":{\"event\":\"noSuchEvent\"}}"));
    }
}
