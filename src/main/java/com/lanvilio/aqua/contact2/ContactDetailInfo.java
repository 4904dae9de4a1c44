/*
 * Wraps a ContactInfo together with detail fields: a list of custom fields, a tree visibility
 * flag, profile, organizer, capacity, room position, and a device name and secret level, as
 * returned by the contact detail lookup. The default constructor gives every field a non-null
 * starting value, while the full constructor and the setters store references as given. Getters
 * hand back the stored list itself, so callers share it.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**通讯录详细信息*/
@Keep
public final class ContactDetailInfo {
    @Keep
    private ContactInfo mContactInfo;
    
    @Keep
    private ArrayList<CustomField> mCustomFields;
    
    @Keep
    private boolean mTreeVisible;
    
    @Keep
    private int mProfile;
    
    @Keep
    private String mOrganizer;
    
    @Keep
    private int mCapacity;
    
    @Keep
    private String mRoomPosition;
    
    @Keep
    private int mSmDeviceSecretLevel;
    
    @Keep
    private String mSmDeviceName;
    
    /**
     * A fresh ContactInfo and an empty list are created here so getContactInfo and getCustomFields
     * can be used without null checks on a default object.
     */
    public ContactDetailInfo() {
        mContactInfo=new ContactInfo();
        mCustomFields=new ArrayList<>();
        mTreeVisible=false;
        mProfile=0;
        mOrganizer="";
        mCapacity=0;
        mRoomPosition="";
        // Secret level starts at -1, the same value as AccountSecretLevel.Invalid, while 0 to 2
        // are the other constants of that type.
        mSmDeviceSecretLevel=-1;
        mSmDeviceName="";
    }

    /**
     * The nine arguments map one to one onto the fields in declaration order; the list passed here
     * is shared with the caller, not copied.
     */
    @Keep
    public ContactDetailInfo(ContactInfo contactInfo,
                             ArrayList<CustomField> customFields,
                             boolean treeVisible,
                             int profile,
                             String organizer,
                             int capacity,
                             String roomPosition,
                             int smDeviceSecretLevel,
                             String smDeviceName) {
        this.mContactInfo=contactInfo;
        this.mCustomFields=customFields;
        this.mTreeVisible=treeVisible;
        this.mProfile=profile;
        this.mOrganizer=organizer;
        this.mCapacity=capacity;
        this.mRoomPosition=roomPosition;
        this.mSmDeviceSecretLevel=smDeviceSecretLevel;
        this.mSmDeviceName=smDeviceName;
    }

    public int getCapacity() {
        return mCapacity;
    }

    public ContactInfo getContactInfo() {
        return mContactInfo;
    }

    /**
     * Returns the stored list itself, so appending one CustomField to a list of 2 through this
     * reference makes later calls see 3 entries.
     */
    public ArrayList<CustomField> getCustomFields() {
        return mCustomFields;
    }

    public String getOrganizer() {
        return mOrganizer;
    }

    public int getProfile() {
        return mProfile;
    }

    public String getRoomPosition() {
        return mRoomPosition;
    }

    public String getSmDeviceName() {
        return mSmDeviceName;
    }

    public int getSmDeviceSecretLevel() {
        return mSmDeviceSecretLevel;
    }

    /**
     * Named get rather than is, matching the other accessors; it reports false on a default
     * object.
     */
    public boolean getTreeVisible() {
        return mTreeVisible;
    }
    
    public ContactDetailInfo setCapacity(int capacity) {
        this.mCapacity=capacity;
        return this;
    }

    public ContactDetailInfo setContactInfo(ContactInfo contactInfo) {
        this.mContactInfo=contactInfo;
        return this;
    }

    public ContactDetailInfo setCustomFields(ArrayList<CustomField> customFields) {
        this.mCustomFields=customFields;
        return this;
    }

    public ContactDetailInfo setOrganizer(String organizer) {
        this.mOrganizer=organizer;
        return this;
    }

    public ContactDetailInfo setProfile(int profile) {
        this.mProfile=profile;
        return this;
    }

    public ContactDetailInfo setRoomPosition(String roomPosition) {
        this.mRoomPosition=roomPosition;
        return this;
    }

    public ContactDetailInfo setSmDeviceName(String smDeviceName) {
        this.mSmDeviceName=smDeviceName;
        return this;
    }

    public ContactDetailInfo setSmDeviceSecretLevel(int smDeviceSecretLevel) {
        this.mSmDeviceSecretLevel=smDeviceSecretLevel;
        return this;
    }

    public ContactDetailInfo setTreeVisible(boolean treeVisible) {
        this.mTreeVisible=treeVisible;
        return this;
    }

    @Override
    public String toString() {
        // Prints all nine fields on one line, including the nested ContactInfo and each
        // CustomField through their own toString.
        return "ContactDetailInfo{"
                + "contactInfo=" + mContactInfo + ","
                + "customFields=" + mCustomFields + ","
                + "treeVisible=" + mTreeVisible + ","
                + "profile=" + mProfile + ","
                + "organizer=" + mOrganizer + ","
                + "capacity=" + mCapacity + ","
                + "roomPosition=" + mRoomPosition + ","
                + "smDeviceSecretLevel=" + mSmDeviceSecretLevel + ","
                + "smDeviceName=" + mSmDeviceName + ","
                + "}";
    }
}
