package com.lanvilio.ylservice.chat.data;

import android.os.Parcel;

import com.lanvilio.ylservice.contact.data.UserData;

/** A service number (an official account) that chats like a user but is no contact. */
public class ServiceNumberData extends UserData {

    public ServiceNumberData(String id, String name) {
        super(id, name);
    }

    protected ServiceNumberData(Parcel in) {
        super(in);
    }

    public static final Creator<ServiceNumberData> CREATOR = new Creator<ServiceNumberData>() {
        @Override
        public ServiceNumberData createFromParcel(Parcel in) {
            return new ServiceNumberData(in);
        }

        @Override
        public ServiceNumberData[] newArray(int size) {
            return new ServiceNumberData[size];
        }
    };
}
