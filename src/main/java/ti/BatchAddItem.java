package ti;

/**
 * A local contact that could not be imported into the personal contacts, with the codes of the reasons.
 */
public class BatchAddItem {
    private String name;
    private java.util.List<Integer> errorCodes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<Integer> getErrorCodes() {
        return errorCodes;
    }

    public void setErrorCodes(java.util.List<Integer> errorCodes) {
        this.errorCodes = errorCodes;
    }
}
