/*
 * Holds one contact entry together with the notify operation code that came with it. The entry has
 * identity and display strings, a list of custom-field strings, room, contact and call types as
 * ints, and two flags. Every field has a default, so a node built with the no-argument constructor
 * is complete but blank, while the all-argument constructor fills every field at once. Setters
 * return this so that updates chain, and toString lists every field in declaration order.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SearchContactNotifyNode {
    @Keep
    // Contact's ID.
    private String mId = "";

    @Keep
    // Contact's name.
    private String mName = "";

    @Keep
    // Search key.
    private String mSearchKey = "";

    @Keep
    // Contact's mobile.
    private String mMobile = "";

    @Keep
    // Contact's phone extension.
    private String mPhoneExtension = "";

    @Keep
    // Contact's email.
    private String mEmail = "";

    @Keep
    // Contact's title.
    private String mTitle = "";

    @Keep
    // Contact's account.
    private String mAccount = "";

    @Keep
    // Contact's room position.
    private String mRoomPosition = "";

    @Keep
    // Contact's alias.
    private String mAlias = "";

    /**
     * Starts as an empty list, so getCustomFields on a fresh node returns a usable list. The
     * setter and the constructor replace it with the caller's list reference, null included.
     */
    @Keep
    // Contact's office custom fields.
    private ArrayList<String> mCustomFields = new ArrayList<>();

    /**
     * Starts as RoomType.None (-1). The named values are GeneralRoom (0) and VideoRoom (1), but
     * any int is accepted.
     */
    @Keep
    // Room type.
    private int mRoomType = RoomType.None;

    /**
     * Stays -1 until set, and no setter or constructor checks its range.
     */
    @Keep
    // Contact type.
    private int mContactType = -1;

    /**
     * Stays -1 unless a caller supplies an operation code, and setOp and the constructor store any
     * int unchanged.
     */
    @Keep
    // Notify change operation type.
    private int mOp = -1;

    /**
     * Both flags default to false and change only through the constructor or their setters.
     */
    @Keep
    // True if the contact is out of authority.
    private boolean mIsOutOfAuthority = false;

    @Keep
    // True if the contact info is invalid.
    private boolean mIsInvalid = false;

    /**
     * Unlike the other int codes here, this one starts at 0, not -1.
     */
    @Keep
    // Call account type.
    private int mCallType = 0;

    /**
     * Leaves every field at its declared default.
     */
    public SearchContactNotifyNode(){
    }

    /**
     * Arguments are stored in place with no validation or copying. The caller's customFields list
     * therefore becomes this node's list, and later changes to it show through.
     */
    @Keep
    public SearchContactNotifyNode(String id, String name, String searchKey, String mobile, String phoneExtension, String email, String title, String account, String roomPosition, String alias, ArrayList<String> customFields, int roomType, int contactType, int op, boolean isOutOfAuthority, boolean isInvalid, int callType){
        mId = id;
        mName = name;
        mSearchKey = searchKey;
        mMobile = mobile;
        mPhoneExtension = phoneExtension;
        mEmail = email;
        mTitle = title;
        mAccount = account;
        mRoomPosition = roomPosition;
        mAlias = alias;
        mCustomFields = customFields;
        mRoomType = roomType;
        mContactType = contactType;
        mOp = op;
        mIsOutOfAuthority = isOutOfAuthority;
        mIsInvalid = isInvalid;
        mCallType = callType;
    }

    public String getAccount(){
        return mAccount;
    }

    public String getAlias(){
        return mAlias;
    }

    public int getCallType(){
        return mCallType;
    }

    public int getContactType(){
        return mContactType;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node.
     */
    public ArrayList<String> getCustomFields(){
        return mCustomFields;
    }

    public String getEmail(){
        return mEmail;
    }

    public String getId(){
        return mId;
    }

    public boolean getIsInvalid(){
        return mIsInvalid;
    }

    public boolean getIsOutOfAuthority(){
        return mIsOutOfAuthority;
    }

    public String getMobile(){
        return mMobile;
    }

    public String getName(){
        return mName;
    }

    public int getOp(){
        return mOp;
    }

    public String getPhoneExtension(){
        return mPhoneExtension;
    }

    public String getRoomPosition(){
        return mRoomPosition;
    }

    public int getRoomType(){
        return mRoomType;
    }

    public String getSearchKey(){
        return mSearchKey;
    }

    public String getTitle(){
        return mTitle;
    }

    public SearchContactNotifyNode setAccount(String account){
        mAccount = account;
        return this;
    }

    public SearchContactNotifyNode setAlias(String alias){
        mAlias = alias;
        return this;
    }

    public SearchContactNotifyNode setCallType(int callType){
        mCallType = callType;
        return this;
    }

    public SearchContactNotifyNode setContactType(int contactType){
        mContactType = contactType;
        return this;
    }

    /**
     * Replaces the list reference, so a null here makes toString print customFields=null.
     */
    public SearchContactNotifyNode setCustomFields(ArrayList<String> customFields){
        mCustomFields = customFields;
        return this;
    }

    public SearchContactNotifyNode setEmail(String email){
        mEmail = email;
        return this;
    }

    public SearchContactNotifyNode setId(String id){
        mId = id;
        return this;
    }

    public SearchContactNotifyNode setIsInvalid(boolean isInvalid){
        mIsInvalid = isInvalid;
        return this;
    }

    public SearchContactNotifyNode setIsOutOfAuthority(boolean isOutOfAuthority){
        mIsOutOfAuthority = isOutOfAuthority;
        return this;
    }

    public SearchContactNotifyNode setMobile(String mobile){
        mMobile = mobile;
        return this;
    }

    public SearchContactNotifyNode setName(String name){
        mName = name;
        return this;
    }

    /**
     * Like every setter here, returns this so calls chain, for example new
     * SearchContactNotifyNode().setId("7").setOp(1).
     */
    public SearchContactNotifyNode setOp(int op){
        mOp = op;
        return this;
    }

    public SearchContactNotifyNode setPhoneExtension(String phoneExtension){
        mPhoneExtension = phoneExtension;
        return this;
    }

    public SearchContactNotifyNode setRoomPosition(String roomPosition){
        mRoomPosition = roomPosition;
        return this;
    }

    public SearchContactNotifyNode setRoomType(int roomType){
        mRoomType = roomType;
        return this;
    }

    public SearchContactNotifyNode setSearchKey(String searchKey){
        mSearchKey = searchKey;
        return this;
    }

    public SearchContactNotifyNode setTitle(String title){
        mTitle = title;
        return this;
    }

    /**
     * Fields print in declaration order, each followed by a comma, and the list prints through
     * ArrayList.toString. A fresh node ends with
     * ...customFields=[],roomType=-1,contactType=-1,op=-1,isOutOfAuthority=false,isInvalid=false,callType=0,}.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SearchContactNotifyNode");
        buffer.append("{");
        buffer.append("id=").append(mId).append(",");
        buffer.append("name=").append(mName).append(",");
        buffer.append("searchKey=").append(mSearchKey).append(",");
        buffer.append("mobile=").append(mMobile).append(",");
        buffer.append("phoneExtension=").append(mPhoneExtension).append(",");
        buffer.append("email=").append(mEmail).append(",");
        buffer.append("title=").append(mTitle).append(",");
        buffer.append("account=").append(mAccount).append(",");
        buffer.append("roomPosition=").append(mRoomPosition).append(",");
        buffer.append("alias=").append(mAlias).append(",");
        buffer.append("customFields=").append(mCustomFields).append(",");
        buffer.append("roomType=").append(mRoomType).append(",");
        buffer.append("contactType=").append(mContactType).append(",");
        buffer.append("op=").append(mOp).append(",");
        buffer.append("isOutOfAuthority=").append(mIsOutOfAuthority).append(",");
        buffer.append("isInvalid=").append(mIsInvalid).append(",");
        buffer.append("callType=").append(mCallType).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}
