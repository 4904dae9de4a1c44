package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Top of the contact tree: the root entries, a staff count and a flag for showing that count.
 * Nothing here ties the count to the size of mRootInfos or to the flag.
 */
@Keep
public final class ContactRootInfo {
    @Keep
    private ArrayList<ContactInfo> mRootInfos;
    @Keep
    private boolean mShowStaffAmountEnable;
    @Keep
    private int mStaffAmount;

    /**
     * A fresh instance has an empty list rather than null, the flag off and a count of 0.
     */
    public ContactRootInfo() {
        mRootInfos = new ArrayList<>();
        mShowStaffAmountEnable = false;
        mStaffAmount = 0;
    }

    @Keep
    public ContactRootInfo(ArrayList<ContactInfo> rootInfos, boolean showStaffAmountEnable, int staffAmount) {
        // Keeps the caller's list itself. Later edits to that list, or through getRootInfos,
        // change this object. A null list is stored as is.
        this.mRootInfos = rootInfos;
        this.mShowStaffAmountEnable = showStaffAmountEnable;
        this.mStaffAmount = staffAmount;
    }

    /**
     * contact root info list
     * @return The root infos infos
     */
    public ArrayList<ContactInfo> getRootInfos() {
        return mRootInfos;
    }

    /**
     * Get the show contacts count
     * @return The show staff amount enable enable
     */
    public boolean getShowStaffAmountEnable() {
        return mShowStaffAmountEnable;
    }

    /**
     * Get the contact size
     * @return The staff amount amount
     */
    public int getStaffAmount() {
        return mStaffAmount;
    }

    /**
     * contact root info list
     * @param rootInfos The root infos infos
     * @return The ContactRootInfo
     */
    public ContactRootInfo setRootInfos(ArrayList<ContactInfo> rootInfos) {
        this.mRootInfos = rootInfos;
        return this;
    }

    /**
     * Set the show contacts count
     * @param showStaffAmountEnable The show staff amount enable enable
     * @return The ContactRootInfo
     */
    public ContactRootInfo setShowStaffAmountEnable(boolean showStaffAmountEnable) {
        this.mShowStaffAmountEnable = showStaffAmountEnable;
        return this;
    }

    /**
     * Set the contact size
     * @param staffAmount The staff amount amount
     * @return The ContactRootInfo
     */
    public ContactRootInfo setStaffAmount(int staffAmount) {
        this.mStaffAmount = staffAmount;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        // ArrayList.toString prints each ContactInfo in full, so this text grows with the list.
        result ="ContactRootInfo{"+"rootInfos="+mRootInfos+","
                +"showStaffAmountEnable="+mShowStaffAmountEnable+","
                +"staffAmount="+mStaffAmount+","
                +"}";
        return result;
    }
}
