/*
 * Adds a password, a display name and a meeting type to a MeetingHistoryItem and makes the whole
 * record Parcelable. writeToParcel and the Parcel constructor carry the inherited subject, number,
 * times and status first and then the three own fields. CREATOR rebuilds records through that
 * constructor when a parcel is read.
 */
package record;

import android.os.Parcel;
import android.os.Parcelable;

import history.MeetingHistoryItem;

/**
 * A meeting of the user's meeting history, as the meeting tab lists it and the detail screen
 * shows it. Its id is its number (the engine's meeting id); handed between screens as a parcel.
 */
public class MeetingRecord extends MeetingHistoryItem implements Parcelable {
    private String password;
    private String displayName;
    private int meetingType;

    public MeetingRecord() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    protected MeetingRecord(Parcel in) {
        setSubject(in.readString());
        setNumber(in.readString());
        setStartTime(in.readLong());
        setEndTime(in.readLong());
        setStatus(in.readInt());
        password = in.readString();
        displayName = in.readString();
        meetingType = in.readInt();
    }

    /**
     * The meeting id is the inherited number, so setting the number changes both.
     */
    public String getMeetingId() {
        return getNumber();
    }

    public String getPassword() {
        return password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getMeetingType() {
        return meetingType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getSubject());
        dest.writeString(getNumber());
        dest.writeLong(getStartTime());
        dest.writeLong(getEndTime());
        dest.writeInt(getStatus());
        dest.writeString(password);
        dest.writeString(displayName);
        dest.writeInt(meetingType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<MeetingRecord> CREATOR = new Creator<MeetingRecord>() {
        @Override
        public MeetingRecord createFromParcel(Parcel in) {
            return new MeetingRecord(in);
        }

        @Override
        public MeetingRecord[] newArray(int size) {
            return new MeetingRecord[size];
        }
    };
}
