/*
 * Drives the workbench under Robolectric with the app center engine shadowed. logIn signs a shadow
 * account in and points the app center at CENTER. showTab reaches the workbench fragment through
 * ARouter and waits for its page. call plays a bridge handler as the page would and parses the
 * answer script, and openApp uses call to launch the mini app host. The tests follow the intents
 * the activities start, building each target activity from its captured intent to check what it
 * shows, and WebBridgeRulesTest reuses these static helpers.
 */
package com.lanvilio.uc.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.annotation.GraphicsMode;
import cache.ContactCache;

import com.lanvilio.aqua.grandaccount.types.PartySubType;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.module.common.router.IAppCenterRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.uc.workbench.file.PreviewFileActivity;
import com.lanvilio.uc.workbench.miniapp.MiniAppActivity;
import com.lanvilio.ylim.message.ChatActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import config.ConfigCenter;
import org.junit.After;
import org.junit.Before;
import com.lanvilio.settings.ModifyNameActivity;
import com.lanvilio.settings.PersonalInfoActivity;
import android.os.Bundle;
import com.lanvilio.settings.picture.ShowBigPictureActivity;
import java.util.Arrays;
import stubs.engine.ShadowImSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import app.AppContext;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.ylservice.ServiceManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubs.engine.ShadowLocalMeeting;

import callback.ResultCallback;
import filesize.FileSizeUtils;
import stubs.engine.ShadowAppCenter;
import stubs.engine.ShadowGrandAccount;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * The workbench after login: its tab shows the app center's page, the page opens an app in the
 * mini app host through the bridge, and the host's page is answered by the bridge; the booking's
 * meeting-room picker runs in the host and hands the picked rooms back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppCenter.class)
public class WorkbenchTest {
    /**
     * The address the shadowed app center serves after logIn; tests compare loaded URLs against
     * it.
     */
    static final String CENTER = "http://apps.test/center";
    /**
     * Counter behind the callback keys, so each call in a test gets a key no earlier call used.
     */
    private static int calls;

    @Before
    public void logIn() {
        // The contact cache is initialised and the shadow account store is emptied, so each test
        // starts from one known account.
        ContactCache.getInstance().init();
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret",
                new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // Runs what the login left on the main looper, so the session is in place before the tab
        // is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // Set after login so the app center serves CENTER. A test that wants the error state sets
        // it to null itself before showTab.
        ShadowAppCenter.serveAt(CENTER);
    }

    @After
    public void logOut() {
        // Signs the account out so the next logIn starts without a session.
        AccountServiceImpl.getInstance().logout();
    }

