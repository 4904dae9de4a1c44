/*
 * Describes one module as a mutable record of strings, flags and a priority, plus a list of
 * InterceptRule entries; AppOfflineInfo holds a list of these. Values arrive through the
 * all-fields constructor or through chained setters that return this, and none is validated.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AppModule {
    @Keep
    public String getName() {
        return mName;
    }

    @Keep
    public AppModule setName(String name) {
        mName = name;
        return this;
    }

    @Keep
    public boolean getEnable() {
        return mEnable;
    }

    @Keep
    public AppModule setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    @Keep
    public int getPriority() {
        return mPriority;
    }

    @Keep
    public AppModule setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    @Keep
    public boolean getForceRefresh() {
        return mForceRefresh;
    }

    @Keep
    public AppModule setForceRefresh(boolean forceRefresh) {
        mForceRefresh = forceRefresh;
        return this;
    }

    @Keep
    public String getMd5() {
        return mMd5;
    }

    @Keep
    public AppModule setMd5(String md5) {
        mMd5 = md5;
        return this;
    }

    @Keep
    public String getDownloadPath() {
        return mDownloadPath;
    }

    @Keep
    public AppModule setDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    @Keep
    public String getType() {
        return mType;
    }

    @Keep
    public AppModule setType(String type) {
        mType = type;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rules through the result
     * changes this module.
     */
    @Keep
    public ArrayList<InterceptRule> getRules() {
        return mRules;
    }

    /**
     * Stores the caller's list reference. Passing null replaces the empty default list, after
     * which getRules() returns null and toString prints rules=null.
     */
    @Keep
    public AppModule setRules(ArrayList<InterceptRule> rules) {
        mRules = rules;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        // The rules entry comes from ArrayList's own toString, so the rules print inside square
        // brackets, each as InterceptRule{...}.
        return "AppModule{" +
                "name=" + mName +
                ",enable=" + mEnable +
                ",priority=" + mPriority +
                ",forceRefresh=" + mForceRefresh +
                ",md5=" + mMd5 +
                ",downloadPath=" + mDownloadPath +
                ",type=" + mType +
                ",rules=" + mRules +
                ",}";
    }

    /**
     * Leaves the fields at their defaults: empty strings, false flags, a priority of 0 and a fresh
     * empty rules list.
     */
    public AppModule() {
    }

    @Keep
    public AppModule(String name, boolean enable, int priority, boolean forceRefresh, String md5, String downloadPath, String type
            , ArrayList<InterceptRule> rules) {
        mName = name;
        mEnable = enable;
        mPriority = priority;
        mForceRefresh = forceRefresh;
        mMd5 = md5;
        mDownloadPath = downloadPath;
        mType = type;
        mRules = rules;
    }
    /**
     * The initializer gives each instance built with the no-argument constructor its own empty
     * ArrayList, so two such modules never share a rules list.
     */
    @Keep private String mName = "";
    @Keep private boolean mEnable = false;
    @Keep private int mPriority = 0;
    @Keep private boolean mForceRefresh = false;
    @Keep private String mMd5 = "";
    @Keep private String mDownloadPath = "";
    @Keep private String mType = "";
    @Keep private ArrayList<InterceptRule> mRules = new ArrayList<>();
}
