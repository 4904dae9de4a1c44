package com.lanvilio.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launch link StartActivity reads: which screen it leads to (login, the talk part, or the
 * guide when it has no target), and that it survives the bundle it is handed on in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSkipParserTest {

    private static LaunchSkipParser parse(String link) {
        return LaunchSkipParser.parse(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void linkLeadsToItsScreen() {
        LaunchSkipParser login = parse("lanvilio://host/ssoLogin?code=1");
        assertTrue(login.isLoginAction());
        assertFalse(login.isTalkAction());

        LaunchSkipParser meeting = parse("lanvilio://meet.example:8443/joinmeeting?number=9001");
        assertTrue(meeting.isTalkAction());
        assertEquals("9001", meeting.getTarget());
        assertTrue(meeting.autoJoinAvailable());

        // A meeting link without a number, and the plain "main" link, lead to no target: the guide.
        assertNull(parse("lanvilio://meet.example/joinmeeting").getTarget());
        assertNull(parse("lanvilio://host/main").getTarget());
        assertNull(parse("lanvilio://host/unknown"));
    }

    @Test
    public void parcelKeepsTheLink() {
        LaunchSkipParser meeting = parse("lanvilio://meet.example:8443/joinmeeting?number=9001&password=77&tk=t1");
        Parcel parcel = Parcel.obtain();
        meeting.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LaunchSkipParser read = LaunchSkipParser.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("joinmeeting", read.action);
        assertEquals("9001", read.getTarget());
        assertEquals("77", read.getMeetingPassword());
        assertEquals("t1", read.getMeetingTk());
        assertEquals(meeting.getServer(), read.getServer());
    }
}
