package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * The choice settings of a vote question that an answer's statistics carry. Serializable, as the
 * statistics that hold it are.
 */
public class ChoiceSettingEntity implements Serializable {
}
