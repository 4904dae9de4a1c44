package com.lanvilio.ylmodulemeetinglayout.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        SubscribeEntity first = provider.remotePendingSubscribe(list(new SubscribeInfo(5, 360, 30, 640, 360), new SubscribeInfo(7, 180, 15, 320, 180)));
        assertEquals(2, first.getSubscribeList().size());
        assertEquals(List.of(), first.getPendingUnsubscribeList());

        SubscribeEntity second = provider.remotePendingSubscribe(list(new SubscribeInfo(5, 720, 30, 1280, 720)));
        assertEquals(list(new SubscribeInfo(5, 720, 30, 1280, 720)), second.getSubscribeList());
        assertEquals(List.of(7), second.getPendingUnsubscribeList());

        assertNull(provider.remotePendingSubscribe(list(new SubscribeInfo(5, 720, 30, 1280, 720))));
    }
}
