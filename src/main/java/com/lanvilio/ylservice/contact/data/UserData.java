/*
 * A Parcelable user record. The constructor sets id and userName, and setters set headPath,
 * avatarId and visibility. All five cross a Parcel in the order id, userName, headPath, avatarId,
 * visible. ServiceNumberData calls the protected Parcel constructor through super(in), so it reads
 * this same layout.
 */
package com.lanvilio.ylservice.contact.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat user whose information screen opens from the contact router: the chat screens hand it to
 * their settings screens on the intent.
 */
public class UserData implements Parcelable {
    private String id;
    private String userName;
    private String headPath;
    private String avatarId;
    /** Whether the signed-in user may see this user in the directory. */
    private boolean visible = true;

    public UserData(String id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    /**
     * Reads in the order writeToParcel writes. Example: a user built as new UserData("7", "Ann")
     * comes back with id "7", name "Ann", null headPath and avatarId, and visible true.
     */
    protected UserData(Parcel in) {
        id = in.readString();
        userName = in.readString();
        headPath = in.readString();
        avatarId = in.readString();
        // The boolean travels as an int, since writeToParcel writes 1 or 0. Any non-zero value
        // reads back as true.
        visible = in.readInt() != 0;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    @Override
    public String toString() {
        // Leaves out headPath and avatarId.
        return "UserData{id=" + id + ", userName=" + userName + ", visible=" + visible + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userName);
        dest.writeString(headPath);
        dest.writeString(avatarId);
        // Must stay the last field written, to match the read order in the Parcel constructor.
        dest.writeInt(visible ? 1 : 0);
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
}
