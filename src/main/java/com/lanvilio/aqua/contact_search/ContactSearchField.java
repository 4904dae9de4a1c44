/*
 * Ten field numbers, 0 to 9 with no gaps, which ContactSearchCondition carries as Data wrappers in
 * its searchFields list.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactSearchField {

    int Name = 0; // 显示名称
    int FileAssist = 1; // 文件助手
    int EnterpriseName = 2; // 企业名称
    int Alias = 3; // 别名
    int Telephone = 4; // 电话号码
    int Account = 5; // 账号信息
    int PhoneExtension = 6; // 分机
    int Email = 7; // 邮箱
    int Title = 8; // 头衔
    int RoomPosition = 9; // 位置信息

    /**
     * Final int wrapper used as the element type of ContactSearchCondition's searchFields list.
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
