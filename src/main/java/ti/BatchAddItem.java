package ti;

/**
 * A local contact that could not be imported into the personal contacts, with the codes of the reasons.
 */
public class BatchAddItem {
    private String uid;
    private String name;
    private java.util.List<Integer> errorCodes;

    public BatchAddItem() {
    }

    public BatchAddItem(String uid, String name, java.util.List<Integer> errorCodes) {
        this.uid = uid;
        this.name = name;
        this.errorCodes = errorCodes;
    }

    public String getUid() {
        return uid;
    }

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
