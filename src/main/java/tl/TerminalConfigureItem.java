package tl;

/** One entry of the terminal configuration that the workbench's configure query answers: a key and its value. */
public class TerminalConfigureItem {
    private final String key;
    private final String value;

    public TerminalConfigureItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
