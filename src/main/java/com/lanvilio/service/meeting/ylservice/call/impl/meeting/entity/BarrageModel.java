/*
 * Parcelable model of an on-screen message, holding a receiver, position, duration, text, font and
 * colors, and a list of designated users. writeToParcel and the Parcel constructor must write and
 * read the same fields in the same order, and CREATOR passes incoming parcels to that constructor.
 * The nested enums declare values for position, display type, content type and roll direction.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.aqua.meeting_control.DesignatedUser;

import java.util.ArrayList;
import java.util.List;

public class BarrageModel implements Parcelable {

    public Receiver receiver;
    public Position position;
    //持续时间
    public int duration;
    public String content;
    public int fontSize;
    public String fontColor;
    public String backgroundColor;
    public List<DesignatedUser> designatedUsers;

    /**
     * Sets every field to a non-null value, so toString and writeToParcel can run on a fresh
     * instance; position starts as Invalid.
     */
    public BarrageModel() {
        receiver = new Receiver();
        position = Position.Invalid;
        duration = 0;
        content = "";
        fontSize = 0;
        fontColor = "";
        backgroundColor = "";
        designatedUsers = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "BarrageModel{" +
                "receiver=" + receiver +
                ", position=" + position +
                ", getDuration=" + duration +
                ", Content='" + content + '\'' +
                ", fontSize=" + fontSize +
                ", fontColor='" + fontColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", designatedUsers.size=" + designatedUsers.size() +
                '}';
    }

    /**
     * Used by CREATOR. The parcel must come from this class's writeToParcel, or every later field
     * shifts and is misread.
     */
    public BarrageModel(Parcel in) {
        // 读取顺序与 writeToParcel 的写入顺序一致
        receiver = (Receiver) in.readSerializable();
        // The int is a Position ordinal; a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException here.
        position = Position.values()[in.readInt()];
        duration = in.readInt();
        content = in.readString();
        fontSize = in.readInt();
        fontColor = in.readString();
        backgroundColor = in.readString();
        // designatedUsers travels as a count, then each user's id and subject id.
        designatedUsers = new ArrayList<>();
        // Read before the loop because the writer puts the size first; a count of 0 yields an
        // empty list, never null.
        int designatedCount = in.readInt();
        for (int i = 0; i < designatedCount; i++) {
            designatedUsers.add(new DesignatedUser(in.readInt(), in.readString()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The receiver is written as a Serializable, so its class must implement Serializable for
        // the cast on read to work.
        dest.writeSerializable(receiver);
        // Writing the ordinal ties the parcel to Position's declaration order; for example, Bottom
        // is sent as 3.
        dest.writeInt(position.ordinal());
        dest.writeInt(duration);
        dest.writeString(content);
        dest.writeInt(fontSize);
        dest.writeString(fontColor);
        dest.writeString(backgroundColor);
        // The size goes first so the reader knows how many int-and-string pairs follow; an empty
        // list writes only 0.
        dest.writeInt(designatedUsers.size());
        for (DesignatedUser user : designatedUsers) {
            dest.writeInt(user.getUserId());
            dest.writeString(user.getSubjectId());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<BarrageModel> CREATOR = new Creator<BarrageModel>() {
        @Override
        public BarrageModel createFromParcel(Parcel in) {
            return new BarrageModel(in);
        }

        @Override
        public BarrageModel[] newArray(int size) {
            return new BarrageModel[size];
        }
    };

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesignatedUsers(List<DesignatedUser> designatedUsers) {
        this.designatedUsers = designatedUsers;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    /**
     * 显示的位置
     */
    public enum Position {
        /**
         * Add new constants only at the end: parcels carry the ordinal, so reordering changes
         * which position a sent value reads back as.
         */
        Invalid,
        Top,
        Medium,
        Bottom;
    }

    /**
     * 展示类型
     */
    public enum BarrageType {
        Invalid,//无效
        Static,//静态
        Dynamic;//动态
    }

    /**
     * 内容类型
     */
    public enum ContentType {
        Invalid,
        TextPlant;
    }

    //滚动方向
    public enum RollDirection {
        Invalid,//无效
        Left,//向左滚动
        Right;//向右滚动
    }
}
