/*
 * Records an avatar's absolute local file path together with an int spec value, as a mutable pair
 * whose setters chain.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionAvatarPath {
    @Keep
    private String mAbsoluteLocalPath;

    @Keep
    private int mSpec;

    public SessionAvatarPath() {
        // Defaults to an empty path and spec 0, the value SessionAvatarSpecifications gives
        // Thumbnail; getAbsoluteLocalPath returns "" rather than null until a path is set.
        mAbsoluteLocalPath = "";
        mSpec = 0;
    }

    @Keep
    public SessionAvatarPath(String mAbsoluteLocalPath, int mSpec) {
        this.mAbsoluteLocalPath = mAbsoluteLocalPath;
        this.mSpec = mSpec;
    }

    
    
    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }
    
    
    public int getSpec() {
        return mSpec;
    }
    
    
    public SessionAvatarPath setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }
    
    
    public SessionAvatarPath setSpec(int spec) {
        // Accepts any int; nothing limits it to the values 0 and 1 that
        // SessionAvatarSpecifications defines.
        mSpec = spec;
        return this;
    }
    
    @Override
    public String toString() {
        return "SessionAvatarPath{" 
                + "absoluteLocalPath=" + mAbsoluteLocalPath
                + ",spec=" + mSpec
                + ",}";
    }
}
