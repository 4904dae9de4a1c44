/*
 * Holds a region's display name together with an integer tag; both are set in the constructor and
 * can be changed later through setters.
 */
package com.lanvilio.main.login.bean;

public class RegionBean {

    private String mRegionName;
    private int mTag;

    public RegionBean(String regionName, int tag) {
        mRegionName = regionName;
        mTag = tag;
    }

    public String getRegionName() {
        return mRegionName;
    }

    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    public int getTag() {
        return mTag;
    }

    public void setTag(int tag) {
        mTag = tag;
    }
}
