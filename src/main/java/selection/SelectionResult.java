package selection;

/**
 * How a picked contact is reached: the way's type (number, mail, extension) and its text, such
 * as the number chosen.
 */
public class SelectionResult {
    private int type;
    private String text;

    public SelectionResult() {
    }

    public SelectionResult(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The value picked: the way's text. */
    public String getValue() {
        return text;
    }
}
