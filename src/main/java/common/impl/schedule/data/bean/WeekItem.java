package common.impl.schedule.data.bean;

/**
 * A weekday of the repeat picker: its shown name and whether it is picked.
 */
public class WeekItem {
    private final String name;
    private boolean selected;

    public WeekItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
