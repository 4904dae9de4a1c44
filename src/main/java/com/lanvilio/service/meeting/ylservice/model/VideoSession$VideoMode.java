package com.lanvilio.service.meeting.ylservice.model;

/**
 * 视频模式
 */
public enum VideoSession$VideoMode {
    //AVC模式
    AVC,
    //SVC模式
    SVC;
}
