/*
 * Describes one room as a mutable value object: string id, name and number, three int codes and a
 * list of location strings. Strings default to empty, ints to 0 and the list to an empty
 * ArrayList. The full constructor and the setters store arguments as given, and the getters return
 * the stored references, so callers and this object can share the same list.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class RoomInfo {
	/**
	 * 会议室ID
	 **/
	@Keep
	private String mRoomId = String.valueOf("");
	/**
	 * 会议室名称
	 **/
	@Keep
	private String mName = String.valueOf("");
	/**
	 * 会议室号码
	 **/
	@Keep
	private String mNumber = String.valueOf("");
	/**
	 * 房间类型
	 **/
	@Keep
	private int mType = 0;
	/**
	 * 会议室的位置描述
	 **/
	@Keep
	private ArrayList<String> mLocations = new ArrayList<>();
	/**
	 * 会议室类型
	 **/
	@Keep
	private int mConferenceRoomType = 0;
	/**
	 * 签到状态
	 **/
	@Keep
	private int mConferenceCheckinStatus = 0;

	/**
	 * Keeps every default, so no getter returns null on an object built here.
	 */
	public RoomInfo() {
	}

	/**
	 * No validation: any int is stored unchanged, and a null string or list replaces the non-null
	 * default.
	 */
	@Keep
	public RoomInfo(
			String roomId,
			String name,
			String number,
			int type,
			ArrayList<String> locations,
			int conferenceRoomType,
			int conferenceCheckinStatus
	) {
		mRoomId = roomId;
		mName = name;
		mNumber = number;
		mType = type;
		mLocations = locations;
		mConferenceRoomType = conferenceRoomType;
		mConferenceCheckinStatus = conferenceCheckinStatus;
	}

	public int getConferenceCheckinStatus() {
		return mConferenceCheckinStatus;
	}

	public int getConferenceRoomType() {
		return mConferenceRoomType;
	}

	/**
	 * Returns the live list; edits made through it change this RoomInfo.
	 */
	public ArrayList<String> getLocations() {
		return mLocations;
	}

	public String getName() {
		return mName;
	}

	public String getNumber() {
		return mNumber;
	}

	public String getRoomId() {
		return mRoomId;
	}

	public int getType() {
		return mType;
	}

	/**
	 * Like every setter here, it returns this so several fields can be set in one chained
	 * expression.
	 */
	public RoomInfo setConferenceCheckinStatus(int conferenceCheckinStatus) {
		mConferenceCheckinStatus = conferenceCheckinStatus;
		return this;
	}

	public RoomInfo setConferenceRoomType(int conferenceRoomType) {
		mConferenceRoomType = conferenceRoomType;
		return this;
	}

	public RoomInfo setLocations(ArrayList<String> locations) {
		mLocations = locations;
		return this;
	}

	public RoomInfo setName(String name) {
		mName = name;
		return this;
	}

	public RoomInfo setNumber(String number) {
		mNumber = number;
		return this;
	}

	public RoomInfo setRoomId(String roomId) {
		mRoomId = roomId;
		return this;
	}

	public RoomInfo setType(int type) {
		mType = type;
		return this;
	}

	@Override
	public String toString() {
		// Prints fields in declaration order, with locations rendered by ArrayList.toString.
		return "RoomInfo{"
				+ "roomId=" + mRoomId
				+ ",name=" + mName
				+ ",number=" + mNumber
				+ ",type=" + mType
				+ ",locations=" + mLocations
				+ ",conferenceRoomType=" + mConferenceRoomType
				+ ",conferenceCheckinStatus=" + mConferenceCheckinStatus
				+ ",}";
	}
}
