package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A second (slave) media stream of the meeting, by its stream id. The layout only passes it on.
 */
public class SlaveMediaStreamInfo {
}
