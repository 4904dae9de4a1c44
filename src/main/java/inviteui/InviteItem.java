/*
 * Holds an invite row's values, fixed by the constructor except the extra text, which is the one
 * field that setExtra can change afterwards.
 */
package inviteui;

import com.lanvilio.ylservice.model.MeetingInviteType;

/** One row of the invite list: a device's name, number and protocol. */
public class InviteItem {
    private final String id;
    private final String name;
    private final String number;
    private final MeetingInviteType type;
    /**
     * Not final, unlike the other fields: it stays null until setExtra is called.
     */
    private String extra;

    public InviteItem(String id, String name, String number, MeetingInviteType type) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public MeetingInviteType getType() {
        return type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
