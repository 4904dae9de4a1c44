/*
 * Carries a chat group, with its nested Announcement, through an Android Parcel, for example
 * inside an Intent. id and owner are fixed at construction. Only the announcement can be swapped
 * through setAnnouncement, and the announcement's text through setContent. Writing and reading
 * must use the same order: writeToParcel writes id, owner, announcement, and the Parcel
 * constructor reads them back in that order. Announcement follows the same pattern for its own
 * fields.
 */
package com.lanvilio.ylservice.chat.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.ylservice.contact.data.UserData;

/** A chat group: its id, its owner and its announcement. */
public class GroupData implements Parcelable {
    private final String id;
    private final UserData owner;
    private Announcement announcement;

    public GroupData(String id, UserData owner, Announcement announcement) {
        this.id = id;
        this.owner = owner;
        this.announcement = announcement;
    }

    /**
     * Called through CREATOR.createFromParcel. If this read order ever differs from writeToParcel,
     * values land in the wrong fields.
     */
    protected GroupData(Parcel in) {
        id = in.readString();
        // Each nested object is written with writeParcelable, which records its class, so reading
        // needs a class loader for that class. A null written there reads back as null.
        owner = in.readParcelable(UserData.class.getClassLoader());
        announcement = in.readParcelable(Announcement.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public UserData getOwner() {
        return owner;
    }

    public Announcement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(announcement, flags);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<GroupData> CREATOR = new Creator<GroupData>() {
        @Override
        public GroupData createFromParcel(Parcel in) {
            return new GroupData(in);
        }

        @Override
        public GroupData[] newArray(int size) {
            return new GroupData[size];
        }
    };

    /** The group's announcement: its text, when it was last edited and by whom. */
    public static class Announcement implements Parcelable {
        private String content;
        /**
         * editTime and editor are final, so setContent changes the text but keeps the time and
         * editor set when this object was built.
         */
        private final long editTime;
        private final UserData editor;

        public Announcement(String content, long editTime, UserData editor) {
            this.content = content;
            this.editTime = editTime;
            this.editor = editor;
        }

        /**
         * Reads content, then the long editTime, then editor. Reading editTime with another type
         * or at another position would misalign every field after it.
         */
        protected Announcement(Parcel in) {
            content = in.readString();
            editTime = in.readLong();
            editor = in.readParcelable(UserData.class.getClassLoader());
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getEditTime() {
            return editTime;
        }

        public UserData getEditor() {
            return editor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeLong(editTime);
            dest.writeParcelable(editor, flags);
        }

        /**
         * The lookup field for the nested class, separate from GroupData's CREATOR. GroupData's
         * readParcelable reaches it through the class recorded in the parcel.
         */
        public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
            @Override
            public Announcement createFromParcel(Parcel in) {
                return new Announcement(in);
            }

            @Override
            public Announcement[] newArray(int size) {
                return new Announcement[size];
            }
        };
    }
}
