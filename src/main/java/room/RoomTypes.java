package room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kinds of meeting room a room picker may be limited to.
 */
public final class RoomTypes {
    private RoomTypes() {
    }

    /** One kind of room, handed to the organisation screen in its intent. */
    public static class RoomTypeItem implements Parcelable {
        private final int type;

        public RoomTypeItem(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
        }

        public static final Creator<RoomTypeItem> CREATOR = new Creator<RoomTypeItem>() {
            @Override
            public RoomTypeItem createFromParcel(Parcel source) {
                return new RoomTypeItem(source.readInt());
            }

            @Override
            public RoomTypeItem[] newArray(int size) {
                return new RoomTypeItem[size];
            }
        };
    }
}
