package ti;

/**
 * A personal contact or personal contact group (node types 20 and 19) of the user's own address
 * book, with the numbers and mails it holds.
 */
public class ContactNodeEntity extends OrgNode {

    /** Whether it is a personal contact group (node type 19), a crumb of the personal page; a contact is not. */
    public boolean isPersonal() {
        return getNodeType() == 19;
    }
}
