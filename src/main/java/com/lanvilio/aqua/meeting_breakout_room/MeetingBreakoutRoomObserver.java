/*
 * Receives breakout-room events. Every method has an empty body, so a listener overrides only the
 * events it needs and the rest do nothing.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

/**
 * Because this is a concrete class with no-op methods, a plain new MeetingBreakoutRoomObserver()
 * is a valid argument to addObserver. Each callback takes the meetingId of its event first, and
 * status arguments use BreakoutRoomStatus values.
 */
@Keep
public class MeetingBreakoutRoomObserver {

	/**
	 * 分组讨论状态变化事件
	 */
	@Keep
	public void onBreakoutRoomStatusChanged(
		int meetingId,
		@BreakoutRoomStatus int oldStatus,
		@BreakoutRoomStatus int newStatus
	) {
	}

	/**
	 * 分组讨论信息更新事件
	 */
	@Keep
	public void onBreakoutRoomInfoChanged(
		                int meetingId,
		BreakoutRoomInfo xOldinfo,
		BreakoutRoomInfo xNewInfo
	) {
	}

	/**
	 * 收到邀请加入讨论室事件
	 */
	@Keep
	public void onInviteJoinBreakoutRoom(
		int meetingId,
		InviteJoinRoomInfo msg
	) {
	}

	/**
	 * 主持人发送广播事件
	 */
	@Keep
	public void onRecvBoBroadcastMsg(
		int meetingId,
		BroadcastSender sender,
		String msg
	) {
	}

	/**
	 * 语音广播开始事件
	 */
	@Keep
	public void onBroadcastVoiceStarted(
		int meetingId,
		BroadcastSender sender
	) {
	}

	/**
	 * 语音广播结束事件
	 */
	@Keep
	public void onBroadcastVoiceEnded(
		int meetingId
	) {
	}

	/**
	 * 主持人收到求助
	 */
	@Keep
	public void onHostRecvBoHelp(
		int meetingId,
		int roomIndex
	) {
	}

	/**
	 * 求助状态变化事件
	 */
	@Keep
	public void onBoHelpStateChanged(
		int meetingId,
		BoHelpInfo info
	) {
	}

	/**
	 * 新建某个讨论分组事件
	 */
	@Keep
	public void onBreakoutRoomItemAdd(
		int meetingId
	) {
	}

}
