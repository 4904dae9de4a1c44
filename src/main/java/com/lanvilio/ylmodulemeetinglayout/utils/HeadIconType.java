/*
 * Pairs each head icon category with a fixed drawable resource id and string resource id, which
 * the two getters return unchanged.
 */
package com.lanvilio.ylmodulemeetinglayout.utils;

import resource.DrawableIds;
import resource.StringIds;

public enum HeadIconType {
    DEFAULT(DrawableIds.head_default, 0),
    /**
     * Zero is not a valid Android resource id, so callers need to check the ids before loading
     * them for MEMBER, MEMBER_WITH_CUSTOM and DEFAULT's string.
     */
    MEMBER(0, 0),
    HARDWARE(DrawableIds.head_hardware, StringIds.head_hardware),
    THIRD_PARTY_JOIN(DrawableIds.head_third_party, StringIds.head_third_party_join),
    PSTN(DrawableIds.head_pstn, StringIds.head_pstn),
    WECHAT_MINI_PROGRAM(DrawableIds.head_wechat_mini_program, StringIds.head_wechat_mini_program),
    EXTERNAL_STAFF(DrawableIds.head_default, StringIds.head_external_staff),
    MEMBER_WITH_CUSTOM(0, 0)
    ;

    private final int mIconRes;
    private final int mStrId;

    HeadIconType(int iconRes, int strId) {
        mIconRes = iconRes;
        mStrId = strId;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getStrId() {
        return mStrId;
    }
}
