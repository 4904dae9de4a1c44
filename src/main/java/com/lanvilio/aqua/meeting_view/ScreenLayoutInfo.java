/*
 * Describes how one split screen is laid out: its index, a type string, the ids of the users
 * placed on it and whether thumbnails show. The constructor, setters and getters pass the user
 * list by reference. A list handed in or read out therefore stays shared with this object, and
 * later changes on either side show up in both.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 某个分屏的布局信息
 */
@Keep
public final class ScreenLayoutInfo {
    /**
    * 分屏索引
    */
    @Keep
    private int mScreenIndex;

    /**
    * 分屏类型
    */
    @Keep
    private String mType;

    /**
    * 分屏布局的用户列表
    */
    @Keep
    private ArrayList<Integer> mUsers;

    /**
    * 是否显示缩略图
    */
    @Keep
    private boolean mThumbnailSwitch;

    /**
     * Defaults give an empty type string and a fresh empty user list rather than null, so
     * getUsers() can be iterated at once on a new object.
     */
    public ScreenLayoutInfo() {
        mScreenIndex = 0;
        mType = "";
        mUsers = new ArrayList<>();
        mThumbnailSwitch = false;
    }

    @Keep
    public ScreenLayoutInfo(int screen_index, String type, ArrayList<Integer> users, boolean thumbnail_switch) {
        mScreenIndex = screen_index;
        mType = type;
        mUsers = users;
        mThumbnailSwitch = thumbnail_switch;
    }

    public int getScreenIndex() {
        return mScreenIndex;
    }

    public boolean getThumbnailSwitch() {
        return mThumbnailSwitch;
    }

    public String getType() {
        return mType;
    }

    public ArrayList<Integer> getUsers() {
        return mUsers;
    }

    public ScreenLayoutInfo setScreenIndex(int screen_index) {
        mScreenIndex = screen_index;
        return this;
    }

    public ScreenLayoutInfo setThumbnailSwitch(boolean thumbnail_switch) {
        mThumbnailSwitch = thumbnail_switch;
        return this;
    }

    public ScreenLayoutInfo setType(String type) {
        mType = type;
        return this;
    }

    public ScreenLayoutInfo setUsers(ArrayList<Integer> users) {
        mUsers = users;
        return this;
    }

    @Override
    public String toString() {
        return "ScreenLayoutInfo{screenIndex=" + mScreenIndex + ",type=" + mType + ",users=" + mUsers + ",thumbnailSwitch=" + mThumbnailSwitch + ",}";
    }
}
