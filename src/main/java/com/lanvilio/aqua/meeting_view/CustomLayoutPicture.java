/*
 * Describes one window of a custom layout: its index, a fixed subscribe type, a prior subscribe
 * type, a list of PicturePriorSubscribeType.Data entries and a list of PictureSubscribeTarget
 * entries. Setters assign directly and return this for chaining. Lists are shared by reference
 * with whoever supplied them. CustomLayout keeps these objects in its pictures list.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 *
 * @Description 自定义布局窗口信息
 */

@Keep
public final class CustomLayoutPicture {
    /**
     * @Description 窗口标识
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * @Description 窗口固定订阅的流类型
     */
    public int getSubscribeType() {
        // The default 0 is numerically equal to CustomPictureType.Invalid; the setter accepts any
        // int.
        return mSubscribeType;
    }

    /**
     * @Description 窗口订阅流类型 (动态订阅流时，该字段为准)
     */
    public int getPriorSubscribeType() {
        // Stored apart from getSubscribeType. The two values are not reconciled here, so the
        // reader decides which one applies.
        return mPriorSubscribeType;
    }

    /**
     * @Description 动态窗口的订阅流类型设置
     */
    public ArrayList<PicturePriorSubscribeType.Data> getPriorSubscribeTypeList() {
        // Returns the live list; appending to it changes this picture without any setter call.
        return mPriorSubscribeTypeList;
    }

    /**
     * @Description 窗口指定订阅成员
     */
    public ArrayList<PictureSubscribeTarget> getSubscribeToUsers() {
        return mSubscribeToUsers;
    }

    /**
     * @Description 窗口标识
     */
    public CustomLayoutPicture setIndex(int index) {
        mIndex = index;
        return this;
    }

    /**
     * @Description 窗口固定订阅的流类型
     */
    public CustomLayoutPicture setSubscribeType(int subscribeType) {
        mSubscribeType = subscribeType;
        return this;
    }

    /**
     * @Description 窗口订阅流类型 (动态订阅流时，该字段为准)
     */
    public CustomLayoutPicture setPriorSubscribeType(int priorSubscribeType) {
        mPriorSubscribeType = priorSubscribeType;
        return this;
    }

    /**
     * @Description 动态窗口的订阅流类型设置
     */
    public CustomLayoutPicture setPriorSubscribeTypeList(ArrayList<PicturePriorSubscribeType.Data> priorSubscribeTypeList) {
        mPriorSubscribeTypeList = priorSubscribeTypeList;
        return this;
    }

    /**
     * @Description 窗口指定订阅成员
     */
    public CustomLayoutPicture setSubscribeToUsers(ArrayList<PictureSubscribeTarget> subscribeToUsers) {
        mSubscribeToUsers = subscribeToUsers;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "CustomLayoutPicture{" +
                "index=" + mIndex +
                "," +"subscribeType=" + mSubscribeType +
                "," +"priorSubscribeType=" + mPriorSubscribeType +
                "," +"priorSubscribeTypeList=" + mPriorSubscribeTypeList +
                "," +"subscribeToUsers=" + mSubscribeToUsers +
                "," + "}";
    }

    /**
     * Starts every int at 0 and both lists empty, so a default picture prints as
     * CustomLayoutPicture{index=0,subscribeType=0,priorSubscribeType=0,priorSubscribeTypeList=[],subscribeToUsers=[],}.
     */
    public CustomLayoutPicture() {
        mIndex = 0;
        mSubscribeType = 0;
        mPriorSubscribeType = 0;
        mPriorSubscribeTypeList = new ArrayList<>();
        mSubscribeToUsers = new ArrayList<>();
    }

    /**
     * Kept under minification. The three leading ints can be swapped without the compiler
     * noticing, and the lists are stored as given, null included.
     */
    @Keep
    public CustomLayoutPicture(int index,
                              int subscribeType,
                              int priorSubscribeType,
                              ArrayList<PicturePriorSubscribeType.Data> priorSubscribeTypeList,
                              ArrayList<PictureSubscribeTarget> subscribeToUsers) {
        mIndex = index;
        mSubscribeType = subscribeType;
        mPriorSubscribeType = priorSubscribeType;
        mPriorSubscribeTypeList = priorSubscribeTypeList;
        mSubscribeToUsers = subscribeToUsers;
    }

    @Keep
    private int mIndex;
    @Keep
    private int mSubscribeType;
    @Keep
    private int mPriorSubscribeType;
    @Keep
    private ArrayList<PicturePriorSubscribeType.Data> mPriorSubscribeTypeList;
    @Keep
    private ArrayList<PictureSubscribeTarget> mSubscribeToUsers;
};