    /** The home screen's workbench tab, shown, with its app center page. */
    static AppCenterFragment showTab() throws Exception {
        // completion fills the postcard's destination class from the route table, so the tab can
        // be created directly from it.
        Postcard postcard = ARouter.getInstance().build("/yworkbenchui/app/workbench");
        LogisticsCenter.completion(postcard);
        // The destination must have a public no-argument constructor.
        Fragment tab = (Fragment) postcard.getDestination().getConstructor().newInstance();
        // A bare FragmentActivity hosts the tab in android.R.id.content. commitNow attaches it at
        // once, so its child fragments can be looked up while polling.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The page's address comes from the engine off the main thread: wait until it is shown.
        for (int i = 0; i < 200 && !shown(tab); i++) {
            // Each round moves the looper 50 ms and sleeps 10 ms of real time, up to 200 rounds:
            // 10 s of looper time and 2 s of real time. The real sleep lets the engine's thread
            // deliver the address.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Returns the child fragment even when the wait ran out, so a page that never showed fails
        // at the caller's assertions.
        return (AppCenterFragment) tab.getChildFragmentManager().findFragmentById(R.id.work_bench_fl_webview_container);
    }

    private static boolean shown(Fragment tab) {
        AppCenterFragment center = (AppCenterFragment) tab.getChildFragmentManager()
                .findFragmentById(R.id.work_bench_fl_webview_container);
        // Shown means the child fragment has a view and either its web view has loaded a URL or
        // its error layout is visible. That way both the served and the unserved address end the
        // wait.
        return center != null && center.getView() != null
                && (shadowOf(center.getWebView()).getLastLoadedUrl() != null
                || center.requireView().findViewById(com.lanvilio.module.common.R.id.rl_error).getVisibility() == View.VISIBLE);
    }

    /** The page calls a handler by name through the bridge; the answer the page gets, or null. */
    static JSONObject call(WVJBWebView webView, String handler, String data) throws Exception {
        // The shadow web view keeps the objects added as JavaScript interfaces. WVJBInterface is
        // the name the bridge's Java side is registered under.
        Object bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        // Found on the runtime class by its three string parameters: handler name, data and
        // callback key. setAccessible allows the call whatever the class's access.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // Each call gets a fresh key such as cb1 or cb2, so a script left from an earlier call is
        // never taken for this one's answer.
        String key = "cb" + (++calls);
        call.invoke(bridge, handler, data, key);
        // Runs the main looper so the handler's answer script is evaluated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Only the last evaluated script is checked. If it does not answer this key, the handler
        // gave no answer and null is returned.
        if (script == null || !script.contains("._answer(\"" + key + "\"")) {
            return null;
        }
        // Takes the text between "._answer(" (9 characters) and the last ")". Wrapping it in
        // brackets parses it as a JSON array. For _answer("cb3","{...}"), element 0 is the key and
        // element 1 is the answer's JSON text, which is parsed into the result.
        String args = script.substring(script.indexOf("._answer(") + 9, script.lastIndexOf(")"));
        return new JSONObject(new JSONArray("[" + args + "]").getString(1));
    }

    static MiniAppActivity openApp(AppCenterFragment center, String url, String title) throws Exception {
        // url and title are pasted into the JSON text as they are, so callers pass values without
        // quotes or backslashes.
        JSONObject answer = call(center.getWebView(), "openWindow",
                "{\"param\":{\"url\":\"" + url + "\",\"title\":\"" + title + "\"}}");
        // The page is answered "ok" once the host has been started.
        assertEquals("ok", answer.getJSONObject("data").getString("msg"));
        // The bridge starts the host from the tab's activity, and the captured intent builds the
        // MiniAppActivity that is returned.
        Intent started = shadowOf(center.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(MiniAppActivity.class, started).setup().get();
    }

    @Test
    public void theTabShowsTheAppCenterPage() throws Exception {
        AppCenterFragment center = showTab();

        assertEquals(CENTER, shadowOf(center.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void withNoAppCenterTheTabShowsTheErrorAndItsRetryLoadsThePage() throws Exception {
        // With no address served, showTab's wait ends on the error layout rather than on a load.
        ShadowAppCenter.serveAt(null);
        AppCenterFragment center = showTab();

        // The web view is hidden while the error layout shows the load-failed text.
        assertEquals(View.GONE, center.getWebView().getVisibility());
        assertEquals(View.VISIBLE, center.requireView().findViewById(com.lanvilio.module.common.R.id.rl_error).getVisibility());
        assertEquals(center.getString(R.string.load_failed), ((TextView) center.requireView().findViewById(ViewIds.tv_desc)).getText().toString());

        // The address is served again before the retry, so the retry's new fetch finds it.
        ShadowAppCenter.serveAt(CENTER);
        center.requireView().findViewById(ViewIds.tv_retry).performClick();
        // The same bounded wait as in showTab, but it ends only on a loaded URL.
        for (int i = 0; i < 200 && shadowOf(center.getWebView()).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(CENTER, shadowOf(center.getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, center.getWebView().getVisibility());
    }

    @Test
    public void anAppOpenedByThePageRunsInTheMiniAppHost() throws Exception {
        // The clientId query value must reach the host's intent as CLIENT_ID, while the whole URL,
        // lang included, is what gets loaded.
        MiniAppActivity app = openApp(showTab(), "http://apps.test/survey?clientId=c1&lang=en", "Survey");

        assertEquals("http://apps.test/survey?clientId=c1&lang=en",
                shadowOf(((WebApiFragment) app.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container))
                        .getWebView()).getLastLoadedUrl());
        assertEquals("Survey", app.getTitleTextView().getText().toString());
        assertEquals("c1", app.getIntent().getStringExtra("CLIENT_ID"));
    }

    @Test
    public void thePagesOpenChatOpensTheChatWithThatAccount() throws Exception {
        AppCenterFragment center = showTab();
        JSONObject answer = call(center.getWebView(), "openChat", "{\"param\":{\"userId\":\"cara\"}}");

        assertEquals("ok", answer.getJSONObject("data").getString("msg"));
        Intent started = shadowOf(center.requireActivity()).getNextStartedActivity();
        // The chat built from the started intent shows the userId the page passed as its title.
        assertEquals("cara", Robolectric.buildActivity(ChatActivity.class, started).setup().get().getTitleTextView().getText().toString());
    }

    @Test
    public void aFileThePageHandsOverOpensItsPreview() throws Exception {
        AppCenterFragment center = showTab();
        // The answer is not read; the preview the call starts is what is checked.
        call(center.getWebView(), "downloadFile",
                "{\"param\":{\"url\":\"http://apps.test/f/1\",\"name\":\"plan.pdf\",\"size\":2048,\"fileID\":\"f1\"}}");

        Intent started = shadowOf(center.requireActivity()).getNextStartedActivity();
        PreviewFileActivity preview = Robolectric.buildActivity(PreviewFileActivity.class, started).setup().get();

        assertEquals("plan.pdf", ((TextView) preview.findViewById(ViewIds.tv_file_name)).getText().toString());
        // The size is compared with FileSizeUtils.format's text for 2048 bytes, so the test does
        // not fix the unit wording.
        assertEquals(FileSizeUtils.format(2048), ((TextView) preview.findViewById(ViewIds.tv_file_size)).getText().toString());
    }

    @Test
    public void theRoomPickersPageHandsThePickedRoomsBack() throws Exception {
        // The booking side is a plain FragmentActivity that starts the picker for a result.
        FragmentActivity booking = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingRoomPickerBean rooms = new MeetingRoomPickerBean();
        rooms.setMeetingTime(new MeetingRoomPickerBean.MeetingTime());
        // Start 1000 and end 2000 are set so the init answer can be checked for endTime 2000.
        rooms.getMeetingTime().setTime(1000L, 2000L);
        // The app center router is looked up by its ARouter path, and navigation returns the
        // service object.
        IAppCenterRouter appCenter = (IAppCenterRouter) ARouter.getInstance().build("/ylappcenter/router").navigation();

        // 3000 is the request code, read back from the intent started for result.
        appCenter.startAppCenter(booking, "Rooms", "http://apps.test/rooms", false, rooms, 3000);
        ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
        MiniAppActivity picker = Robolectric.buildActivity(MiniAppActivity.class, started.intent).setup().get();
        WVJBWebView page = ((WebApiFragment) picker.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();
        // conferenceRoomInit answers with the bean's meeting time. conferenceRoomPicker's answer
        // is not read: it sets RESULT_OK with the picked rooms under key_data and finishes the
        // picker.
        JSONObject init = call(page, "postMessage", "{\"param\":{\"event\":\"conferenceRoomInit\"}}");
        call(page, "postMessage", "{\"param\":{\"event\":\"conferenceRoomPicker\","
                + "\"checkedRooms\":[{\"roomId\":\"r1\",\"roomType\":\"PHYSICAL\"}]}}");

        assertEquals(3000, started.requestCode);
        assertEquals(2000L, init.getJSONObject("data").getJSONObject("meetingTime").getLong("endTime"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        MeetingRoomPickerBean picked = shadowOf(picker).getResultIntent().getParcelableExtra("key_data");
        assertEquals("r1", picked.getCheckedRooms().get(0).getRoomId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aMiniAppsPageGetsASignInCodeWhileSignedIn() throws Exception {
        MiniAppActivity app = openApp(showTab(), "http://apps.test/wiki?clientId=c1", "Wiki");
        WVJBWebView page = ((WebApiFragment) app.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();
        String ask = "{\"param\":{\"clientId\":\"c1\",\"redirectUri\":\"http://apps.test/cb\"}}";

        // Each getCode while signed in must answer a code that is not empty.
        String code = call(page, "getCode", ask).getJSONObject("data").getString("code");
        assertFalse(code.isEmpty());
        // Two codes asked for in a row must differ.
        assertNotEquals(code, call(page, "getCode", ask).getJSONObject("data").getString("code"));
        AccountServiceImpl.getInstance().logout();
        // After logout the answer carries errorMsg at its top level, not a data object.
        assertEquals("not signed in", call(page, "getCode", ask).getString("errorMsg"));
    }

    @Test
    public void aMiniAppsPageGetsTheTokenOfThisLoginUntilLogout() throws Exception {
        MiniAppActivity app = openApp(showTab(), "http://apps.test/wiki", "Wiki");
        WVJBWebView page = ((WebApiFragment) app.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();

        String ask = "{\"param\":{\"event\":\"getToken\"}}";
        // The token stays the same within one login, is empty after logout, and differs after a
        // new login.
        String token = call(page, "postMessage", ask).getJSONObject("data").getString("token");
        assertFalse(token.isEmpty());
        assertEquals(token, call(page, "postMessage", ask).getJSONObject("data").getString("token"));
        AccountServiceImpl.getInstance().logout();
        assertEquals("", call(page, "postMessage", ask).getJSONObject("data").getString("token"));
        // Runs the @Before steps again to start a second login within the same test.
        logIn();
        assertNotEquals(token, call(page, "postMessage", ask).getJSONObject("data").getString("token"));
    }

    @Test
    public void thePagesCreateGroupChatMakesAGroupOfTheNamedColleagues() throws Exception {
        AppCenterFragment center = showTab();
        JSONObject answer = call(center.getWebView(), "createGroupChat",
                "{\"param\":{\"name\":\"Team\",\"userIds\":[\"ann\",\"bob\"]}}");

        long session = Long.parseLong(answer.getJSONObject("data").getString("sessionId"));
        // The signed-in account leads the member list, followed by the userIds in the order given.
        assertEquals(Arrays.asList("alice@example.com", "ann", "bob"), ShadowImSession.members(session));
    }

    @Test
    public void thePagesPreviewImageShowsItsPicturesAtTheOneNamed() throws Exception {
        AppCenterFragment center = showTab();
        // currentIndex 1 makes /pics/b.png the picture shown first, while the whole list is passed
        // as data_list.
        call(center.getWebView(), "previewImage",
                "{\"param\":{\"urls\":[\"/pics/a.png\",\"/pics/b.png\"],\"currentIndex\":1}}");

        Intent started = shadowOf(center.requireActivity()).getNextStartedActivity();
        Bundle shown = started.getBundleExtra("KEY_BUNDLE");
        assertEquals(ShowBigPictureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/pics/b.png", shown.getString("data"));
        assertEquals(Arrays.asList("/pics/a.png", "/pics/b.png"), shown.getStringArrayList("data_list"));
    }

    @Test
    public void theTabsAvatarOpensPersonalInfoWhoseNameRowOpensTheChangeNamePage() throws Exception {
        AccountServiceImpl.getInstance().setDispatcherHost("localhost");
        // Pages kept from an earlier server's settings go, as when the server changes.
        ConfigCenter.getInstance().clearConfig(null);
        // showTab returns the app center child; its parent is the workbench tab that holds the
        // avatar.
        Fragment tab = showTab().requireParentFragment();
        tab.requireView().findViewById(R.id.avatar_view).performClick();
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();

        info.findViewById(com.lanvilio.ylsettings.R.id.settings_personal_name_row).performClick();
        ModifyNameActivity page = Robolectric.buildActivity(ModifyNameActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // Runs the main looper so the change-name page's load happens before its URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/user/name?client=mobile", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /** At 320dp a long enterprise name on personal info is cut short beside its whole label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongEnterpriseNameOnPersonalInfoLeavesItsLabelWhole() throws Exception {
        // The account's enterprise party gets a name too long to fit beside its label.
        ShadowGrandAccount.setAccountParty("alice@example.com", "Northwind Trading International Holdings Limited", PartySubType.Enterprise);
        Fragment tab = showTab().requireParentFragment();
        tab.requireView().findViewById(R.id.avatar_view).performClick();
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView name = info.findViewById(com.lanvilio.ylsettings.R.id.settings_personal_enterprise);
        // The label is the first child of the row that holds the name.
        TextView label = (TextView) ((ViewGroup) name.getParent()).getChildAt(0);
        // One line, and a width at least its measured text, means the label was not squeezed. The
        // NATIVE graphics mode gives real text measurement.
        assertTrue(label.getLineCount() == 1 && label.getWidth() >= label.getPaint().measureText(label.getText().toString()));
        // The name keeps to one line too, so its shortening happens within that line rather than
        // by wrapping.
        assertEquals(1, name.getLineCount());
    }

    @Test
    public void theMiniAppsPageSetsItsTitleThroughTheBridge() throws Exception {
        MiniAppActivity app = openApp(showTab(), "http://apps.test/wiki", "Wiki");
        WVJBWebView page = ((WebApiFragment) app.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();

        JSONObject answer = call(page, "setTitle", "{\"param\":{\"title\":\"Wiki home\"}}");

        assertEquals("Wiki home", app.getTitleTextView().getText().toString());
        assertEquals("ok", answer.getJSONObject("data").getString("msg"));
    }

    @Test
    public void aMiniAppsMeetingJoinTellsThePageItsOutcomeAndOpensOnlyAMeetingThatStands() throws Exception {
        // AppContext's base is swapped for this test's application so the meeting activity starts
        // where the shadow application records it. The earlier base is put back at the end.
        Object firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        MiniAppActivity app = openApp(showTab(), "http://apps.test/meet", "Meet");
        WVJBWebView page = ((WebApiFragment) app.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container)).getWebView();

        // planId 1 names no held meeting, so the answer is "meeting not found" and no activity
        // starts.
        JSONObject unknown = call(page, "meetingJoin", "{\"param\":{\"planId\":\"1\"}}");
        assertEquals("meeting not found", unknown.getJSONObject("data").getString("msg"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // holdMeeting returns the number of a meeting the shadow engine now holds. Joining it
        // answers "ok" and starts MeetingCallActivity.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        JSONObject held = call(page, "meetingJoin", "{\"param\":{\"planId\":\"" + number + "\"}}");
        assertEquals("ok", held.getJSONObject("data").getString("msg"));
        assertEquals(MeetingCallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Leaves the joined meeting so no active call is carried into later tests.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }
}
