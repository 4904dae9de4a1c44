package orgselect;

/**
 * An organization member already chosen when a web page opens the organization picker, or a
 * custom input the page allows (its type: "mobile" or "email").
 */
public class OrgSelectItem {
    private String type;

    public String getType() {
        return type;
    }
}
