package com.lanvilio.service.meeting.ylservice.model;

/**
 * 噪声屏蔽等级
 */
public enum NoiseBlockLevel {
    //关闭
    Off,

    //低
    Low,

    //中
    Middle,

    //高
    High,
}
