/*
 * Pairs an app name with a module name in a small mutable record, set through the two-argument
 * constructor or through chained setters that return this. Both names default to empty strings and
 * neither is checked.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class AppModuleName {
    @Keep
    public String getAppName() {
        return mAppName;
    }

    @Keep
    public AppModuleName setAppName(String appName) {
        mAppName = appName;
        return this;
    }

    @Keep
    public String getModuleName() {
        return mModuleName;
    }

    @Keep
    public AppModuleName setModuleName(String moduleName) {
        mModuleName = moduleName;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        return "AppModuleName{" +
                "appName=" + mAppName +
                ",moduleName=" + mModuleName +
                ",}";
    }

    public AppModuleName() {
    }

    /**
     * Stores both arguments as given, so a null name replaces the empty default.
     */
    @Keep
    public AppModuleName(String appName, String moduleName) {
        mAppName = appName;
        mModuleName = moduleName;
    }
    @Keep private String mAppName = "";
    @Keep private String mModuleName = "";
}
