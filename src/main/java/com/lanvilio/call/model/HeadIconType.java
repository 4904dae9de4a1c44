/*
 * Maps each avatar kind to an icon drawable resource and a tag string resource, with 0 meaning
 * none. MEMBER and MEMBER_WITH_CUSTOM carry neither. DEFAULT has an icon but no tag.
 * EXTERNAL_STAFF reuses the default icon and adds its own tag.
 */
package com.lanvilio.call.model;

import res.DrawableRes;
import res.StringRes;

public enum HeadIconType {
    DEFAULT(DrawableRes.ic_avatar_default, 0),
    MEMBER(0, 0),
    HARDWARE(DrawableRes.ic_avatar_hardware, StringRes.tag_hardware),
    THIRD_PARTY_JOIN(DrawableRes.ic_avatar_third_party, StringRes.tag_third_party_join), // 第三方入会
    PSTN(DrawableRes.ic_avatar_pstn, StringRes.tag_pstn),// 电话入会
    WECHAT_MINI_PROGRAM(DrawableRes.ic_avatar_wechat_mini_program, StringRes.tag_wechat_mini_program),// 小程序入会
    EXTERNAL_STAFF(DrawableRes.ic_avatar_default, StringRes.tag_external_staff),// 外部人员
    MEMBER_WITH_CUSTOM(0, 0)
    ;

    private final int mIconRes;
    private final int mStrId;
    HeadIconType(int res, int strId) {
        this.mIconRes = res;
        this.mStrId = strId;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getStrId() {
        return mStrId;
    }
}
