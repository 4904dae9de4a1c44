package roomconfig;

/**
 * The conference room settings of the account's rooms, as the schedule service hands them out. Its members come with the screens that read it.
 */
public class ConferenceRoomConfig2 {
}
