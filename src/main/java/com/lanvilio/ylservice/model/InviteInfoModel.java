/*
 * Carries a meeting invitation's type plus two string lists, contacts and contact IDs, and moves
 * them between Android components as a Parcelable. writeToParcel writes contacts, then contactIds,
 * then the type's ordinal, and the Parcel constructor reads them back in that same order, which
 * must stay aligned. The add methods keep each list free of duplicates.
 */
package com.lanvilio.ylservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.ylservice.model.MeetingInviteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InviteInfoModel implements IModel, Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<InviteInfoModel> CREATOR = new Creator<InviteInfoModel>() {
        @Override
        public InviteInfoModel createFromParcel(Parcel in) {
            return new InviteInfoModel(in);
        }

        @Override
        public InviteInfoModel[] newArray(int size) {
            return new InviteInfoModel[size];
        }
    };
    private MeetingInviteType inviteType = MeetingInviteType.INVALID;
    private List<String> contacts = new ArrayList<>();
    private List<String> contactIds = new ArrayList<>();

    public InviteInfoModel() {
    }

    public InviteInfoModel(Parcel in) {
        this.contacts = in.createStringArrayList();
        this.contactIds = in.createStringArrayList();
        int inviteType = in.readInt();
        // The ordinal written by writeToParcel picks the enum constant, so reordering or inserting
        // MeetingInviteType constants changes what existing parcels decode to.
        this.inviteType = MeetingInviteType.values()[inviteType];
    }

    public void addContact(String contact) {
        // The list is null only after setContacts(null) or after reading a parcel that held a null
        // list; the add then does nothing rather than recreating the list.
        if (contacts == null) {
            return;
        }

        // contains is a linear scan, so adding n contacts costs O(n²) overall; duplicates are
        // skipped silently.
        if (!contacts.contains(contact)) {
            contacts.add(contact);
        }
    }

    public void addContactNumbers(String contactNumber) {
        if (contactIds == null) {
            return;
        }

        if (!contactIds.contains(contactNumber)) {
            contactIds.add(contactNumber);
        }
    }

    public List<String> getContactIds() {
        return contactIds;
    }

    public List<String> getContacts() {
        return contacts;
    }

    public MeetingInviteType getInviteType() {
        return inviteType;
    }

    public void removeContact(String contact) {
        if (contacts == null) {
            return;
        }

        // Removes only the first equal entry; contactIds is left untouched, so the two lists can
        // diverge.
        contacts.remove(contact);
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public void setContacts(List<String> contacts) {
        this.contacts = contacts;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.inviteType = inviteType;
    }

    @Override
    public String toString() {
        return "InviteInfoModel{" +
                "inviteType=" + inviteType +
                ", contacts=" + Arrays.toString(contacts.toArray()) +
                ", contactNumbers=" + Arrays.toString(contactIds.toArray()) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(contacts);
        dest.writeStringList(contactIds);
        dest.writeInt(this.inviteType.ordinal());
    }
}
