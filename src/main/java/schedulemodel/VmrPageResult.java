package schedulemodel;

/**
 * A page of the meeting rooms the account may book, as the schedule service hands it out. Its members come with the screens that read it.
 */
public class VmrPageResult {
}
