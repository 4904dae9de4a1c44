/*
 * Carries a picked item's path through an Android Parcel. writeToParcel writes the path as the
 * only value, the Parcel constructor reads it back, and CREATOR builds instances and arrays for
 * the framework.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture or video picked in the media chooser: its path. */
public class PickedMedia implements Parcelable {
    private final String path;

    public PickedMedia(String path) {
        this.path = path;
    }

    protected PickedMedia(Parcel in) {
        // This must read the same values in the same order that writeToParcel writes; a null path
        // comes back as null.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickedMedia> CREATOR = new Creator<PickedMedia>() {
        @Override
        public PickedMedia createFromParcel(Parcel in) {
            return new PickedMedia(in);
        }

        @Override
        public PickedMedia[] newArray(int size) {
            return new PickedMedia[size];
        }
    };
}
