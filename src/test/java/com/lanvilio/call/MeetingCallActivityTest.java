/*
 * Drives the in-meeting screen end to end. A stubbed local meeting is held, the meeting router is
 * asked to join it as the join screen would, and the screen is built from the intent the router
 * started on the application. The tests read the screen's texts, click its leave button, feed
 * member joins through the stubbed engine and answer its permission request, then check the
 * meeting's own state. Each test leaves the meeting and releases the manager afterwards, so the
 * next one starts with no call.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.lanvilio.call.view.svc.NoVideoView;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import res.DrawableRes;
import routing.RouterHelper;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingUsers;

/** The in-meeting screen: the meeting router opens it as a meeting is joined; it shows the meeting and closes when the meeting is left. */
@RunWith(RobolectricTestRunner.class)
public class MeetingCallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One call service serves every test; its active call is what the screen shows and what the
     * teardown leaves.
     */
    private final ICallService service = ServiceManager.getCallService();

    /** AppContext keeps the first application of the process: it is pointed at this test's. */
    @Before
    public void appContext() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
    }

    @After
    public void leave() {
        // Leaving first and releasing the manager after clears the call, so the next test's join
        // does not find one still running.
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void joinedMeetingShowsOnTheScreenAndLeavingClosesIt() {
        // holdMeeting returns the number of a meeting that already has one member, so after this
        // user joins the count reads 2.
        int number = join(ShadowLocalMeeting.holdMeeting("Ann"));

        MeetingCallActivity activity = open().get();

        assertEquals("Meeting " + number, text(activity, R.id.tv_meeting_number));
        assertEquals("Participants: 2", text(activity, R.id.tv_meeting_members));
        activity.findViewById(R.id.btn_leave_meeting).performClick();
        assertTrue(activity.isFinishing());
        // After the leave click only the holder's entry remains in the meeting.
        assertEquals(Arrays.asList("Ann mic cam"), ShadowLocalMeeting.participants(number));
    }

    /** Someone joins the meeting while its screen shows, then leaves: the count follows. */
    @Test
    public void theScreensCountFollowsWhoJoinsAndLeaves() {
        int number = join(ShadowLocalMeeting.holdMeeting("Ann"));
        MeetingCallActivity activity = open().get();

        ShadowMeetingUsers.join(number, "Cid");
        // Member changes reach the screen through the main looper, so it is run to idle before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Participants: 3", text(activity, R.id.tv_meeting_members));
        ShadowMeetingUsers.leave(number, "Cid");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Participants: 2", text(activity, R.id.tv_meeting_members));
    }

    @Test
    public void aNumberNoMeetingHoldsOpensNoScreenAndSaysWhy() {
        // No meeting is held under this number, so the router refuses before starting any
        // activity.
        join(123456789);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("meeting not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreenAsksForTheDevicesTheMeetingSendsWithAndDeniedOnesAreTurnedOff() {
        // Denying before the join means the screen, when it is created, sees both devices already
        // refused.
        deny(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        join(ShadowLocalMeeting.holdMeeting("Ann"));
        ActivityController<MeetingCallActivity> controller = open();

        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, request.requestedPermissions);
        // The request is answered as a user refusing both, through the same callback the system
        // would use for the result.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        IMeetingHandler meeting = service.getActiveCall().getMeeting();
        // A denied device must leave its sending switched off in the meeting itself, not just on
        // the screen.
        assertFalse(meeting.selfGetInfo().getAudioSendOn());
        assertFalse(meeting.selfGetInfo().getVideoSendOn());
    }

    /** A member's no-video placeholder given another icon after it is built draws that icon, not its first one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNoVideoPlaceholderDrawsTheIconGivenAfterItIsBuilt() {
        NoVideoView given = new NoVideoView(app, null);
        given.setDrawableRes(DrawableRes.noVideoDefaultIcon);

        // The two placeholders differ only in the icon set after construction; if the later icon
        // were ignored, both would draw the same pixels and sameAs would hold.
        assertFalse(drawn(given).sameAs(drawn(new NoVideoView(app, null))));
    }

    private static Bitmap drawn(NoVideoView view) {
        // A view draws nothing until it is laid out, so it gets the same 400 by 400 box as the
        // bitmap it draws into.
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The manifest asks for the devices, so Robolectric grants them: the user's denial is the app op's. */
    private void deny(String... permissions) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        for (String permission : permissions) {
            // Each permission is mapped to its app op, and that op is set to ignored for this
            // process's uid and package.
            shadowOf(appOps).setMode(AppOpsManager.permissionToOp(permission), Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        }
    }

    /** Joins by number through the meeting router, as the join screen does. */
    private int join(int number) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.joinMeeting(app, String.valueOf(number));
        return number;
    }

    /** Creates the screen the router opened. */
    private ActivityController<MeetingCallActivity> open() {
        Intent started = shadowOf(app).getNextStartedActivity();
        // Checks that the router opened the meeting screen before the screen is built from that
        // intent.
        assertEquals(MeetingCallActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MeetingCallActivity.class, started).setup();
    }

    private static String text(MeetingCallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
