/*
 * Robolectric tests of the AnnotateManager singleton against ShadowAnnotationJNI. The shadow's
 * open and close act as the engine opening and closing an annotation channel for a user id and
 * annotation type, and the manager's state and listeners are read back. A whiteboard must reach
 * the listeners and set hasWhiteboard but not isAnnotating. An annotation on a share must set
 * isAnnotating but not hasWhiteboard. Both are cleared on close.
 */
package com.lanvilio.ylannotate.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvilio.aqua.annotation.AnnotationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import mi.AnnotateInfo;
import stubs.engine.ShadowAnnotationJNI;

/** The annotation channel that the app registers with the engine as it starts, as the meeting layout hears it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAnnotationJNI.class)
public class AnnotateChannelTest {

    @Test
    public void aWhiteboardOpenedInTheMeetingReachesTheLayoutsListenersUntilItCloses() {
        AnnotateManager manager = AnnotateManager.getInstance();
        List<String> heard = new ArrayList<>();
        // The listener records each start as the user id and whiteboard flag, and each stop as the
        // user id, so the order of events can be compared as strings.
        manager.addListener(new AnnotateChannelListenerAdapter() {
            @Override
            public void onAnnotateStart(AnnotateInfo info) {
                heard.add("start " + info.getUserId() + " " + info.getChannelInfo().isWhiteboard());
            }

            @Override
            public void onAnnotateStop(AnnotateInfo info) {
                heard.add("stop " + info.getUserId());
            }
        });

        // open returns a handle for the channel, which close later takes to end that same channel.
        long whiteboard = ShadowAnnotationJNI.open(7, AnnotationType.InteractedWhiteboard);
        // Idling runs main-looper work before the checks. The share test below reads isAnnotating
        // with no idle, so that flag is set without the looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.hasWhiteboard());
        assertFalse(manager.isAnnotating());
        assertEquals(7, manager.getChannel().getAnnotateInfo().getUserId());

        ShadowAnnotationJNI.close(whiteboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.hasWhiteboard());
        // After close, the channel's AnnotateInfo is null, not a stale copy of the closed
        // whiteboard.
        assertNull(manager.getChannel().getAnnotateInfo());
        // Exactly one start for user 7 with the whiteboard flag true, then one stop for user 7, in
        // that order.
        assertEquals(List.of("start 7 true", "stop 7"), heard);
    }

    @Test
    public void anAnnotationOnAShareMarksTheShareAnnotatedAndNoWhiteboard() {
        AnnotateManager manager = AnnotateManager.getInstance();
        long share = ShadowAnnotationJNI.open(3, AnnotationType.InteractedShare);

        // A share annotation sets isAnnotating right after open and does not set hasWhiteboard.
        assertTrue(manager.isAnnotating());
        assertFalse(manager.hasWhiteboard());

        ShadowAnnotationJNI.close(share);
        // Closing clears isAnnotating, again checked without idling the main looper.
        assertFalse(manager.isAnnotating());
    }
}
