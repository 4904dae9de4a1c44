package com.lanvilio.ylservice.account.bean;

/**
 * Account registration states. ordinal() follows declaration order, so reordering the constants
 * changes their ordinals.
 */
public enum AccountState {
    /**
     * 未知，当前状态未知，一般用于专有云或其他厂商提供的对接方式
     */
    UNKNOWN,
    /**
     * 注册中，一般 register 时设置此状态
     */
    REGING,
    /**
     * 注册成功，回调中必须和 reg_ok 同时回调
     */
    REGED,
    /**
     * 选择企业中
     */
    SELECTING,
    /**
     * 账号被停用
     */
    DISABLED,
    /**
     * 注册失败，回调中必须和 reg_failed 同时回调
     */
    REG_FAILED,
}
