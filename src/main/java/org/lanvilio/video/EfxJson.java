/*
 * Root of the video effects configuration. It holds a name, a maximum frame rate and three module
 * slots: Modules, FilterModules and AvatarModules. toString writes the whole tree as one JSON
 * object by concatenating the children's own toString output. The slots are public fields, so they
 * can be filled either directly or through the setters.
 */
package org.lanvilio.video;

import java.io.Serializable;

public class EfxJson implements Serializable {
    /**
     * Defaults are the name "direct_out" and a maximum of 30 frames per second.
     */
    private String mName = "direct_out";
    private int mMaxFrameRate = 30;

    public Modules mModules = null;
    public FilterModules mFilterModules = null;
    public AvatarModules mAvatarModules = null;

    public AvatarModules getAvatarModules() {
        return mAvatarModules;
    }

    public FilterModules getFilterModules() {
        return mFilterModules;
    }

    public int getMaxFrameRate() {
        return mMaxFrameRate;
    }

    public Modules getModules() {
        return mModules;
    }

    public String getName() {
        return mName;
    }

    public void setAvatarModules(AvatarModules filterModules) {
        this.mAvatarModules = filterModules;
    }

    public void setFilterModules(FilterModules filterModules) {
        this.mFilterModules = filterModules;
    }

    public void setMaxFrameRate(int maxFrameRate) {
        this.mMaxFrameRate = maxFrameRate;
    }

    public void setModules(Modules modules) { this.mModules = modules; }

    public void setName(String name) { this.mName = name; }

    @Override
    public String toString() {
        // The modules array always has three entries in fixed order, and an empty slot prints as
        // null, e.g. with only mModules set the array is [{...},null,null].
        return "{" +
                "\"name\" : \"" + mName + '\"' +
                ", \"max_frame_rate\" : " + mMaxFrameRate +
                ", \"modules\" : " + '[' + mModules + "," + mFilterModules + "," + mAvatarModules + ']' +
                '}';
    }
}
