/*
 * Aggregates one custom layout's settings: index, name and type, its pictures, polling parameters
 * and flags, designated and listed poll entries, and a BackgroundFile. Every setter assigns
 * directly and returns this, so a layout can be built by chaining calls on a default instance.
 * Lists and the BackgroundFile are held by reference and shared with whoever supplied them. No
 * field is checked against or derived from another here.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 *
 * @Description 自定义布局
 */

@Keep
public final class CustomLayout {
    /**
     * @Description 自定义布局标识
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * @Description 自定义布局名称
     */
    public String getName() {
        return mName;
    }

    /**
     * @Description 自定义布局类型
     */
    public String getType() {
        return mType;
    }

    /**
     * @Description 自定义图片信息
     */
    public ArrayList<CustomLayoutPicture> getPictures() {
        return mPictures;
    }

    /**
     * @Description 自动轮询时间间隔。 单位: 秒
     */
    public int getPollSeconds() {
        // Returned as stored; nothing here requires a positive value, so the default 0 passes
        // through unchanged.
        return mPollSeconds;
    }

    /**
     * @Description 自动轮询窗口数
     */
    public int getPollCount() {
        return mPollCount;
    }

    /**
     * @Description 不同成员终端不显示相同窗口
     */
    public boolean getDisallowShowSameVideo() {
        return mDisallowShowSameVideo;
    }

    /**
     * @Description 隐藏纯音频终端
     */
    public boolean getHideNonVideo() {
        return mHideNonVideo;
    }

    /**
     * @Description 自动轮询是否显示本地视频画面
     */
    public boolean getPollShowSelf() {
        return mPollShowSelf;
    }

    /**
     * @Description 是否启用自动轮询
     */
    public boolean getPollListOn() {
        // Only a stored flag; pollSeconds, pollCount and the poll lists keep their values whether
        // it is true or false.
        return mPollListOn;
    }

    /**
     * @Description 是否隐藏无画面窗口
     */
    public boolean getHideNoPictureEnabled() {
        return mHideNoPictureEnabled;
    }

    /**
     * @Description 自动轮询用户设置
     */
    public ArrayList<PollDesignated> getPollDesignatedList() {
        // Returns the live list, not a copy, so adding to it changes this layout directly.
        return mPollDesignatedList;
    }

    /**
     * @Description 自动轮询窗口信息
     */
    public ArrayList<PollList> getPollList() {
        return mPollList;
    }

    /**
     * @Description 是否从第一组轮询信息开始轮询
     */
    public boolean getPollFromFirst() {
        return mPollFromFirst;
    }

    /**
     * @Description 背景图信息
     */
    public BackgroundFile getBackgroundFile() {
        // A default-constructed layout returns its own empty BackgroundFile here. After
        // setBackgroundFile(null), or the kept constructor given null, this returns null.
        return mBackgroundFile;
    }

    /**
     * @Description 自定义布局标识
     */
    public CustomLayout setIndex(int index) {
        mIndex = index;
        return this;
    }

    /**
     * @Description 自定义布局名称
     */
    public CustomLayout setName(String name) {
        mName = name;
        return this;
    }

    /**
     * @Description 自定义布局类型
     */
    public CustomLayout setType(String type) {
        mType = type;
        return this;
    }

    /**
     * @Description 自定义图片信息
     */
    public CustomLayout setPictures(ArrayList<CustomLayoutPicture> pictures) {
        // Stores the list itself, so later edits the caller makes to it are visible through
        // getPictures.
        mPictures = pictures;
        return this;
    }

    /**
     * @Description 自动轮询时间间隔。 单位: 秒
     */
    public CustomLayout setPollSeconds(int pollSeconds) {
        mPollSeconds = pollSeconds;
        return this;
    }

    /**
     * @Description 自动轮询窗口数
     */
    public CustomLayout setPollCount(int pollCount) {
        // Stored independently of the poll list; setting 4 while the poll list holds two entries
        // keeps both values exactly as given.
        mPollCount = pollCount;
        return this;
    }

    /**
     * @Description 不同成员终端不显示相同窗口
     */
    public CustomLayout setDisallowShowSameVideo(boolean disallowShowSameVideo) {
        mDisallowShowSameVideo = disallowShowSameVideo;
        return this;
    }

    /**
     * @Description 隐藏纯音频终端
     */
    public CustomLayout setHideNonVideo(boolean hideNonVideo) {
        mHideNonVideo = hideNonVideo;
        return this;
    }

    /**
     * @Description 自动轮询是否显示本地视频画面
     */
    public CustomLayout setPollShowSelf(boolean pollShowSelf) {
        mPollShowSelf = pollShowSelf;
        return this;
    }

    /**
     * @Description 是否启用自动轮询
     */
    public CustomLayout setPollListOn(boolean pollListOn) {
        mPollListOn = pollListOn;
        return this;
    }

    /**
     * @Description 是否隐藏无画面窗口
     */
    public CustomLayout setHideNoPictureEnabled(boolean hideNoPictureEnabled) {
        mHideNoPictureEnabled = hideNoPictureEnabled;
        return this;
    }

