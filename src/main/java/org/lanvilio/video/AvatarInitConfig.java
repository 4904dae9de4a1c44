/*
 * Holds a license key and two file paths used when an avatar is initialized. toString renders them
 * as a JSON object, which AvatarModules embeds under init_config and Modules embeds under
 * avatar_init_config.
 */
package org.lanvilio.video;

import java.io.Serializable;

class AvatarInitConfig implements Serializable {
    /**
     * Placeholder value that stays in place until setKey is called.
     */
    private String mKey = "YOUR_LICENSE_KEY";
    private String mTestImgPath = "";
    private String mTrainingModelPath = "";

    public AvatarInitConfig() {
    }

    public String getKey() {
        return mKey;
    }

    public String getTestImgPath() {
        return mTestImgPath;
    }

    public String getTrainingModelPath() {
        return mTrainingModelPath;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setTestImgPath(String path) {
        this.mTestImgPath = path;
    }

    public void setTrainingModelPath(String path) {
        this.mTrainingModelPath = path;
    }

    @Override
    public String toString() {
        // Every value is written as a quoted JSON string, under the keys test_image_path and
        // training_model_path rather than the field names.
        return "{" +
                "\"key\" : \"" + mKey + '\"' +
                ", \"test_image_path\" : \"" + mTestImgPath + '\"' +
                ", \"training_model_path\" : \"" + mTrainingModelPath + '\"' +

                '}';
    }
}
