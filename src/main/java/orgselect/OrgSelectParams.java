package orgselect;

import java.util.ArrayList;

import memberitem.UserItem;

/**
 * What a web page asks of the contact picker: the users it may not choose, the ones chosen already
 * that stay chosen, the ones chosen already, and the custom users (mobile numbers, e-mail
 * addresses) chosen already.
 */
public class OrgSelectParams {
    private ArrayList<UserItem> disabledUsers = new ArrayList<>();
    private ArrayList<UserItem> fixedUsers = new ArrayList<>();
    private ArrayList<UserItem> selectedUsers = new ArrayList<>();
    private ArrayList<UserItem> selectedCustomUsers = new ArrayList<>();

    public ArrayList<UserItem> getDisabledUsers() {
        return disabledUsers;
    }

    public void setDisabledUsers(ArrayList<UserItem> disabledUsers) {
        this.disabledUsers = disabledUsers;
    }

    public ArrayList<UserItem> getFixedUsers() {
        return fixedUsers;
    }

    public void setFixedUsers(ArrayList<UserItem> fixedUsers) {
        this.fixedUsers = fixedUsers;
    }

    public ArrayList<UserItem> getSelectedUsers() {
        return selectedUsers;
    }

    public void setSelectedUsers(ArrayList<UserItem> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    public ArrayList<UserItem> getSelectedCustomUsers() {
        return selectedCustomUsers;
    }

    public void setSelectedCustomUsers(ArrayList<UserItem> selectedCustomUsers) {
        this.selectedCustomUsers = selectedCustomUsers;
    }
}
