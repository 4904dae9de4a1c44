/*
 * Runs a real MeetingLayoutManager against FakeMeeting under Robolectric. Layouts are worked out
 * on the manager's layout thread and applied on the main looper, so tests call await, which
 * alternates real sleeps with draining the main looper until a condition holds. The listener
 * records mode and page changes as strings in events, and the receiver collects what
 * MultiDisplayManager dispatches; both are compared with exact lists. Setup puts a started
 * activity in front, because a layout worked out while the app is in the background is dropped.
 * Teardown undoes the foreground state, the receiver, the manager and the global layout component.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel;
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity;
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;
import component.ComponentProvider;
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager;
import fj.LayoutMode;
import fk.AppActivityManager;
import layoutconfig.LayoutPageConfig;
import layoutconfig.RoomLayoutConfig;
import layoutpage.LayoutPageInfo;
import layoutpage.PageStyleGroupBase;
import pagermodel.LayoutPagerModel;
import pagestyle.LayoutPageStyleWrapper;

/** The meeting layout: the pages and windows it lays a meeting's members out in, and switching its mode. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLayoutManagerTest {
    private FakeMeeting meeting;
    private MeetingLayoutManager manager;
    private Activity screen;
    private final List<String> events = new ArrayList<>();
    private final List<DisplayLayoutEntity> dispatched = new ArrayList<>();
    /**
     * The reason is ignored; only the entities are kept, to be counted and inspected.
     */
    private final MultiDisplayReceiver receiver = (entity, reason) -> dispatched.add(entity);

    private final MeetingLayoutListener listener = new MeetingLayoutListener() {
        @Override
        public void onPageChanged(LayoutPageStyleWrapper page, int displayId) {
            // Produces strings such as "page GALLERY on 0", which tests compare exactly.
            events.add("page " + page.getStyle() + " on " + displayId);
        }

        @Override
        public void onChooseMemberChanged(int intent, List totalIds) {
        }

        @Override
        public void onLayoutModeChangedBeforeUpdate(LayoutMode<?, ?> oldMode, LayoutMode<?, ?> newMode) {
            events.add("mode " + oldMode + " -> " + newMode);
        }

        @Override
        public void onBeforeNotifyPageStyleChange(PageStyleGroupBase<LayoutPagerModel> page, boolean force) {
        }
    };

    /**
     * The order matters here. The fake becomes the global component before the manager is built,
     * it is linked back so it reports the manager's mode, and the listener is added before
     * meetingInit so that the first mode change is recorded.
     */
    private void start(int memberCount) {
        meeting = new FakeMeeting(memberCount);
        ComponentProvider.getInstance().setLayoutComponent(meeting);
        manager = new MeetingLayoutManager();
        meeting.manager = manager;
        manager.addListener(listener);
    }

    @Before
    public void showMeetingScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // the meeting screen is in front: layouts computed in the background are dropped
        AppActivityManager.getInstance().onActivityStarted(screen);
        MultiDisplayManager.getInstance().registerReceiver(receiver);
    }

    @After
    public void leave() {
        // The check prevents stopping the activity when it is already in the background.
        if (AppActivityManager.getInstance().isForeground()) {
            AppActivityManager.getInstance().onActivityStopped(screen);
        }
        MultiDisplayManager.getInstance().unregisterReceiver(receiver);
        // manager stays null when a test never called start().
        if (manager != null) {
            manager.release();
        }
        ComponentProvider.getInstance().setLayoutComponent(new DefaultMeetingLayoutComponentImpl());
    }

    /** Runs the main thread until the layout thread's result has been applied. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // There are up to 500 rounds of 10 ms, about 5 seconds. The sleep gives the layout thread
        // time to run, and the idle applies whatever it posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // If the condition still fails after the last round, the test fails with this message.
        assertTrue("layout not applied", done.getAsBoolean());
    }

    private LayoutPageInfo<?, ?> display0() {
        // Every test here works only on display 0.
        return manager.getCurrentPageInfo().get(0);
    }

    private static List<Integer> windowIds(LayoutPagerModel pager) {
        List<Integer> ids = new ArrayList<>();
        for (CustomWindowModel window : pager.getPages()) {
            // For member windows the source id is the member id, so this gives the members in
            // window order.
            ids.add(window.getSourceId());
        }
        return ids;
    }

    @Test
    public void meetingStartLaysTwelveMembersOutInGalleryPagersOfNine() throws Exception {
        start(12);
        manager.meetingInit("meeting connected");
        // With 12 members and nine windows per pager, the gallery splits into two pagers: 9
        // windows and then 3.
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.GALLERY);

        LayoutPageStyleWrapper gallery = (LayoutPageStyleWrapper) display0().getCurrentPage();
        assertEquals(PageStyle.GALLERY, gallery.getStyle());
        assertEquals(2, gallery.getPagers().size());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9), windowIds(gallery.getPagers().get(0)));
        assertEquals(List.of(10, 11, 12), windowIds(gallery.getPagers().get(1)));
        // Exactly one mode change, from INVALID, followed by one page change on display 0.
        assertEquals(List.of("mode INVALID -> GALLERY", "page GALLERY on 0"), events);
        assertEquals(1, dispatched.size());
        // One entity is dispatched, and its first display layout carries the gallery style.
        assertEquals(PageStyle.GALLERY, dispatched.get(0).getSimpleDisplayLayoutInfo().get(0).getCurrentLayoutStyle().getPageStyleInfo());
    }

    @Test
    public void enteringTheLobbySwitchesTheModeAfterTheUpdateDelay() throws Exception {
        start(3);
        manager.meetingInit("meeting connected");
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.GALLERY);
        // Clearing here means that only the events caused by entering the lobby are checked.
        events.clear();

        meeting.inLobby = true;
        manager.updateCurLayoutMode("onSelfLobbyChange");
        // After 400 ms of looper time the mode has not changed yet. After another 200 ms, await
        // sees LOBBY, so the update is delayed by more than 400 ms and no more than 600 ms.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(MeetingLayoutModeEnum.GALLERY, manager.getCurrentLayoutMode());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.LOBBY);
        assertEquals(PageStyle.LOBBY, display0().getCurrentPage().getPageStyle());
        assertEquals(List.of("mode GALLERY -> LOBBY", "page LOBBY on 0"), events);
    }

    private static RoomLayoutConfig.DisplayConfig first(int pageId) {
        // Puts the same page id in all four places of the display config.
        return new RoomLayoutConfig.DisplayConfig(pageId, pageId, pageId, pageId);
    }

    /** One display: local page for one member, speaker for two, gallery for more; the share alone while sharing. */
    private static RoomLayoutConfig roomConfig() {
        RoomLayoutConfig.MemberConfig noShare = new RoomLayoutConfig.MemberConfig(
                first(LayoutPageConfig.LOCAL), first(LayoutPageConfig.SPEAKER), first(LayoutPageConfig.GALLERY));
        RoomLayoutConfig.DisplayConfig share = first(LayoutPageConfig.SINGLE_SHARE);
        // The first member config, which shows only the share, is used while someone shares. The
        // second is used otherwise.
        return new RoomLayoutConfig(new RoomLayoutConfig.MemberConfig(share, share, share), noShare);
    }

    private List<Object> styles() {
        List<Object> styles = new ArrayList<>();
        for (Object page : display0().getPages()) {
            styles.add(((PageStyleGroupBase<?>) page).getPageStyle());
        }
        return styles;
    }

    private LayoutPageStyleWrapper page(PageStyle style) {
        for (Object page : display0().getPages()) {
            if (((LayoutPageStyleWrapper) page).getStyle() == style) {
                return (LayoutPageStyleWrapper) page;
            }
        }
        // Returns null when display 0 has no page of that style, which the share step below polls
        // for.
        return null;
    }

    @Test
    public void freeLayoutStartsOnTheRoomConfigsPageAndKeepsThePageTheUserChose() throws Exception {
        start(5);
        // With a room config present, meetingInit ends in FREE2 instead of GALLERY.
        meeting.roomConfigs.add(roomConfig());
        manager.meetingInit("meeting connected");
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.FREE2);
        assertEquals(List.of(PageStyle.SPEAKER, PageStyle.PIP, PageStyle.GALLERY, PageStyle.INCENTIVE, PageStyle.LOCAL), styles());
        // Display 0 holds five pages, and with five members the config makes gallery the current
        // page.
        assertEquals(PageStyle.GALLERY, display0().getCurrentPage().getPageStyle());
        assertEquals(List.of(2), windowIds(page(PageStyle.SPEAKER).getPagers().get(0)));
        // The speaker page shows member 2. The PIP page shows member 2 first and then local member
        // 1.
        assertEquals(List.of(2, 1), windowIds(page(PageStyle.PIP).getPagers().get(0)));

        // The user picks the speaker page, and then a sixth member joins and the layout is
        // refreshed.
        manager.changeCurrentPageStyle(0, PageStyle.SPEAKER);
        meeting.members.add(new MeetingMember(6, "member6", MeetingMemberRole.INVALID));
        manager.refresh();
        // The mode stays the same, so the wait is on the gallery growing to six windows. The
        // speaker page is still current afterwards, so the user's choice survives the refresh.
        await(() -> page(PageStyle.GALLERY).getPagers().get(0).getPages().size() == 6);
        assertEquals(PageStyle.SPEAKER, display0().getCurrentPage().getPageStyle());

        MeetingMember sharer = meeting.members.get(2);
        // Member 3 (index 2) starts sharing. After the refresh, SINGLE_SHARE becomes current even
        // though the user chose speaker, and its only window is member 3's share stream.
        meeting.sharers.add(sharer);
        manager.refresh();
        await(() -> page(PageStyle.SINGLE_SHARE) != null);
        assertEquals(PageStyle.SINGLE_SHARE, display0().getCurrentPage().getPageStyle());
        CustomWindowModel share = page(PageStyle.SINGLE_SHARE).getPagers().get(0).getPages().get(0);
        assertEquals(3, share.getSourceId());
        assertEquals(com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType.SHARE, share.getVideoType());
    }

    @Test
    public void aLayoutComputedWhileTheAppIsInTheBackgroundIsDropped() throws Exception {
        start(2);
        // Keeps stopping the activity until the app reports that it is in the background.
        while (AppActivityManager.getInstance().isForeground()) {
            AppActivityManager.getInstance().onActivityStopped(screen);
        }
        manager.meetingInit("meeting connected");
        java.util.concurrent.CountDownLatch passDone = new java.util.concurrent.CountDownLatch(1);
        // A marker task is posted to the layout thread after meetingInit, and the test relies on
        // it running after that pass. The lambda returns kotlin.Unit because post takes a Kotlin
        // function.
        manager.getLayoutThread().post(() -> {
            passDone.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(passDone.await(5, TimeUnit.SECONDS));
        // Draining the main looper applies anything the pass posted. The mode is still INVALID and
        // there is no page info, which shows that the result was dropped.
        ShadowLooper.idleMainLooper();
        assertEquals(MeetingLayoutModeEnum.INVALID, manager.getCurrentLayoutMode());
        assertTrue(manager.getCurrentPageInfo().isEmpty());

        AppActivityManager.getInstance().onActivityStarted(screen);
        // Once the app is back in front, a new meetingInit reaches GALLERY.
        manager.meetingInit("back in front");
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.GALLERY);
    }
}
