package filter;

import android.os.Parcel;
import android.os.Parcelable;

/** A filter the web page picking members hands the picker: which list (by name) it may pick from. */
public class WebSelectFilter implements Parcelable {
    private final String name;

    public WebSelectFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<WebSelectFilter> CREATOR = new Creator<WebSelectFilter>() {
        @Override
        public WebSelectFilter createFromParcel(Parcel in) {
            return new WebSelectFilter(in.readString());
        }

        @Override
        public WebSelectFilter[] newArray(int size) {
            return new WebSelectFilter[size];
        }
    };
}
