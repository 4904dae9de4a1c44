package schedulemodel;

/**
 * The account's personal meeting room, as the schedule service hands it out. Its members come with the screens that read it.
 */
public class PersonalVmr2 {
}
