package com.lanvilio.ylmodulemeetinglayout.bar;

public enum MediaAction$MicStatus {
    // 隐藏
    GONE,
    // 静音
    MUTE,
    // 取消静音
    UNMUTE,
    // 举手
    HAND_UP,
    // 手放下
    HAND_DOWN,
    // 禁止使用
    DENIED,
    // 禁用
    UNENABLE
}
