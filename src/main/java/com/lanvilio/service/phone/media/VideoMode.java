/*
 * Video adaptation mode: AVC at ordinal 0, SVC at ordinal 1.
 */
package com.lanvilio.service.phone.media;

/**
 * Function: 视频适配模式
 *
 */
public enum VideoMode {

    AVC,    //0
    SVC     //1
}
