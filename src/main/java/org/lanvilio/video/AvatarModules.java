/*
 * Describes one avatar module entry: its name, enable flag, library name, init and start configs,
 * and a minimum-frame-rate fragment. toString builds the JSON text by nesting the toString output
 * of AvatarInitConfig and AvatarStartConfig. EfxJson places this object third in its modules
 * array. getEnable and isEnable both read the same flag.
 */
package org.lanvilio.video;

import java.io.Serializable;

class AvatarModules implements Serializable {
    private String mName = null;
    private boolean mEnable = true;
    private String mLibName = null;
    private AvatarInitConfig mInitConfig = null;
    private AvatarStartConfig mStartConfig = null;
    /**
     * Holds raw JSON object text that toString inserts unquoted. The default yields "test_min_fps"
     * : { "test_min_fps": 18 }, so setTestMinFps needs a whole JSON value, not a bare number
     * string.
     */
    private String test_min_fps = "{ \"test_min_fps\":  18 }";

    public AvatarModules() {
    }

    public boolean getEnable() {
        return mEnable;
    }

    public AvatarInitConfig getInitConfig() {
        return mInitConfig;
    }

    public String getLibName() {
        return mLibName;
    }

    public String getName() {
        return mName;
    }

    public AvatarStartConfig getStartConfig() {
        return mStartConfig;
    }

    public String getTestMinFps() {
        return test_min_fps;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setInitConfig(AvatarInitConfig config) {
        mInitConfig = config;
    }

    public void setLibName(String libName) {
        mLibName = libName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStartConfig(AvatarStartConfig config) {
        mStartConfig = config;
    }

    public void setTestMinFps(String mTestMinFps) {
        this.test_min_fps = mTestMinFps;
    }

    @Override
    public String toString() {
        // A null child config prints as a bare null, while a null name or lib name prints as
        // quoted text, e.g. "name" : "null".
        return "{" +
                "\"name\" : \"" + mName + '\"' +
                ", \"enable\" : " + mEnable +
                ", \"lib_name\" : \"" + mLibName + '\"' +
                ", \"test_min_fps\" : " + test_min_fps +
                ", \"init_config\" : " + mInitConfig +
                ", \"start_config\" : " + mStartConfig +
                '}';
    }
}
