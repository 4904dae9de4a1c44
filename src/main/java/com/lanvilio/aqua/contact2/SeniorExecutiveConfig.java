/*
 * Holds three boolean flags and four lists of strings, built either with defaults or with every
 * field at once. Values are read through getters and changed through setters that return the same
 * object, so calls can be chained. The no-arg constructor sets every flag to true and gives each
 * list its own empty ArrayList. The full constructor and the list setters store list references as
 * given, so later edits to the caller's list show up here, and a null passed in stays null.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SeniorExecutiveConfig {
    @Keep
    private boolean mEnable;
    @Keep
    private boolean mEnableHideMobile;
    @Keep
    private boolean mEnableHidePhoneExtension;
    @Keep
    private ArrayList<String> mSeniorExecutives;
    @Keep
    private ArrayList<String> mSeniorExecutiveGroups;
    @Keep
    private ArrayList<String> mWhiteList;
    @Keep
    private ArrayList<String> mWhiteGroupList;

    /**
     * Defaults are three true flags and four separate empty lists, so no getter returns null until
     * a setter or the other constructor stores one.
     */
    public SeniorExecutiveConfig() {
        mEnable = true;
        mEnableHideMobile = true;
        mEnableHidePhoneExtension = true;
        mSeniorExecutives = new ArrayList<>();
        mSeniorExecutiveGroups = new ArrayList<>();
        mWhiteList = new ArrayList<>();
        mWhiteGroupList = new ArrayList<>();
    }

    /**
     * Stores each argument directly with no copy or null check; the object shares the caller's
     * lists.
     */
    @Keep
    public SeniorExecutiveConfig(boolean enable, boolean enableHideMobile, boolean enableHidePhoneExtension, ArrayList<String> seniorExecutives, ArrayList<String> seniorExecutiveGroups, ArrayList<String> whiteList, ArrayList<String> whiteGroupList) {
        this.mEnable = enable;
        this.mEnableHideMobile = enableHideMobile;
        this.mEnableHidePhoneExtension = enableHidePhoneExtension;
        this.mSeniorExecutives = seniorExecutives;
        this.mSeniorExecutiveGroups = seniorExecutiveGroups;
        this.mWhiteList = whiteList;
        this.mWhiteGroupList = whiteGroupList;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public boolean getEnableHideMobile() {
        return mEnableHideMobile;
    }

    public boolean getEnableHidePhoneExtension() {
        return mEnableHidePhoneExtension;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this config.
     */
    public ArrayList<String> getSeniorExecutiveGroups() {
        return mSeniorExecutiveGroups;
    }

    public ArrayList<String> getSeniorExecutives() {
        return mSeniorExecutives;
    }

    public ArrayList<String> getWhiteGroupList() {
        return mWhiteGroupList;
    }

    public ArrayList<String> getWhiteList() {
        return mWhiteList;
    }

    /**
     * Each setter overwrites one field and returns this, e.g. new
     * SeniorExecutiveConfig().setEnable(false).setEnableHideMobile(false) leaves only
     * enableHidePhoneExtension true.
     */
    public SeniorExecutiveConfig setEnable(boolean enable) {
        this.mEnable = enable;
        return this;
    }

    public SeniorExecutiveConfig setEnableHideMobile(boolean enableHideMobile) {
        this.mEnableHideMobile = enableHideMobile;
        return this;
    }

    public SeniorExecutiveConfig setEnableHidePhoneExtension(boolean enableHidePhoneExtension) {
        this.mEnableHidePhoneExtension = enableHidePhoneExtension;
        return this;
    }

    /**
     * Replaces the reference; the previously held list is no longer tied to this object.
     */
    public SeniorExecutiveConfig setSeniorExecutiveGroups(ArrayList<String> seniorExecutiveGroups) {
        this.mSeniorExecutiveGroups = seniorExecutiveGroups;
        return this;
    }

    public SeniorExecutiveConfig setSeniorExecutives(ArrayList<String> seniorExecutives) {
        this.mSeniorExecutives = seniorExecutives;
        return this;
    }

    public SeniorExecutiveConfig setWhiteGroupList(ArrayList<String> whiteGroupList) {
        this.mWhiteGroupList = whiteGroupList;
        return this;
    }

    public SeniorExecutiveConfig setWhiteList(ArrayList<String> whiteList) {
        this.mWhiteList = whiteList;
        return this;
    }

    /**
     * With defaults this yields
     * SeniorExecutiveConfig{enable=true,enableHideMobile=true,enableHidePhoneExtension=true,seniorExecutives=[],seniorExecutiveGroups=[],whiteList=[],whiteGroupList=[],};
     * lists print through ArrayList.toString as [a, b], and a null field prints as null.
     */
    public String toString() {
        return "SeniorExecutiveConfig{" +
               "enable=" + this.mEnable + "," +
               "enableHideMobile=" + this.mEnableHideMobile + "," +
               "enableHidePhoneExtension=" + this.mEnableHidePhoneExtension + "," +
               "seniorExecutives=" + this.mSeniorExecutives + "," +
               "seniorExecutiveGroups=" + this.mSeniorExecutiveGroups + "," +
               "whiteList=" + this.mWhiteList + "," +
               "whiteGroupList=" + this.mWhiteGroupList + "," +
               "}";
    }
}
