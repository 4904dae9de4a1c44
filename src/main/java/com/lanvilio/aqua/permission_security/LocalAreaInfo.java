/*
 * Mutable snapshot of the local user's area ids, together with version numbers for the area data
 * and for the cross-area rules.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class LocalAreaInfo
{
    // struct
    @Keep
    private ArrayList<String> mMyAreaIds = new ArrayList<>();   //本人所在区域ID
    @Keep
    private long mAcrossAreaRuleVersion = 0;   //跨区域规则版本号
    @Keep
    private long mAreaVersion = 0;   //区域信息版本号

    public LocalAreaInfo() {}
    /**
     * Keeps the passed list itself, so changes the caller makes after construction are visible
     * through getMyAreaIds.
     */
    @Keep
    public LocalAreaInfo(@NonNull ArrayList<String> myAreaIds, long acrossAreaRuleVersion, long areaVersion) {
        this.mMyAreaIds = myAreaIds;
        this.mAcrossAreaRuleVersion = acrossAreaRuleVersion;
        this.mAreaVersion = areaVersion;
    }

    public long getAcrossAreaRuleVersion(){ return mAcrossAreaRuleVersion;}
    public long getAreaVersion(){ return mAreaVersion;}
    /**
     * Returns the stored list, not a copy.
     */
    public @NonNull ArrayList<String> getMyAreaIds(){ return mMyAreaIds;}
    public @NonNull LocalAreaInfo setAcrossAreaRuleVersion(long acrossAreaRuleVersion){ this.mAcrossAreaRuleVersion = acrossAreaRuleVersion;return this;}
    public @NonNull LocalAreaInfo setAreaVersion(long areaVersion){ this.mAreaVersion = areaVersion;return this;}
    public @NonNull LocalAreaInfo setMyAreaIds(@NonNull ArrayList<String> myAreaIds){ this.mMyAreaIds = myAreaIds;return this;}

    @NonNull
    @Override
    public String toString(){
        // Example output: LocalAreaInfo{myAreaIds=[a1,
        // a2],acrossAreaRuleVersion=3,areaVersion=7,}.
        return "LocalAreaInfo{" +
            "myAreaIds=" + mMyAreaIds+
            ","+"acrossAreaRuleVersion=" + mAcrossAreaRuleVersion+
            ","+"areaVersion=" + mAreaVersion+
            ","+"}";
    }
}
