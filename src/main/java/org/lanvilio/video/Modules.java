/*
 * Describes the base module entry that EfxJson places first in its modules array. Unlike the
 * filter and avatar entries, it holds two init configs, InitConfig and AvatarInitConfig, alongside
 * a StartConfig. toString nests all three under fixed keys. Its start-config getter is spelled
 * GetStartConfig.
 */
package org.lanvilio.video;

import java.io.Serializable;

class Modules implements Serializable {
    private String mName = null;
    private boolean mEnable = true;
    private String mLibName = null;
    private InitConfig mInitConfig = null;
    private AvatarInitConfig mAvatarInitConfig = null;
    private StartConfig mStartConfig = null;

    public Modules() {
    }

    public StartConfig GetStartConfig() {
        return mStartConfig;
    }

    public AvatarInitConfig getAvatarInitConfig() {
        return mAvatarInitConfig;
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

    public void setAvatarInitConfig(AvatarInitConfig config) {
        this.mAvatarInitConfig = config;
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

    public void setStartConfig(StartConfig config) {
        mStartConfig = config;
    }

    @Override
    public String toString() {
        // Fields are written in fixed order: name, enable, lib_name, init_config,
        // avatar_init_config, start_config. Unset configs print as bare null.
        return "{" +
                "\"name\" : \"" + mName + '\"' +
                ", \"enable\" : " + mEnable +
                ", \"lib_name\" : \"" + mLibName + '\"' +
                ", \"init_config\" : " + mInitConfig +
                ", \"avatar_init_config\" : " + mAvatarInitConfig +
                ", \"start_config\" : " + mStartConfig +
                '}';
    }
}
