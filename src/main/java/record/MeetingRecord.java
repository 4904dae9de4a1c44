package record;

import history.MeetingHistoryItem;

/**
 * A meeting of the user's meeting history, as the meeting tab lists it and the detail screen
 * shows it.
 */
public class MeetingRecord extends MeetingHistoryItem {
}
