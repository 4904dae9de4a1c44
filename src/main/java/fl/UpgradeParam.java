/*
 * Carries the upgraded meeting's details through a Parcel. writeToParcel and the constructor that
 * takes a Parcel must handle the five fields in the same order (number, subject, time, host name,
 * host id), because a Parcel has no field names and a swapped pair would silently exchange values.
 */
package fl;

import android.os.Parcel;
import android.os.Parcelable;

/** A call upgraded to a meeting: the meeting's number, subject, start time and host. */
public class UpgradeParam implements Parcelable {
    private String meetingNumber;
    private String subject;
    private long startTime;
    private String hostName;
    private String hostId;

    public UpgradeParam() {
    }

    /**
     * The order of reads must match writeToParcel exactly; reading the long before the subject
     * would misread every later field.
     */
    protected UpgradeParam(Parcel in) {
        meetingNumber = in.readString();
        subject = in.readString();
        startTime = in.readLong();
        hostName = in.readString();
        hostId = in.readString();
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getSubject() {
        return subject;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostId() {
        return hostId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meetingNumber);
        dest.writeString(subject);
        dest.writeLong(startTime);
        dest.writeString(hostName);
        dest.writeString(hostId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it rebuilds the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<UpgradeParam> CREATOR = new Creator<UpgradeParam>() {
        @Override
        public UpgradeParam createFromParcel(Parcel in) {
            return new UpgradeParam(in);
        }

        @Override
        public UpgradeParam[] newArray(int size) {
            return new UpgradeParam[size];
        }
    };
}
