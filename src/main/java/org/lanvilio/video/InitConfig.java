/*
 * Holds a license key plus module and log paths for module initialization. Modules and
 * FilterModules both embed it under init_config. toString writes only the key, module path and log
 * path, each as a quoted string.
 */
package org.lanvilio.video;

import java.io.Serializable;

class InitConfig implements Serializable {
    /**
     * Placeholder value that stays in place until setKey is called.
     */
    private String mKey = "YOUR_LICENSE_KEY";
    private String mModulePath = null;
    private String mLogPath = null;
    private String mTestImgPath = "";
    private String mTrainingModelPath = "";

    public InitConfig() {
    }

    public String getKey() {
        return mKey;
    }

    public String getLogPath() {
        return mLogPath;
    }

    public String getModulePath() {
        return mModulePath;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setLogPath(String logPath) {
        mLogPath = logPath;
    }

    public void setModulePath(String modulePath) {
        mModulePath = modulePath;
    }

    @Override
    public String toString() {
        // Until setModulePath and setLogPath are called, both paths are null and appear as the
        // quoted text "null".
        return "{" +
                "\"key\" : \"" + mKey + '\"' +
                ", \"module_path\" : \"" + mModulePath + '\"' +
                ", \"log_path\" : \"" + mLogPath + '\"' +
                '}';
    }
}
