package core.kit.schedule.model;

/**
 * A section header of the schedule list: its title.
 */
public class ScheduleHeaderModel {
    private final String title;

    public ScheduleHeaderModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
