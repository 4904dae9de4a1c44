/*
 * Records the layout state: a mode code plus the current basic layout and custom picture type as
 * plain ints. It also holds lists of available basic layouts and custom picture types, boxed in
 * Layout.Data and CustomPictureType.Data. Setters assign directly and return this, and the lists
 * are shared by reference. The current values and the lists are separate fields, so nothing here
 * checks that the current basic layout appears in the list.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 *
 * @Description 布局信息
 */

@Keep
public final class LayoutWrapper {
    /**
     * @Description 窗口模式
     */
    public int getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * Each element boxes one int, read through getData() or the public mData field; for example,
     * new Layout.Data(Layout.Gallery).getData() returns 2.
     */
    public ArrayList<Layout.Data> getBasicLayouts() {
        return mBasicLayouts;
    }

    public ArrayList<CustomPictureType.Data> getCustomPictureTypes() {
        return mCustomPictureTypes;
    }

    /**
     * @Description 当前基本布局类型
     */
    public int getCurrentBasicLayout() {
        return mCurrentBasicLayout;
    }

    /**
     * @Description 当前自定义窗口类型
     */
    public int getCurrentCustomPicType() {
        return mCurrentCustomPicType;
    }

    /**
     * @Description 窗口模式
     */
    public LayoutWrapper setCurrentMode(int currentMode) {
        mCurrentMode = currentMode;
        return this;
    }

    public LayoutWrapper setBasicLayouts(ArrayList<Layout.Data> basicLayouts) {
        mBasicLayouts = basicLayouts;
        return this;
    }

    public LayoutWrapper setCustomPictureTypes(ArrayList<CustomPictureType.Data> customPictureTypes) {
        mCustomPictureTypes = customPictureTypes;
        return this;
    }

    /**
     * @Description 当前基本布局类型
     */
    public LayoutWrapper setCurrentBasicLayout(int currentBasicLayout) {
        mCurrentBasicLayout = currentBasicLayout;
        return this;
    }

    /**
     * @Description 当前自定义窗口类型
     */
    public LayoutWrapper setCurrentCustomPicType(int currentCustomPicType) {
        mCurrentCustomPicType = currentCustomPicType;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Data elements do not override toString, so a non-empty list prints Object's default
        // class-and-hash form for each element.
        return "LayoutWrapper{" +
                "currentMode=" + mCurrentMode +
                "," +"basicLayouts=" + mBasicLayouts +
                "," +"customPictureTypes=" + mCustomPictureTypes +
                "," +"currentBasicLayout=" + mCurrentBasicLayout +
                "," +"currentCustomPicType=" + mCurrentCustomPicType +
                "," + "}";
    }

    /**
     * Every int starts at 0, the same number as LayoutMode.Invalid, Layout.Invalid and
     * CustomPictureType.Invalid, and both lists start empty.
     */
    public LayoutWrapper() {
        mCurrentMode = 0;
        mBasicLayouts = new ArrayList<>();
        mCustomPictureTypes = new ArrayList<>();
        mCurrentBasicLayout = 0;
        mCurrentCustomPicType = 0;
    }

    /**
     * Kept under minification; the three int parameters can be swapped without any compile error.
     */
    @Keep
    public LayoutWrapper(int currentMode,
                        ArrayList<Layout.Data> basicLayouts,
                        ArrayList<CustomPictureType.Data> customPictureTypes,
                        int currentBasicLayout,
                        int currentCustomPicType) {
        mCurrentMode = currentMode;
        mBasicLayouts = basicLayouts;
        mCustomPictureTypes = customPictureTypes;
        mCurrentBasicLayout = currentBasicLayout;
        mCurrentCustomPicType = currentCustomPicType;
    }

    @Keep
    private int mCurrentMode;
    @Keep
    private ArrayList<Layout.Data> mBasicLayouts;
    @Keep
    private ArrayList<CustomPictureType.Data> mCustomPictureTypes;
    @Keep
    private int mCurrentBasicLayout;
    @Keep
    private int mCurrentCustomPicType;
};
