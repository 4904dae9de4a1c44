/*
 * Carries a single avatar URL string, empty by default, with a getter, a chaining setter and
 * toString.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class AcceptInviteParam {

    public AcceptInviteParam() {
        super();
    }

    @Keep
    public AcceptInviteParam(String url) {
        mAvatarUrl = url;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public AcceptInviteParam setAvatarUrl(String aAvatarUrl) {
        mAvatarUrl = aAvatarUrl;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder bld = new StringBuilder();
        bld.append("AcceptInviteParam{");
        bld.append("avatarUrl=");
        bld.append(mAvatarUrl);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private String mAvatarUrl = "";

}
