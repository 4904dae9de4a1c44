package app.core.kit.common.ui.widget.radio;

/**
 * A row of a single-choice list: its index, title, subtitle and the object it stands for.
 */
public class RadioItem {
    private final int id;
    private final String title;
    private final String subTitle;
    private final Object data;

    public RadioItem(int id, String title, String subTitle, Object data) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Object getData() {
        return data;
    }
}
