/*
 * Describes one filter module: its name, enable flag, library name, an InitConfig and a
 * FilterStartConfig. toString nests the two configs' JSON into one object. EfxJson places it
 * second in the modules array. Unlike AvatarModules, it carries no test_min_fps entry.
 */
package org.lanvilio.video;

import java.io.Serializable;

class FilterModules implements Serializable {
    private String mName = null;
    private boolean mEnable = true;
    private String mLibName = null;
    private InitConfig mInitConfig = null;
    private FilterStartConfig mStartConfig = null;

    public FilterModules() {
    }

    public boolean getEnable() {
        return mEnable;
    }

    public InitConfig getInitConfig() {
        return mInitConfig;
    }

    public String getLibName() {
        return mLibName;
    }

    public String getName() {
        return mName;
    }

    public FilterStartConfig getStartConfig() {
        return mStartConfig;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setInitConfig(InitConfig config) {
        mInitConfig = config;
    }

    public void setLibName(String libName) {
        mLibName = libName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStartConfig(FilterStartConfig config) {
        mStartConfig = config;
    }

    @Override
    public String toString() {
        // A null config prints as a bare null, and null name or lib name strings print as the
        // quoted text "null".
        return "{" +
                "\"name\" : \"" + mName + '\"' +
                ", \"enable\" : " + mEnable +
                ", \"lib_name\" : \"" + mLibName + '\"' +
                ", \"init_config\" : " + mInitConfig +
                ", \"start_config\" : " + mStartConfig +
                '}';
    }
}
