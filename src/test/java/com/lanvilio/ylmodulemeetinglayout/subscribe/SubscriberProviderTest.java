/*
 * Checks two parts of subscription bookkeeping. The first test gives one SubscriberProvider a
 * series of wanted lists and checks each diff: the streams to subscribe, the ids no longer wanted,
 * or null when nothing changed. The second test registers two providers under the same key 5 with
 * the SubscribeManager singleton, moves one of them to page 1, and checks what a page change sends
 * to FakeMeeting. The finally block clears the singleton and the global component, even when an
 * assertion fails.
 */
package com.lanvilio.ylmodulemeetinglayout.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;
import com.lanvilio.ylmodulemeetinglayout.newlayout.FakeMeeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import component.ComponentProvider;
import render.RenderCommitInfo;
import videosubscribe.SubscribeInfo;

/** What a page's subscriber sends when its windows change: new streams, and the ids it no longer shows. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberProviderTest {
    private static List<SubscribeInfo> list(SubscribeInfo... infos) {
        List<SubscribeInfo> list = new ArrayList<>();
        for (SubscribeInfo info : infos) {
            list.add(info);
        }
        return list;
    }

    @Test
    public void aStreamAskedForAtAnotherResolutionIsSubscribedAgainNotDropped() {
        SubscriberProvider provider = new SubscriberProvider(0);
        // Both streams are new, so both are in the subscribe list and nothing is waiting to be
        // dropped.
        SubscribeEntity first = provider.remotePendingSubscribe(list(new SubscribeInfo(5, 360, 30, 640, 360), new SubscribeInfo(7, 180, 15, 320, 180)));
        assertEquals(2, first.getSubscribeList().size());
        assertEquals(List.of(), first.getPendingUnsubscribeList());

        // Stream 5 is now asked for at 1280 by 720 instead of 640 by 360, so it is sent again.
        // Stream 7 is missing from the list, so its id is queued for unsubscribe.
        SubscribeEntity second = provider.remotePendingSubscribe(list(new SubscribeInfo(5, 720, 30, 1280, 720)));
        assertEquals(list(new SubscribeInfo(5, 720, 30, 1280, 720)), second.getSubscribeList());
        assertEquals(List.of(7), second.getPendingUnsubscribeList());

        // An identical list gives null instead of an empty entity.
        assertNull(provider.remotePendingSubscribe(list(new SubscribeInfo(5, 720, 30, 1280, 720))));
    }

    private static RenderCommitInfo window(int id, int width, int height) {
        RenderCommitInfo info = new RenderCommitInfo();
        info.setInfo(1, id, false, true, true, false);
        info.setWidth(width);
        // The window's width and height, 640 by 360, come back as the size in the expected
        // subscription below.
        info.setHeight(height);
        return info;
    }

    /** Turning to a page asks again for the streams its windows hold, though the page left showed the same member. */
    @Test
    public void turningToAPageSubscribesTheStreamsOfItsWindows() {
        FakeMeeting meeting = new FakeMeeting(2);
        ComponentProvider.getInstance().setLayoutComponent(meeting);
        try {
            SubscriberProvider left = new SubscriberProvider(5);
            SubscriberProvider moved = new SubscriberProvider(5);
            SubscribeManager.INSTANCE.addSubscriber(left);
            SubscribeManager.INSTANCE.addSubscriber(moved);
            ResolutionModel model = new ResolutionModel(0, new ArrayList<>());
            SubscribeManager.INSTANCE.subscribeOnDataUpdateDefault(List.of(window(2, 640, 360)), 1, left, model);
            // Both providers hold member 2's window at the same 640 by 360 size under the same
            // key.
            SubscribeManager.INSTANCE.subscribeOnDataUpdateDefault(List.of(window(2, 640, 360)), 1, moved, model);
            moved.updatePage(1);
            // Only moved changes page, and clearing the list means only what the page change sends
            // is counted.
            meeting.subscribed.clear();

            SubscribeManager.INSTANCE.subscribeOnPageChanged(1, 5);

            // Exactly one subscription for member 2, even though left already showed that member.
            assertEquals(List.of(new SubscribeInfo(2, 360, 30, 640, 360)), meeting.subscribed);
        } finally {
            SubscribeManager.INSTANCE.clear();
            ComponentProvider.getInstance().setLayoutComponent(new DefaultMeetingLayoutComponentImpl());
        }
    }
}
