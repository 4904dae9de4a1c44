package webselect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A filter that a web page's member picker hands to the search screen (under
 * KEY_WEB_SELECT_FILTER); Option is one choice of such a filter, as the room-type picker passes
 * them.
 */
public class WebSelectItem implements Parcelable {

    public static final Creator<WebSelectItem> CREATOR = new Creator<WebSelectItem>() {
        @Override
        public WebSelectItem createFromParcel(Parcel in) {
            return new WebSelectItem();
        }

        @Override
        public WebSelectItem[] newArray(int size) {
            return new WebSelectItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class Option implements Parcelable {

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option();
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
