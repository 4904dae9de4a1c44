package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * The error a meeting credential request failed with, read from the JSON the service returns.
 */
public class MeetingCredentialInfoEntity extends BizCodeModel {
}
