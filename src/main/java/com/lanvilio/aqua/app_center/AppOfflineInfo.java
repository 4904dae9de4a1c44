/*
 * Groups the AppModule entries for one app under a single global enable flag, as a mutable record
 * filled by the constructor or by chained setters that return this.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AppOfflineInfo {
    @Keep
    public String getApp() {
        return mApp;
    }

    @Keep
    public AppOfflineInfo setApp(String app) {
        mApp = app;
        return this;
    }

    @Keep
    public boolean getGlobalEnable() {
        return mGlobalEnable;
    }

    @Keep
    public AppOfflineInfo setGlobalEnable(boolean globalEnable) {
        mGlobalEnable = globalEnable;
        return this;
    }

    /**
     * Returns the held list directly, so changes made through it alter this object. Nothing here
     * combines the global flag with each module's own enable flag.
     */
    @Keep
    public ArrayList<AppModule> getModules() {
        return mModules;
    }

    @Keep
    public AppOfflineInfo setModules(ArrayList<AppModule> modules) {
        mModules = modules;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        return "AppOfflineInfo{" +
                "app=" + mApp +
                ",globalEnable=" + mGlobalEnable +
                ",modules=" + mModules +
                ",}";
    }

    public AppOfflineInfo() {
    }

    @Keep
    public AppOfflineInfo(String app, boolean globalEnable, ArrayList<AppModule> modules) {
        mApp = app;
        mGlobalEnable = globalEnable;
        mModules = modules;
    }
    @Keep private String mApp = "";
    @Keep private boolean mGlobalEnable = false;
    /**
     * Each instance gets a fresh empty list, which the constructor or setModules replaces with
     * whatever list it receives, null included.
     */
    @Keep private ArrayList<AppModule> mModules = new ArrayList<>();
}
