package memberitem;

/**
 * A user as the web pages' contact pickers hand it over: an organization member (id, name, alias,
 * gender, avatar), a node of the organization (its node type and the number it was chosen by), or
 * a custom user typed in by mobile number or e-mail (type 6 or 7, with its name).
 */
public class UserItem {
    private String id;
    private String name;
    private int type;
    private String alias;
    private int gender;
    private String avatar;
    private int nodeType;
    private String selectedNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlias() {
        return alias;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }
}
