/*
 * Drives the AudioIncentiveManager singleton with a four-window grid whose third member is marked
 * as speaking. The test checks three things: the manager picks that window to pre-subscribe, it
 * subscribes that member's stream through FakeMeeting at one cell's size, and it calls the layout
 * listener exactly once. The manager is shared, and ComponentProvider holds the layout component
 * globally, so the After method resets both and later tests do not see this test's state.
 */
package com.lanvilio.ylmodulemeetinglayout.incentive;

import static org.junit.Assert.assertEquals;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel;
import com.lanvilio.ylmodulemeetinglayout.newlayout.FakeMeeting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;
import component.ComponentProvider;
import layout.ScreenSize;
import pagermodel.LayoutPagerModel;
import videosubscribe.SubscribeInfo;

/** The speaker's stream is subscribed ahead, at its window's size, and the layout told once it has had time to arrive. */
@RunWith(RobolectricTestRunner.class)
public class AudioIncentiveManagerTest {
    @After
    public void leave() {
        // Cleanup uses the same display 0 and the same "test" tag that the test subscribed under.
        // Pre-subscribe is then turned off and the default layout component is put back.
        AudioIncentiveManager.INSTANCE.cleanSubscribe(0, "test");
        AudioIncentiveManager.INSTANCE.setPreSubscribe(false);
        ComponentProvider.getInstance().setLayoutComponent(new DefaultMeetingLayoutComponentImpl());
    }

    @Test
    public void theSpeakerInAGridOfFourIsSubscribedAtItsCellSizeThenTheLayoutUpdates() throws Exception {
        FakeMeeting meeting = new FakeMeeting(4);
        // With the fake installed, every subscribe call the manager makes ends up in
        // meeting.subscribed, where the assertions read it.
        ComponentProvider.getInstance().setLayoutComponent(meeting);
        LayoutPagerModel grid = new LayoutPagerModel();
        grid.initialize();
        grid.setType(3);
        CustomWindowModel speaker = null;
        for (MeetingMember member : meeting.members) {
            // Member 1 is local, which matches FakeMeeting.getIsLocal; every other member gets a
            // remote window.
            BaseVideoSession.VideoType type = member.memberId() == 1 ? BaseVideoSession.VideoType.LOCAL : BaseVideoSession.VideoType.REMOTE;
            CustomWindowModel window = new CustomWindowModel(member.memberId(), member.memberId(), type, member);
            grid.addUnitVideoModel(window);
            if (member.memberId() == 3) {
                member.setAudioIncentive(true);
                speaker = window;
            }
        }
        AudioIncentiveManager manager = AudioIncentiveManager.INSTANCE;
        // Pre-subscribe is switched on before the first lookup, and leave() switches it off again.
        manager.setPreSubscribe(true);
        // With a 1920 by 1080 screen on display 0, the expected subscription of 960 by 540 is half
        // of each side, the size of one cell in a two-by-two grid of four.
        manager.registerScreenSize(0, new ScreenSize(1920, 1080));
        AtomicInteger updates = new AtomicInteger();
        // Each layout-update callback adds one to the counter, and the wait loop below uses the
        // first one as its signal to stop.
        manager.addUpdateLayoutListener(0, updates::incrementAndGet);

        assertEquals(speaker, manager.findPreSubscribeUnit("test", grid, 0));
        manager.startSubscribe(0, grid, speaker, "test");
        // The update comes later, so each round sleeps 10 ms of real time and then drains the main
        // looper. There are at most 300 rounds, about 3 seconds, and the loop stops as soon as one
        // update has arrived.
        for (int i = 0; i < 300 && updates.get() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // A single entry for member 3 at 960 by 540 shows that only the speaker's stream was
        // subscribed, at its cell size.
        assertEquals(List.of(new SubscribeInfo(3, 0, 0, 960, 540)), meeting.subscribed);
        // Exactly one update means the listener was not called again while the loop kept draining
        // the looper.
        assertEquals(1, updates.get());
        // the same speaker is not pre-subscribed twice
        assertEquals(null, manager.findPreSubscribeUnit("test", grid, 0));
    }
}
