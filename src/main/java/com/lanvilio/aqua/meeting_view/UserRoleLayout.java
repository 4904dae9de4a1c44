/*
 * Groups a layout mode number with a BasicLayout and a CustomLayout object. Both objects are held
 * by reference, so changing one obtained from a getter changes this layout too. Setters return
 * this so calls can chain.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

/**
 * 布局信息
 */
@Keep
public final class UserRoleLayout {
    /**
    * 布局模式
    */
    @Keep
    private int mMode;

    /**
    * 基础布局模式
    * @see BasicLayout
    */
    @Keep
    private BasicLayout mBasicLayout;

    /**
    * 自定义布局模式
    * @see CustomLayout
    */
    @Keep
    private CustomLayout mCustomLayout;

    /**
     * Mode starts at 0 and each layout object is newly constructed, so neither getter returns null
     * unless a setter or the full constructor passes null.
     */
    public UserRoleLayout() {
        mMode = 0;
        mBasicLayout = new BasicLayout();
        mCustomLayout = new CustomLayout();
    }

    @Keep
    public UserRoleLayout(int mode, BasicLayout basicLayout, CustomLayout customLayout) {
        mMode = mode;
        mBasicLayout = basicLayout;
        mCustomLayout = customLayout;
    }

    public BasicLayout getBasicLayout() {
        return mBasicLayout;
    }

    public CustomLayout getCustomLayout() {
        return mCustomLayout;
    }

    public int getMode() {
        return mMode;
    }

    public UserRoleLayout setBasicLayout(BasicLayout basicLayout) {
        mBasicLayout = basicLayout;
        return this;
    }

    public UserRoleLayout setCustomLayout(CustomLayout customLayout) {
        mCustomLayout = customLayout;
        return this;
    }

    public UserRoleLayout setMode(int mode) {
        mMode = mode;
        return this;
    }

    @Override
    public String toString() {
        return "UserRoleLayout{mode=" + mMode + ",basicLayout=" + mBasicLayout + ",customLayout=" + mCustomLayout + ",}";
    }
}
