package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * Invalid holds ordinal 0, ahead of the three reconnect states.
 */
public enum MediaServerChannelStatusEntity {
    Invalid,
    ReconnectTrying,//MediaServer channel重连中
    ReconnectSucceed,//MediaServer channel重连成功
    ReconnectFailed;//MediaServer channel重连失败
}
