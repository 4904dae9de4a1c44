package schedulemodel;

/**
 * A meeting plan to book, edit or check for conflicts through the schedule service. Its members come with the screens that read it.
 */
public class SchedulePlan {
}
