package invitedata;

import com.lanvilio.ylservice.model.MeetingInviteType;

/** A device the user invited or joined by its address: its id, name, number, protocol and extra data. */
public class InviteEntity {
    private final String id;
    private final String name;
    private final String number;
    private final MeetingInviteType type;
    private String extra;

    public InviteEntity(String id, String name, String number, MeetingInviteType type) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public String getId() {
        return id;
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

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
