package schedulemodel;

/**
 * How a meeting that is about to start is announced, as the schedule service hands it on. Its members come with the screens that read it.
 */
public class RemindType {
}
