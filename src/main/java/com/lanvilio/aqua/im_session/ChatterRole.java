/*
 * Lists a participant's role in a chat as ints, from None (-1) through Visitor (5). The @IntDef
 * lets lint restrict annotated ints to these values, and Data wraps one of them in an object.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    ChatterRole.None,
    ChatterRole.ChatMember,
    ChatterRole.GroupMember,
    ChatterRole.GroupOwner,
    ChatterRole.GroupAdmin,
    ChatterRole.Receptionist,
    ChatterRole.Visitor
})
@Retention(RetentionPolicy.SOURCE)
public @interface ChatterRole {
    // None sits below 0, so ChatMember takes 0, and a zero int is a real role rather than the
    // unset case.
    int None = -1;
    /**
     * 单聊成员
     */
    int ChatMember = 0;
    /**
     * 群聊成员
     */
    int GroupMember = 1;
    /**
     * 群拥有者
     */
    int GroupOwner = 2;
    /**
     * 管理员
     */
    int GroupAdmin = 3;
    /**
     * 客服
     */
    int Receptionist = 4;
    /**
     * 访客
     */
    int Visitor = 5;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }
        @Keep
        public int getData() { return mData;}
    }
}
