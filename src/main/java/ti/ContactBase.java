/*
 * Holds one directory contact as a plain bean on top of ContactNode's account and name fields. It
 * adds the contact's numbers, room data and avatar, plus the app's integer codes for type, gender,
 * state and secret level. Most members are plain accessors, and a few derived ones read across
 * fields. getId and getContactId fall back to each other, isAvailable combines the inherited
 * invalid flag with the inherited account, and the avatar getters read through the held
 * AvatarBean. No setter validates its value, so any code passed in is kept as given, and a getter
 * returns null for any reference never set.
 */
package ti;

import android.text.TextUtils;

import java.util.List;

import avatar.AvatarBean;
import contactmodel.CustomFieldBean;
import selection.SelectableItem;

/**
 * A contact of the directory as the SDK's node info fills it: names, numbers, room data, avatar
 * and the app's contact type, gender and data state codes.
 */
public class ContactBase extends ContactNode implements SelectableItem {
    /** Data state of a contact whose id and name are known. */
    public static final int DATA_STATE_COMPLETE = 2;
    private String id;
    private String pinyin;
    private String namePinyin;
    private String telephone;
    private String title;
    private String phoneExtension;
    private String dialMobile;
    private String signature;
    private String alias;
    private String firstLetter;
    private String number;
    private String roomPosition;
    private String departmentDisplayName;
    private int capacity;
    private int roomType;
    private int mobileShowMode;
    private int contactType;
    private int callType;
    private int secretLevel;
    /**
     * OrgNode reads this code: 0 makes a node temporary, and any value other than
     * DATA_STATE_COMPLETE makes it incomplete; nothing here checks the value set.
     */
    private int dataState;
    /**
     * Only isFemale reads this here; any int is stored.
     */
    private int gender;
    private int status;
    private int source;
    private int index;
    private boolean favorite;
    private boolean special;
    /**
     * A second slot for the same id: getId and getContactId each prefer their own slot and read
     * the other only when theirs is null.
     */
    private String contactId;
    private OrgNode orgNode;
    /**
     * Stored as the list passed in, and the getter hands back that same reference.
     */
    private List<CustomFieldBean> customFields;
    private AvatarBean avatar;

    /**
     * The contact's id. The two directory services write it under one of two names (id,
     * contactId); each getter falls back to the other.
     */
    @Override
    public String getId() {
        // If the slots differ, the two getters answer differently: with id "a" and contactId "b",
        // getId gives "a" while getContactId gives "b"; with only contactId "b" set, both give
        // "b". The result is null only when both slots are null.
        return id != null ? id : contactId;
    }

    /**
     * Writes only the id slot, so a contactId set earlier stays and getContactId keeps returning
     * it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getDialMobile() {
        return dialMobile;
    }

    public void setDialMobile(String dialMobile) {
        this.dialMobile = dialMobile;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRoomPosition() {
        return roomPosition;
    }

    public void setRoomPosition(String roomPosition) {
        this.roomPosition = roomPosition;
    }

    public String getDepartmentDisplayName() {
        return departmentDisplayName;
    }

    public void setDepartmentDisplayName(String departmentDisplayName) {
        this.departmentDisplayName = departmentDisplayName;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getMobileShowMode() {
        return mobileShowMode;
    }

    public void setMobileShowMode(int mobileShowMode) {
        this.mobileShowMode = mobileShowMode;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getSecretLevel() {
        return secretLevel;
    }

    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getContactId() {
        return contactId != null ? contactId : id;
    }

    /**
     * Writes only the contactId slot; getId is unaffected while id is set.
     */
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public OrgNode getOrgNode() {
        return orgNode;
    }

    public void setOrgNode(OrgNode orgNode) {
        this.orgNode = orgNode;
    }

    public List<CustomFieldBean> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldBean> customFields) {
        this.customFields = customFields;
    }

    public AvatarBean getAvatarBean() {
        return avatar;
    }

    /**
     * Same field as setAvatarBean; either name replaces the avatar read by getAvatarBean,
     * getAvatarUrl and getAvatarKey.
     */
    public void setAvatar(AvatarBean avatar) {
        this.avatar = avatar;
    }

    public void setAvatarBean(AvatarBean avatar) {
        this.avatar = avatar;
    }

    /** Gender codes: 0 male, 1 female, 2 secret, -1 unknown. */
    public boolean isFemale() {
        return gender == 1;
    }

    /** A valid contact with an account to reach it by. */
    public boolean isAvailable() {
        // Both conditions come from ContactNode: an invalid contact is not available even with an
        // account, and a valid one is not available when its account is null or empty.
        return !isInvalid() && !TextUtils.isEmpty(getAccount());
    }

    /** A contact that left the directory: the SDK marks it invalid. */
    public boolean isDeleted() {
        return isInvalid();
    }

    /**
     * Same answer as isDeleted, under the other name.
     */
    public boolean isDelete() {
        return isInvalid();
    }

    /**
     * Null when no avatar is held, instead of failing on the missing bean.
     */
    public String getAvatarUrl() {
        return avatar == null ? null : avatar.getAvatarUrl();
    }

    /**
     * The key is the avatar's id, not its URL; also null without an avatar.
     */
    public String getAvatarKey() {
        return avatar == null ? null : avatar.getAvatarId();
    }

    /**
     * Same capacity field that getCapacity returns, so setCapacity changes both.
     */
    public int getRoomCapacity() {
        return capacity;
    }

    /** How a meeting invites the contact: the address (id, account, number or e-mail) and its kind. */
    private String inviteTarget;
    /**
     * Set only through setInviteType; no code here ties the value to the form of inviteTarget.
     */
    private int inviteType;

    public String getInviteTarget() {
        return inviteTarget;
    }

    public void setInviteTarget(String inviteTarget) {
        this.inviteTarget = inviteTarget;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }
}
