/*
 * Carries the meeting's launch flag and call type through a Parcel. The constructor that takes a
 * Parcel must read the fields in the same order that writeToParcel writes them: one byte for the
 * flag, then an int for the type.
 */
package fl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A meeting to start: whether it starts at once (else through the meet-now screen) and its call
 * type (0 video, 3 audio only).
 */
public class MeetingParam implements Parcelable {
    /**
     * Three states: true, false, or null when the launch flag was never set.
     */
    private Boolean directLaunch;
    private int callType;

    public MeetingParam() {
    }

    protected MeetingParam(Parcel in) {
        byte launch = in.readByte();
        // The byte 2 stands for null, 1 for true and anything else for false, matching the
        // encoding in writeToParcel.
        directLaunch = launch == 2 ? null : launch == 1;
        callType = in.readInt();
    }

    public Boolean isDirectLaunch() {
        return directLaunch;
    }

    public void setDirectLaunch(Boolean directLaunch) {
        this.directLaunch = directLaunch;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean alone cannot carry null, so the flag is packed into one byte: 2 null, 1 true,
        // 0 false.
        dest.writeByte((byte) (directLaunch == null ? 2 : directLaunch ? 1 : 0));
        dest.writeInt(callType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingParam> CREATOR = new Creator<MeetingParam>() {
        @Override
        public MeetingParam createFromParcel(Parcel in) {
            return new MeetingParam(in);
        }

        @Override
        public MeetingParam[] newArray(int size) {
            return new MeetingParam[size];
        }
    };
}
