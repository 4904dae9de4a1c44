package com.lanvilio.service.phone.model;

/**
 * Function: 通话号码联系人类型枚举
 */

public enum NumberType {
    /**
     * The comment numbers equal the ordinals, so add new types at the end.
     */
    Normal, //0 普通
    Mobilephone, //1 手机号码
    Ringgroup, //2 呼叫组
    Callqueue, //3 呼叫队列
    Secretary, //4 秘书
    ExternalNumber,//5 外部号码
    Extension, //6 分机
}
