package orgselect;

/**
 * An organization member already chosen when a web page opens the organization picker.
 */
public class OrgSelectItem {
}
