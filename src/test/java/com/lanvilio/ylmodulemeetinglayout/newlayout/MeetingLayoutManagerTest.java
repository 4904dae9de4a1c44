package com.lanvilio.ylmodulemeetinglayout.newlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import component.ComponentProvider;
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager;
import fj.LayoutMode;
import fk.AppActivityManager;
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
    private final MultiDisplayReceiver receiver = (entity, reason) -> dispatched.add(entity);

    private final MeetingLayoutListener listener = new MeetingLayoutListener() {
        @Override
        public void onPageChanged(LayoutPageStyleWrapper page, int displayId) {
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
        AppActivityManager.getInstance().onActivityStopped(screen);
        MultiDisplayManager.getInstance().unregisterReceiver(receiver);
        if (manager != null) {
            manager.release();
        }
        ComponentProvider.getInstance().setLayoutComponent(null);
    }

    /** Runs the main thread until the layout thread's result has been applied. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("layout not applied", done.getAsBoolean());
    }

    private LayoutPageInfo<?, ?> display0() {
        return manager.getCurrentPageInfo().get(0);
    }

    private static List<Integer> windowIds(LayoutPagerModel pager) {
        List<Integer> ids = new ArrayList<>();
        for (CustomWindowModel window : pager.getPages()) {
            ids.add(window.getSourceId());
        }
        return ids;
    }

    @Test
    public void meetingStartLaysTwelveMembersOutInGalleryPagersOfNine() throws Exception {
        start(12);
        manager.meetingInit("meeting connected");
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.GALLERY);

        LayoutPageStyleWrapper gallery = (LayoutPageStyleWrapper) display0().getCurrentPage();
        assertEquals(PageStyle.GALLERY, gallery.getStyle());
        assertEquals(2, gallery.getPagers().size());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9), windowIds(gallery.getPagers().get(0)));
        assertEquals(List.of(10, 11, 12), windowIds(gallery.getPagers().get(1)));
        assertEquals(List.of("mode INVALID -> GALLERY", "page GALLERY on 0"), events);
        assertEquals(1, dispatched.size());
        assertEquals(PageStyle.GALLERY, dispatched.get(0).getSimpleDisplayLayoutInfo().get(0).getCurrentLayoutStyle().getPageStyleInfo());
    }

    @Test
    public void enteringTheLobbySwitchesTheModeAfterTheUpdateDelay() throws Exception {
        start(3);
        manager.meetingInit("meeting connected");
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.GALLERY);
        events.clear();

        meeting.inLobby = true;
        manager.updateCurLayoutMode("onSelfLobbyChange");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(MeetingLayoutModeEnum.GALLERY, manager.getCurrentLayoutMode());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        await(() -> manager.getCurrentLayoutMode() == MeetingLayoutModeEnum.LOBBY);
        assertEquals(PageStyle.LOBBY, display0().getCurrentPage().getPageStyle());
        assertEquals(List.of("mode GALLERY -> LOBBY", "page LOBBY on 0"), events);
    }
}
