/*
 * Share connection states, declared in order from Ringing through Finished after Invalid.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 共享状态
 */
public enum ShareState {
    Invalid  ,
    Ringing  ,
    PreConnecting  ,
    Connecting  ,
    Establish ,
    Finished ,
}
