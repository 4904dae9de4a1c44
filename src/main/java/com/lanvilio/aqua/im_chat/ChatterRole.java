/*
 * Lists int codes for a chat participant's role, with 0 to 5 for the known roles and -1 for none,
 * plus an immutable Data wrapper that holds one code.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ChatterRole {
    /*
 * @desp 聊天成员
 */
    int ChatMember = 0;
    /*
 * @desp 群成员
 */
    int GroupMember = 1;
    /*
 * @desp 群主
 */
    int GroupOwner = 2;
    /*
 * @desp 管理员
 */
    int GroupAdmin = 3;
    /*
 * @desp 前台
 */
    int Receptionist = 4;
    /*
 * @desp 来宾
 */
    int Visitor = 5;
    /*
 * @desp 未知
 */
    int None = -1;

    /**
     * Data stores any int, including values outside the listed codes; being nested in an
     * interface, it is implicitly public and static.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
