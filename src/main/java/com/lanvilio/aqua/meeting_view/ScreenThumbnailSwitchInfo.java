/*
 * Pairs a split-screen index with a flag for whether its thumbnails show. It carries the same
 * index and flag as ScreenLayoutInfo, without the type or user list, and its setters return this
 * so updates can chain.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

/**
 * 某个分屏的缩略图显示信息
 */
@Keep
public final class ScreenThumbnailSwitchInfo {
    /**
    * 分屏索引
    */
    @Keep
    private int mScreenIndex;

    /**
    * 是否显示缩略图
    */
    @Keep
    private boolean mThumbnailSwitch;

    /**
     * By default this is screen 0 with thumbnails off.
     */
    public ScreenThumbnailSwitchInfo() {
        mScreenIndex = 0;
        mThumbnailSwitch = false;
    }

    @Keep
    public ScreenThumbnailSwitchInfo(int screen_index, boolean thumbnail_switch) {
        mScreenIndex = screen_index;
        mThumbnailSwitch = thumbnail_switch;
    }

    public int getScreenIndex() {
        return mScreenIndex;
    }

    public boolean getThumbnailSwitch() {
        return mThumbnailSwitch;
    }

    public ScreenThumbnailSwitchInfo setScreenIndex(int screen_index) {
        mScreenIndex = screen_index;
        return this;
    }

    public ScreenThumbnailSwitchInfo setThumbnailSwitch(boolean thumbnail_switch) {
        mThumbnailSwitch = thumbnail_switch;
        return this;
    }

    @Override
    public String toString() {
        // For index 2 with thumbnails on this prints
        // ScreenThumbnailSwitchInfo{screenIndex=2,thumbnailSwitch=true,}.
        return "ScreenThumbnailSwitchInfo{screenIndex=" + mScreenIndex + ",thumbnailSwitch=" + mThumbnailSwitch + ",}";
    }
}
