package com.lanvilio.service.phone.model;

/**
 * Function: 通话类型,应用场景枚举
 *
 */
public enum PhoneCallType {
	/**
	 * Narrower than CallStyle: it has only point-to-point and Teams meetings.
	 */
	P2P,			//点对点通话
	TEAMS_MEETING,	//Teams会议
}
