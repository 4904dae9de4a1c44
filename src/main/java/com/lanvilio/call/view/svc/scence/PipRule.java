/*
 * Defines the picture layout rules, each with an int code and a flag for whether tiles may repeat
 * between echelons; only SHARE and FOCUS set that flag.
 */
package com.lanvilio.call.view.svc.scence;

public enum PipRule {
    DEFAULT(100, false), // 默认分屏
    SHARE(1, true), // 共享采用默认的自适应布局
    FOCUS(2, true), // 焦点画面自适应布局
    INSPIRED(3, false), // 主讲人一画面
    PRE_INSPIRED(4, false), // 主讲人前一画面
    FIRST_MEMBER(5, false), // 第一个成员画面
    LOCAL(6, false),
    ;


    public int value;
    public boolean mEchelonRepeatable; //上下梯次tile是否可以重复

    PipRule(int value, boolean echelonRepeatable) {
        this.value = value;
        mEchelonRepeatable = echelonRepeatable;
    }

}
