package meetingmodel;

/**
 * The options of a meeting to create, as handed to the meeting router.
 */
public class MeetingCreateOptions {
}
