/*
 * Holds the start settings for an avatar: an integer type and two model paths. toString renders
 * them as the JSON object that AvatarModules nests under start_config.
 */
package org.lanvilio.video;

import java.io.Serializable;

class AvatarStartConfig implements Serializable {
    /**
     * Written unquoted under the key "type", so it stays numeric in the JSON.
     */
    private int avatarType = 0;
    private String mModelPath = null;
    private String mTrainModelPath  = null;

    public AvatarStartConfig() {

    }

    public int getAvatarType() {
        return avatarType;
    }

    public String getModelPath() {
        return mModelPath;
    }
    public String getTrainModelPath() {
        return mTrainModelPath;
    }

    public void setAvatarType(int type) {
        avatarType = type;
    }

    public void setModelPath(String path) {
        this.mModelPath =  path;
    }

    public void setTrainModelPath(String path){
        this.mTrainModelPath = path;
    }

    @Override
    public String toString() {
        // Paths that were never set are null and appear as the quoted text "null".
        return "{" +
                "\"type\" : " + avatarType +
                ", \"model_path\" : \"" + mModelPath + '\"' +
                ", \"training_model_path\" : \"" + mTrainModelPath + '\"' +

                '}';
    }
}
