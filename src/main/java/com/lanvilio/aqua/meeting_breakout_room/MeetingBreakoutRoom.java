/*
 * Exposes the breakout-room feature as static native methods, each keyed by an int meetingId.
 * Actions return nothing and report through a Callback: creating, deleting or renaming rooms,
 * assigning users, starting or ending discussion, broadcasting and handling help requests. Queries
 * return a Response directly to the caller. Event listeners are MeetingBreakoutRoomObserver
 * instances, registered through addObserver and unregistered through removeObserver.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no fields or instance methods, so every call goes straight to native code and no state is
 * kept on the Java side. The data classes in this package serve as argument and result types.
 * Arguments such as roomIndex, userId, ArrayList and UserQueryInfo are passed through with no
 * Java-side checks. Action methods take Callback<Void>, or a Callback of a result list as in
 * searchBreakoutRoomUsers. Getters wrap results such as counts, flags, Integer-keyed maps and
 * lists in Response.
 */
@Keep
public class MeetingBreakoutRoom {

	/**
	 * 添加分组讨论事件监听
	 */
	@Keep
	static public native void addObserver(
		MeetingBreakoutRoomObserver observer
	);

	/**
	 * 移除分组讨论事件监听
	 */
	@Keep
	static public native void removeObserver(
		MeetingBreakoutRoomObserver observer
	);

	/**
	 * 新增分组讨论室
	 */
	@Keep
	static public native void addBreakoutRoom(
		int meetingId,
		String subject,
		Callback<Void> callback
	);

	/**
	 * 创建分组讨论室，参数见 CreateBreakoutRoomParam
	 */
	@Keep
	static public native void createBreakoutRoom(
		int meetingId,
		CreateBreakoutRoomParam param,
		Callback<Void> callback
	);

	/**
	 * 删除分组讨论室
	 */
	@Keep
	static public native void deleteBreakoutRoom(
		int meetingId,
		int roomIndex,
		Callback<Void> callback
	);

	/**
	 * 更新讨论室主题
	 */
	@Keep
	static public native void updateBreakoutRoomSubject(
		int meetingId,
		int roomIndex,
		String subject,
		Callback<Void> callback
	);

	/**
	 * 开始语音广播
	 */
	@Keep
	static public native void startBroadcastVoice(
		int meetingId,
		Callback<Void> callback
	);

	/**
	 * 停止语音广播
	 */
	@Keep
	static public native void endBroadcastVoice(
		int meetingId,
		Callback<Void> callback
	);

	/**
	 * 主持人广播消息
	 */
	@Keep
	static public native void sendBoBroadcastMsg(
		int meetingId,
		String msg,
		Callback<Void> callback
	);

	/**
	 * 开始讨论
	 */
	@Keep
	static public native void startDiscuss(
		int meetingId,
		Callback<Void> callback
	);

	/**
	 * 结束讨论
	 */
	@Keep
	static public native void endDiscuss(
		int meetingId,
		Callback<Void> callback
	);

	/**
	 * 用户分组
	 */
	@Keep
	static public native void assignUser(
		int meetingId,
		int roomIndex,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 用户批量分组
	 */
	@Keep
	static public native void assignUsers(
		int meetingId,
		int roomIndex,
		ArrayList<Integer> userIds,
		Callback<Void> callback
	);

	/**
	 * 用户取消分组
	 */
	@Keep
	static public native void unAssignUser(
		int meetingId,
		int roomIndex,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 获取分组讨论信息
	 */
	@Keep
	static public native Response<BreakoutRoomInfo> getBreakoutRoomInfo(
		int meetingId
	);

	/**
	 * 获取我归属的讨论室
	 */
	@Keep
	static public native Response<BreakoutRoomSimpleItem> getMyBelongRoom(
		int meetingId
	);

	/**
	 * 根据条件获取讨论室用户
	 */
	@Keep
	static public native Response<ArrayList<BreakoutRoomUser>> getBreakoutRoomUsers(
		int meetingId,
		UserQueryInfo queryInfo
	);

	/**
	 * 按关键字搜索讨论室用户
	 */
	@Keep
	static public native void searchBreakoutRoomUsers(
		int meetingId,
		UserQueryInfo queryInfo,
		String strKey,
		Callback<ArrayList<BreakoutRoomUser>> callback
	);

	/**
	 * 请求主持人帮助
	 */
	@Keep
	static public native void requestBoHelp(
		int meetingId,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 取消求助
	 */
	@Keep
	static public native void cancelBoHelp(
		int meetingId,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 接受求助
	 */
	@Keep
	static public native void acceptBoHelp(
		int meetingId,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 拒绝求助
	 */
	@Keep
	static public native void refuseBoHelp(
		int meetingId,
		int userId,
		Callback<Void> callback
	);

	/**
	 * 获取所有讨论室的求助信息
	 */
	@Keep
	static public native Response<HashMap<Integer, BoHelpInfo>> getBoHelpInfoMap(
		int meetingId
	);

	/**
	 * 获取求助信息
	 */
	@Keep
	static public native Response<BoHelpInfo> getBoHelpInfo(
		int meetingId
	);

	/**
	 * 获取指定讨论室的求助信息
	 */
	@Keep
	static public native Response<BoHelpInfo> getBoHelpInfoByRoomIndex(
		int meetingId,
		int roomIndex
	);

	/**
	 * 获取已分配讨论室的用户个数
	 */
	@Keep
	static public native Response<Integer> getAlreadyAssignAllCount(
		int meetingId
	);

	/**
	 * 判断是否存在预分配的用户
	 */
	@Keep
	static public native Response<Boolean> isExistPreAssign(
		int meetingId
	);

	/**
	 * 获取语音广播信息
	 */
	@Keep
	static public native Response<BroadcastVoiceInfo> getBroadcastVoiceInfo(
		int meetingId
	);

	/**
	 * 更新分组讨论选项
	 */
	@Keep
	static public native void updateOption(
		int meetingId,
		BreakoutRoomOption option,
		Callback<Void> callback
	);

}
