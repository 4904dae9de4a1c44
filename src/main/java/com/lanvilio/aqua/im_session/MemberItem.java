/*
 * Describes one member of a session: its ID, name and nickname with their pinyin forms, title,
 * department, role, join time, gender, alias and inviter. An instance starts either from the
 * no-argument constructor's placeholders or from the full constructor. It can then be adjusted
 * field by field through setters that return the same object for chaining. No method checks or
 * normalizes its input, so whatever a setter receives is what the getters and toString later
 * report.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class MemberItem {
    @Keep
    private ChatterId mMemberId;

    @Keep
    private String mName;

    @Keep
    private String mNamePinYin;

    @Keep
    private String mTitle;

    @Keep
    private String mDepartmentId;

    @Keep
    private String mDepartmentName;

    @Keep
    private int mRole;

    @Keep
    private long mJoinTimestamp;

    @Keep
    private int mGender;

    @Keep
    private String mNickName;

    @Keep
    private String mNickNamePinYin;

    @Keep
    private String mAlias;

    @Keep
    private String mInviterId;

    /**
     * Gives every String an empty value and the ID a fresh ChatterId, so no getter returns null
     * right after construction. Role starts at -1, so a never-set role is distinguishable. Join
     * time and gender start at 0, which cannot be told apart from a real 0.
     */
    public MemberItem() {
        mMemberId = new ChatterId();
        mName = "";
        mNamePinYin = "";
        mTitle = "";
        mDepartmentId = "";
        mDepartmentName = "";
        mRole = -1;
        mJoinTimestamp = 0;
        mGender = 0;
        mNickName = "";
        mNickNamePinYin = "";
        mAlias = "";
        mInviterId = "";
    }

    /**
     * Assigns the thirteen arguments positionally; runs of neighbouring String parameters (name,
     * namePinYin, title, departmentId, departmentName) mean swapping two of them compiles and
     * silently fills the wrong fields. Nulls are stored as given.
     */
    @Keep
    public MemberItem(ChatterId mMemberId, String mName, String mNamePinYin, String mTitle, String mDepartmentId, String mDepartmentName, int mRole, long mJoinTimestamp, int mGender, String mNickName, String mNickNamePinYin, String mAlias, String mInviterId) {
        this.mMemberId = mMemberId;
        this.mName = mName;
        this.mNamePinYin = mNamePinYin;
        this.mTitle = mTitle;
        this.mDepartmentId = mDepartmentId;
        this.mDepartmentName = mDepartmentName;
        this.mRole = mRole;
        this.mJoinTimestamp = mJoinTimestamp;
        this.mGender = mGender;
        this.mNickName = mNickName;
        this.mNickNamePinYin = mNickNamePinYin;
        this.mAlias = mAlias;
        this.mInviterId = mInviterId;
    }

    
    public String getAlias() {
        return mAlias;
    }
    
    /**
     * 相关部门id
     * @return
     */
    
    public String getDepartmentId() {
        return mDepartmentId;
    }
    
    
    public String getDepartmentName() {
        return mDepartmentName;
    }
    
    
    public int getGender() {
        return mGender;
    }
    
    /**
     * 邀请人id（可能为空）
     * @return
     */
    
    public String getInviterId() {
        return mInviterId;
    }
    
    /**
     * 入群时间戳
     * @return
     */
    
    public long getJoinTimestamp() {
        return mJoinTimestamp;
    }
    
    /**
     * 联系人ID
     * @return
     */
    
    public ChatterId getMemberId() {
        // Returns the stored ChatterId reference itself, not a copy.
        return mMemberId;
    }
    
    /**
     * 名称
     * @return
     */
    
    public String getName() {
        return mName;
    }
    
    /**
     * 名称拼音
     * @return
     */
    
    public String getNamePinYin() {
        return mNamePinYin;
    }
    
    
    public String getNickName() {
        return mNickName;
    }
    
    /**
     * 昵称拼音
     * @return
     */
    
    public String getNickNamePinYin() {
        return mNickNamePinYin;
    }
    
    /**
     * 联系人在会话中的角色
     * @return
     */
    
    public int getRole() {
        return mRole;
    }
    
    /**
     * 职称
     * @return
     */
    
    public String getTitle() {
        return mTitle;
    }
    
    
    /**
     * Setters return this, so calls chain as in new MemberItem().setName(n).setRole(r); a null
     * argument is stored, after which the getter returns null instead of the empty default.
     */
    public MemberItem setAlias(String alias) {
        mAlias = alias;
        return this;
    }
    
    /**
     * 相关部门id
     * @param departmentId
     * @return
     */
    public MemberItem setDepartmentId(String departmentId) {
        mDepartmentId = departmentId;
        return this;
    }
    
    
    public MemberItem setDepartmentName(String departmentName) {
        mDepartmentName = departmentName;
        return this;
    }
    
    
    public MemberItem setGender(int gender) {
        mGender = gender;
        return this;
    }
    
    /**
     * 邀请人id（可能为空）
     * @param inviterId
     * @return
     */
    public MemberItem setInviterId(String inviterId) {
        mInviterId = inviterId;
        return this;
    }
    
    /**
     * 入群时间戳
     * @param joinTimestamp
     * @return
     */
    public MemberItem setJoinTimestamp(long joinTimestamp) {
        mJoinTimestamp = joinTimestamp;
        return this;
    }
    
    /**
     * 联系人ID
     * @param memberId
     * @return
     */
    public MemberItem setMemberId(ChatterId memberId) {
        // Replaces the ID reference; the default ChatterId from the no-argument constructor is
        // discarded.
        mMemberId = memberId;
        return this;
    }
    
    /**
     * 名称
     * @param name
     * @return
     */
    public MemberItem setName(String name) {
        mName = name;
        return this;
    }
    
    /**
     * 名称拼音
     * @param namePinYin
     * @return
     */
    public MemberItem setNamePinYin(String namePinYin) {
        mNamePinYin = namePinYin;
        return this;
    }
    
    
    public MemberItem setNickName(String nickName) {
        mNickName = nickName;
        return this;
    }
    
    /**
     * 昵称拼音
     * @param nickNamePinYin
     * @return
     */
    public MemberItem setNickNamePinYin(String nickNamePinYin) {
        mNickNamePinYin = nickNamePinYin;
        return this;
    }
    
    /**
     * 联系人在会话中的角色
     * @param role
     * @return
     */
    public MemberItem setRole(int role) {
        // Accepts any int; nothing ties it to a listed set of role values, and -1 is what the
        // no-argument constructor leaves.
        mRole = role;
        return this;
    }
    
    /**
     * 职称
     * @param title
     * @return
     */
    public MemberItem setTitle(String title) {
        mTitle = title;
        return this;
    }
    
    @Override
    public String toString() {
        // Concatenates all thirteen fields in declaration order, using ChatterId's own toString
        // for the ID; null Strings print as "null", and a default item shows "role=-1" and
        // "joinTimestamp=0".
        return "MemberItem{" 
                + "memberId=" + mMemberId
                + ",name=" + mName
                + ",namePinYin=" + mNamePinYin
                + ",title=" + mTitle
                + ",departmentId=" + mDepartmentId
                + ",departmentName=" + mDepartmentName
                + ",role=" + mRole
                + ",joinTimestamp=" + mJoinTimestamp
                + ",gender=" + mGender
                + ",nickName=" + mNickName
                + ",nickNamePinYin=" + mNickNamePinYin
                + ",alias=" + mAlias
                + ",inviterId=" + mInviterId
                + ",}";
    }
}
