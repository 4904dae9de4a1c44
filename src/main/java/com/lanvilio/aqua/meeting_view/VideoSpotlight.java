/*
 * Holds the list of user ids in the spotlight layout. The default constructor makes an empty list,
 * while the other constructor and the setter keep the caller's list itself, so later edits to that
 * list show here.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 聚光灯布局模式
 */
@Keep
public final class VideoSpotlight {
    /**
    * 聚光灯用户列表
    */
    @Keep
    private ArrayList<Integer> mSpotlightUsers;

    public VideoSpotlight() {
        mSpotlightUsers = new ArrayList<>();
    }

    @Keep
    public VideoSpotlight(ArrayList<Integer> spotlightUsers) {
        mSpotlightUsers = spotlightUsers;
    }

    public ArrayList<Integer> getSpotlightUsers() {
        return mSpotlightUsers;
    }

    public VideoSpotlight setSpotlightUsers(ArrayList<Integer> spotlightUsers) {
        mSpotlightUsers = spotlightUsers;
        return this;
    }

    @Override
    public String toString() {
        return "VideoSpotlight{spotlightUsers=" + mSpotlightUsers + ",}";
    }
}
