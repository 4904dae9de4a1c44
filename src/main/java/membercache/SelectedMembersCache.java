package membercache;

import java.util.ArrayList;
import java.util.List;

import bean.SelectedMember;
import memberitem.UserItem;
import orgselect.OrgSelectParams;

/**
 * Hands a web page's contact choice between its bridge call and the picker screen: the page's
 * request (the picker reads it), the users the picker returns, and the members of a chat that the
 * page asked for.
 */
public final class SelectedMembersCache {
    private static OrgSelectParams selectParams = new OrgSelectParams();
    private static final List<UserItem> selectedMembers = new ArrayList<>();
    private static List<SelectedMember> chatMembers;

    private SelectedMembersCache() {
    }

    public static synchronized void setSelectParams(OrgSelectParams params) {
        selectParams = params;
    }

    public static synchronized OrgSelectParams getSelectParams() {
        return selectParams;
    }

    /** The picker's result: the users chosen. */
    public static synchronized void saveUsers(List<UserItem> users) {
        selectedMembers.clear();
        if (users != null) {
            selectedMembers.addAll(users);
        }
    }

    public static synchronized List<UserItem> getSelectedMembers() {
        return new ArrayList<>(selectedMembers);
    }

    public static synchronized void save(List<SelectedMember> members) {
        chatMembers = members;
    }

    /** The chat's members last loaded, or null before any was. */
    public static synchronized List<SelectedMember> getChatMemberList() {
        return chatMembers;
    }
}
