/*
 * Holds one room record as thirteen plain fields: eight strings that start empty and five ints
 * that start at zero. Instances are filled either through the thirteen-argument constructor or
 * field by field through setters that return this for chaining. Nothing is derived or checked, so
 * each getter returns exactly what was last stored.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class RoomInfo {
    @Keep
    private String mPartyId = "";
    @Keep
    private String mId = "";
    @Keep
    private String mParentId = "";
    /**
     * Index is stored as given with no range enforced, so negative values are kept.
     */
    @Keep
    private int mIndex = 0;
    @Keep
    private String mDataId = "";
    @Keep
    private int mType = 0;
    @Keep
    private int mDataType = 0;
    @Keep
    private String mName = "";
    /**
     * The name exists in three forms, mName, mNamePinyin and mNamePinyinForSearch, and each is set
     * separately. Setting one does not update the others.
     */
    @Keep
    private String mNamePinyin = "";
    @Keep
    private String mNamePinyinForSearch = "";
    @Keep
    private String mNumber = "";
    @Keep
    private int mLocationType = 0;
    @Keep
    private int mRoomType = 0;

    public RoomInfo() {
    }

    /**
     * Parameters follow field declaration order, with five ints and eight strings. Neighbouring
     * arguments of the same type, such as type and dataType or name and namePinyin, can be swapped
     * without a compile error. A null string is stored as null.
     */
    @Keep
    public RoomInfo(
            String partyId,
            String id,
            String parentId,
            int index,
            String dataId,
            int type,
            int dataType,
            String name,
            String namePinyin,
            String namePinyinForSearch,
            String number,
            int locationType,
            int roomType
    ) {
        mPartyId = partyId;
        mId = id;
        mParentId = parentId;
        mIndex = index;
        mDataId = dataId;
        mType = type;
        mDataType = dataType;
        mName = name;
        mNamePinyin = namePinyin;
        mNamePinyinForSearch = namePinyinForSearch;
        mNumber = number;
        mLocationType = locationType;
        mRoomType = roomType;
    }

    /**
     * Getters are ordered alphabetically rather than in constructor order, and each returns the
     * stored value unchanged.
     */
    public String getDataId() {
        return mDataId;
    }

    public int getDataType() {
        return mDataType;
    }

    public String getId() {
        return mId;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getLocationType() {
        return mLocationType;
    }

    public String getName() {
        return mName;
    }

    public String getNamePinyin() {
        return mNamePinyin;
    }

    public String getNamePinyinForSearch() {
        return mNamePinyinForSearch;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getParentId() {
        return mParentId;
    }

    public String getPartyId() {
        return mPartyId;
    }

    public int getRoomType() {
        return mRoomType;
    }

    public int getType() {
        return mType;
    }

    /**
     * Each setter replaces one field and returns this. For example, new
     * RoomInfo().setId("r1").setIndex(2) leaves the other eleven fields empty or zero.
     */
    public RoomInfo setDataId(String dataId) {
        this.mDataId = dataId;
        return this;
    }

    public RoomInfo setDataType(int dataType) {
        this.mDataType = dataType;
        return this;
    }

    public RoomInfo setId(String id) {
        this.mId = id;
        return this;
    }

    public RoomInfo setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public RoomInfo setLocationType(int locationType) {
        this.mLocationType = locationType;
        return this;
    }

    public RoomInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public RoomInfo setNamePinyin(String namePinyin) {
        this.mNamePinyin = namePinyin;
        return this;
    }

    public RoomInfo setNamePinyinForSearch(String namePinyinForSearch) {
        this.mNamePinyinForSearch = namePinyinForSearch;
        return this;
    }

    public RoomInfo setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public RoomInfo setParentId(String parentId) {
        this.mParentId = parentId;
        return this;
    }

    public RoomInfo setPartyId(String partyId) {
        this.mPartyId = partyId;
        return this;
    }

    public RoomInfo setRoomType(int roomType) {
        this.mRoomType = roomType;
        return this;
    }

    public RoomInfo setType(int type) {
        this.mType = type;
        return this;
    }

    /**
     * Prints all thirteen fields in declaration order, each followed by a comma, so a default
     * instance prints RoomInfo{partyId=,id=,...,locationType=0,roomType=0,}.
     */
    @Override public String toString() {
        return "RoomInfo{"
                + "partyId=" + mPartyId + ","
                + "id=" + mId + ","
                + "parentId=" + mParentId + ","
                + "index=" + mIndex + ","
                + "dataId=" + mDataId + ","
                + "type=" + mType + ","
                + "dataType=" + mDataType + ","
                + "name=" + mName + ","
                + "namePinyin=" + mNamePinyin + ","
                + "namePinyinForSearch=" + mNamePinyinForSearch + ","
                + "number=" + mNumber + ","
                + "locationType=" + mLocationType + ","
                + "roomType=" + mRoomType + ","
                + "}";
    }
}
