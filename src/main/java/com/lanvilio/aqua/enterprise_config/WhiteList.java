/*
 * Groups three lists of string ids, for users, groups and user groups, and ScreenCaptureConfig
 * holds one for mobile and one for desktop. The no-argument constructor creates three empty lists,
 * while the three-argument constructor and the setters keep the caller's list objects.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class WhiteList
{
    /**
     * Makes no copy, so the caller and this object share each list, and a null argument is stored
     * as null.
     */
    @Keep
    public WhiteList(ArrayList<String> userIds, ArrayList<String> groupIds, ArrayList<String> userGroupIds) {
        this.mUserIds = userIds;
        this.mGroupIds = groupIds;
        this.mUserGroupIds = userGroupIds;
    }

    
    /**
     * The getters hand out the live list, so adding to or removing from the result changes this
     * WhiteList.
     */
    public ArrayList<String>           getGroupIds() {
        return mGroupIds;
    }

    
    public ArrayList<String>           getUserGroupIds() {
        return mUserGroupIds;
    }

    
    public ArrayList<String>           getUserIds() {
        return mUserIds;
    }

    public WhiteList setGroupIds(ArrayList<String> groupIds) {
        this.mGroupIds = groupIds;
        return this;
    }

    public WhiteList setUserGroupIds(ArrayList<String> userGroupIds) {
        this.mUserGroupIds = userGroupIds;
        return this;
    }

    public WhiteList setUserIds(ArrayList<String> userIds) {
        this.mUserIds = userIds;
        return this;
    }

    /**
     * ArrayList prints as [a, b], so a default instance gives
     * WhiteList{userIds=[],groupIds=[],userGroupIds=[],}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WhiteList{");
        builder.append("userIds=").append(mUserIds).append(",");
        builder.append("groupIds=").append(mGroupIds).append(",");
        builder.append("userGroupIds=").append(mUserGroupIds).append(",");
        builder.append("}");
        return builder.toString();
    }

    public WhiteList() {
        this.mUserIds = new ArrayList<>();
        this.mGroupIds = new ArrayList<>();
        this.mUserGroupIds = new ArrayList<>();
    }

    
    @Keep
    private ArrayList<String>     mUserIds;  

    
    @Keep
    private ArrayList<String>     mGroupIds;  

    
    @Keep
    private ArrayList<String>     mUserGroupIds;  


}
