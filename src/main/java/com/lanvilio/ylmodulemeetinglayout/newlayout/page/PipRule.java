/*
 * Gives each PipRule constant a numeric value and an echelon-repeatable flag, held in public
 * non-final fields. Declaration order differs from value order: UNBLOCK_MEMBER, value 11, comes
 * before LOCAL, value 8.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.page;

public enum PipRule {
    DEFAULT(100, true),
    WHITEBOARD(1, true),
    SHARE(2, true),
    FOCUS(3, true),

    CHOOSE(4, true),
    INSPIRED(5, false),
    PRE_INSPIRED(6, false),
    FIRST_MEMBER(7, false),
    UNBLOCK_MEMBER(11, false),
    LOCAL(8, true),
    REMOTE_VIDEO_ON(9, true),
    REMOTE_VIDEO_OFF(10, true)
    ;

    public int value;
    public boolean mEchelonRepeatable;

    PipRule(int value, boolean echelonRepeatable) {
        this.value = value;
        this.mEchelonRepeatable = echelonRepeatable;
    }
}
