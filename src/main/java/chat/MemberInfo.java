package chat;

/**
 * A schedule member as the schedule picker hands it on: who (identifier, name), how invited
 * (role 1 a member of the directory, 2 by number or personal contact; type 2 an outside number)
 * and whether the member was picked before (selectionState 1 primary, 2 secondary, 3 new).
 */
public class MemberInfo {
    private String identifier;
    private String name;
    private int role;
    private int type;
    private int selectionState;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }
}