    /**
     * @Description 自动轮询用户设置
     */
    public CustomLayout setPollDesignatedList(ArrayList<PollDesignated> pollDesignatedList) {
        mPollDesignatedList = pollDesignatedList;
        return this;
    }

    /**
     * @Description 自动轮询窗口信息
     */
    public CustomLayout setPollList(ArrayList<PollList> pollList) {
        mPollList = pollList;
        return this;
    }

    /**
     * @Description 是否从第一组轮询信息开始轮询
     */
    public CustomLayout setPollFromFirst(boolean pollFromFirst) {
        mPollFromFirst = pollFromFirst;
        return this;
    }

    /**
     * @Description 背景图信息
     */
    public CustomLayout setBackgroundFile(BackgroundFile backgroundFile) {
        // Replaces the whole reference. Changing one field through getBackgroundFile() and its
        // setters instead mutates the shared object in place.
        mBackgroundFile = backgroundFile;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested objects print through their own toString. One default picture shows as
        // pictures=[CustomLayoutPicture{index=0,subscribeType=0,priorSubscribeType=0,priorSubscribeTypeList=[],subscribeToUsers=[],}],
        // and a null list or file prints as null.
        return "CustomLayout{" +
                "index=" + mIndex +
                "," +"name=" + mName +
                "," +"type=" + mType +
                "," +"pictures=" + mPictures +
                "," +"pollSeconds=" + mPollSeconds +
                "," +"pollCount=" + mPollCount +
                "," +"disallowShowSameVideo=" + mDisallowShowSameVideo +
                "," +"hideNonVideo=" + mHideNonVideo +
                "," +"pollShowSelf=" + mPollShowSelf +
                "," +"pollListOn=" + mPollListOn +
                "," +"hideNoPictureEnabled=" + mHideNoPictureEnabled +
                "," +"pollDesignatedList=" + mPollDesignatedList +
                "," +"pollList=" + mPollList +
                "," +"pollFromFirst=" + mPollFromFirst +
                "," +"backgroundFile=" + mBackgroundFile +
                "," + "}";
    }

    /**
     * Gives each reference field a fresh empty value, so every default instance owns separate
     * lists and its own BackgroundFile. Its getters return no null until a setter supplies one.
     */
    public CustomLayout() {
        mIndex = 0;
        mName = "";
        mType = "";
        mPictures = new ArrayList<>();
        mPollSeconds = 0;
        mPollCount = 0;
        mDisallowShowSameVideo = false;
        mHideNonVideo = false;
        mPollShowSelf = false;
        mPollListOn = false;
        mHideNoPictureEnabled = false;
        mPollDesignatedList = new ArrayList<>();
        mPollList = new ArrayList<>();
        mPollFromFirst = false;
        mBackgroundFile = new BackgroundFile();
    }

    /**
     * Kept under minification. It takes all fifteen fields in the order toString prints them and
     * stores each argument as given, null included. Five adjacent boolean parameters can be
     * swapped without any compile error.
     */
    @Keep
    public CustomLayout(int index,
                       String name,
                       String type,
                       ArrayList<CustomLayoutPicture> pictures,
                       int pollSeconds,
                       int pollCount,
                       boolean disallowShowSameVideo,
                       boolean hideNonVideo,
                       boolean pollShowSelf,
                       boolean pollListOn,
                       boolean hideNoPictureEnabled,
                       ArrayList<PollDesignated> pollDesignatedList,
                       ArrayList<PollList> pollList,
                       boolean pollFromFirst,
                       BackgroundFile backgroundFile) {
        mIndex = index;
        mName = name;
        mType = type;
        mPictures = pictures;
        mPollSeconds = pollSeconds;
        mPollCount = pollCount;
        mDisallowShowSameVideo = disallowShowSameVideo;
        mHideNonVideo = hideNonVideo;
        mPollShowSelf = pollShowSelf;
        mPollListOn = pollListOn;
        mHideNoPictureEnabled = hideNoPictureEnabled;
        mPollDesignatedList = pollDesignatedList;
        mPollList = pollList;
        mPollFromFirst = pollFromFirst;
        mBackgroundFile = backgroundFile;
    }

    @Keep
    private int mIndex;
    @Keep
    private String mName;
    @Keep
    private String mType;
    @Keep
    private ArrayList<CustomLayoutPicture> mPictures;
    @Keep
    private int mPollSeconds;
    @Keep
    private int mPollCount;
    @Keep
    private boolean mDisallowShowSameVideo;
    @Keep
    private boolean mHideNonVideo;
    @Keep
    private boolean mPollShowSelf;
    @Keep
    private boolean mPollListOn;
    @Keep
    private boolean mHideNoPictureEnabled;
    @Keep
    private ArrayList<PollDesignated> mPollDesignatedList;
    @Keep
    private ArrayList<PollList> mPollList;
    @Keep
    private boolean mPollFromFirst;
    @Keep
    private BackgroundFile mBackgroundFile;
};
