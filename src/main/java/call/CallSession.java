package call;

/**
 * The call session handed to a meeting router when the call moves to another device, so that the
 * meeting is joined again there (IMeetingUIRouter.joinMeetingWhenDeviceChange). The routers read
 * nothing from it yet.
 */
public class CallSession {
}
