package chat;

import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;

/**
 * A schedule member as the schedule picker hands it on: who (identifier, name), how invited
 * (role 1 a member of the directory, 2 by number or personal contact; type 2 an outside number)
 * and whether the member was picked before (selectionState 1 primary, 2 secondary, 3 new).
 */
public class MemberInfo {
    /** A schedule's member as the picker takes it: its role and type by their ordinals. */
    public static MemberInfo from(ScheduleMemberInfo member) {
        MemberInfo info = new MemberInfo();
        info.identifier = member.getIdentifier();
        info.name = member.getShowName();
        info.role = member.getRole().ordinal();
        info.type = member.getType().ordinal();
        return info;
    }

    /**
     * The member as the schedule keeps it: organiser or presenter as picked before (selectionState
     * 1 or 2), else an attendee; from outside when reached by number (role 2).
     */
    public ScheduleMemberInfo toScheduleMemberInfo() {
        ScheduleMemberRole scheduleRole = selectionState == 1 ? ScheduleMemberRole.ORGANIZER
                : selectionState == 2 ? ScheduleMemberRole.PRESENTER : ScheduleMemberRole.ATTENDEE;
        return new ScheduleMemberInfo(identifier, scheduleRole,
                role == 2 ? ScheduleMemberType.OUTSIDER : ScheduleMemberType.INSIDER,
                name != null ? name : identifier, "", false);
    }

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
