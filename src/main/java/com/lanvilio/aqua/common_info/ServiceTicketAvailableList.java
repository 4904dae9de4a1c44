/*
 * Wraps a list of ServiceTicketAvailable entries, each a category paired with a status. The list
 * is held by reference through the constructor, the getter and the setter. toString prints every
 * entry by delegating to each element's own toString.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class ServiceTicketAvailableList {
    public ServiceTicketAvailableList() {
        // Starts with a fresh empty list, so getStatusList returns non-null until null is passed
        // in.
        mStatusList = new ArrayList<>();
    }

    @Keep
    public ServiceTicketAvailableList(ArrayList<ServiceTicketAvailable> statusList) {
            mStatusList = statusList;
    }

    public ArrayList<ServiceTicketAvailable> getStatusList() {
        return mStatusList;
    }

    public ServiceTicketAvailableList setStatusList(ArrayList<ServiceTicketAvailable> statusList) {
        mStatusList = statusList;
        return this;
    }

    @Override
    public String toString() {
        // A list holding one entry with category 7 and status true prints as
        // ServiceTicketAvailableList{statusList=[ServiceTicketAvailable{category=7,status=true,}],}.
        StringBuilder buf = new StringBuilder();
        buf.append("ServiceTicketAvailableList{");
        buf.append("statusList=");
        buf.append(mStatusList);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    @Keep
    private ArrayList<ServiceTicketAvailable> mStatusList;
}
