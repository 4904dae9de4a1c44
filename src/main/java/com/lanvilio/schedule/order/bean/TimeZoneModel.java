package com.lanvilio.schedule.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time zone of the booking screen: its id, the name shown, and whether it is the one picked. It
 * travels to and from the zone picker as the "key_zone_model" extra.
 */
public class TimeZoneModel implements Parcelable {
    private final String zoneId;
    private final String displayName;
    private final boolean selected;

    public TimeZoneModel(String zoneId, String displayName, boolean selected) {
        this.zoneId = zoneId;
        this.displayName = displayName;
        this.selected = selected;
    }

    protected TimeZoneModel(Parcel in) {
        zoneId = in.readString();
        displayName = in.readString();
        selected = in.readByte() != 0;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zoneId);
        dest.writeString(displayName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeZoneModel> CREATOR = new Creator<TimeZoneModel>() {
        @Override
        public TimeZoneModel createFromParcel(Parcel in) {
            return new TimeZoneModel(in);
        }

        @Override
        public TimeZoneModel[] newArray(int size) {
            return new TimeZoneModel[size];
        }
    };
}
