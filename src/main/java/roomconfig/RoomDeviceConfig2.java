package roomconfig;

/**
 * The room device settings of the account's rooms, as the schedule service hands them out. Its members come with the screens that read it.
 */
public class RoomDeviceConfig2 {
}
