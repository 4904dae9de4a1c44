package meetingmodel;

/**
 * A contact invited to a meeting, as the contact screens hand it to the meeting router.
 */
public class InvitedContactModel {
}
