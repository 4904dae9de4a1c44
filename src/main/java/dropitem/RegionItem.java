package dropitem;

/** A region of the server settings' drop-down: its name and its code. */
public class RegionItem {
    private final String name;
    private final int code;

    public RegionItem(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
