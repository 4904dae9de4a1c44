package ti;

/**
 * A personal contact or personal contact group (node types 20 and 19) of the user's own address
 * book, with the numbers and mails it holds.
 */
public class ContactNodeEntity extends OrgNode {

    public boolean isPersonal() {
        return getNodeType() == 19 || getNodeType() == 20;
    }
}
