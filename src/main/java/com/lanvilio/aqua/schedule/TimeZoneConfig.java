/*
 * Holds one time zone's settings as a mutable record: an id, a numeric UTC offset, an offset
 * label, Chinese and English names, and a list of Rule objects for daylight-saving changes. Each
 * setter stores its argument and returns this, so calls chain, e.g. new
 * TimeZoneConfig().setZoneId(id).setUtcOffset(off). No value is validated on the way in or out.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TimeZoneConfig {
    /**
     * 时区id
     */
    @Keep
    private String mZoneId;
    /**
     * 时区偏移量
     */
    @Keep
    private long mUtcOffset;
    /**
     * 时区偏移显示
     */
    @Keep
    private String mOffsetDisplayName;
    /**
     * 时区中文名称
     */
    @Keep
    private String mCnZoneName;
    /**
     * 时区英文名称
     */
    @Keep
    private String mUsZoneName;
    /**
     * 夏令时时间转换规则
     */
    @Keep
    private ArrayList<Rule> mRule;


    public TimeZoneConfig() {
        // Defaults are empty strings, a zero offset and a fresh empty list, so a new instance
        // returns non-null values until a setter stores null.
        this("",0,"","","",new ArrayList<Rule>());
    }

    @Keep
    public TimeZoneConfig(String zoneId, long utcOffset, String offsetDisplayName, String cnZoneName, String usZoneName, ArrayList<Rule> rule) {
        mZoneId = zoneId;
        mUtcOffset = utcOffset;
        mOffsetDisplayName = offsetDisplayName;
        mCnZoneName = cnZoneName;
        mUsZoneName = usZoneName;
        mRule = rule;
    }

    public String getZoneId(){
        return mZoneId;
    }
    public long getUtcOffset(){
        return mUtcOffset;
    }
    public String getOffsetDisplayName(){
        return mOffsetDisplayName;
    }
    public String getCnZoneName(){
        return mCnZoneName;
    }
    public String getUsZoneName(){
        return mUsZoneName;
    }
    /**
     * Returns the stored list itself, so adding to it changes this object's rules.
     */
    public ArrayList<Rule> getRule(){
        return mRule;
    }


    public TimeZoneConfig setZoneId(String zoneId){
        mZoneId=zoneId;
        return this;
    }
    public TimeZoneConfig setUtcOffset(long utcOffset){
        mUtcOffset=utcOffset;
        return this;
    }
    public TimeZoneConfig setOffsetDisplayName(String offsetDisplayName){
        mOffsetDisplayName=offsetDisplayName;
        return this;
    }
    public TimeZoneConfig setCnZoneName(String cnZoneName){
        mCnZoneName=cnZoneName;
        return this;
    }
    public TimeZoneConfig setUsZoneName(String usZoneName){
        mUsZoneName=usZoneName;
        return this;
    }
    public TimeZoneConfig setRule(ArrayList<Rule> rule){
        mRule=rule;
        return this;
    }


    @Override
    public String toString() {
        // With defaults this gives
        // TimeZoneConfig{zoneId=,utcOffset=0,offsetDisplayName=,cnZoneName=,usZoneName=,rule=[],},
        // and the rule list prints through ArrayList.toString using each Rule's own toString.
        return "TimeZoneConfig{" +
                "zoneId=" + mZoneId + ","+
                "utcOffset=" + mUtcOffset + ","+
                "offsetDisplayName=" + mOffsetDisplayName + ","+
                "cnZoneName=" + mCnZoneName + ","+
                "usZoneName=" + mUsZoneName + ","+
                "rule=" + mRule + ","+
        "}";
    }
}
