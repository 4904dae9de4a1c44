package schedulemodel;

/**
 * Who may join one meeting of a plan without its password, as the schedule service hands it out. Its members come with the screens that read it.
 */
public class PasswordFreeConfigModel {
}
