/*
 * Declares the JNI entry points through which the Java proxy classes in this package create, read,
 * write and free native video structs and lists, call the native video module's free functions,
 * and receive calls back from native code. A proxy passes its native address as a long, usually
 * followed by the proxy object itself, so the native side works on the real object while the Java
 * wrapper stays reachable for the length of the call. Calls from native code arrive through the
 * static SwigDirector methods. These turn raw ints into enum constants and raw addresses into
 * proxy objects, then invoke the Java override on the observer or callback instance. The static
 * initializer runs swig_module_init when the class is first initialized.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Holds only static members and no instance state. Under the default JNI naming, native methods
 * are resolved by package, class and method name, so renaming a native method, changing its
 * parameter types or moving the class breaks the binding, and the next call throws
 * UnsatisfiedLinkError.
 */
public class videoJNI {
  /**
   * BoolResponse accessors. Each setter/getter pair writes or reads one member of the native
   * struct at address jarg1. The jarg1_ proxy rides along only to keep the Java wrapper reachable
   * while native code dereferences the address. The bizCode, message and data triple seen here
   * recurs in every Response type below.
   */
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  /**
   * The message travels as a Java String and is converted at the boundary. A getter produces a new
   * Java String from native data rather than returning the object that was set.
   */
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  /**
   * Returns the address of a freshly allocated native BoolResponse. That long means something only
   * to delete_BoolResponse and the accessors above. It must be freed exactly once, through
   * delete_BoolResponse.
   */
  public final static native long new_BoolResponse();
  /**
   * Frees the object at jarg1. Afterwards the same address must not reach any accessor, and
   * passing it here a second time would free it twice.
   */
  public final static native void delete_BoolResponse(long jarg1);
  /**
   * Int64Response has the same bizCode/message/data shape as BoolResponse. Here data is a signed
   * 64-bit value that maps one-to-one onto Java long, so no widening or truncation happens in
   * either direction.
   */
  public final static native void Int64Response_bizCode_set(long jarg1, Int64Response jarg1_, int jarg2);
  public final static native int Int64Response_bizCode_get(long jarg1, Int64Response jarg1_);
  public final static native void Int64Response_message_set(long jarg1, Int64Response jarg1_, String jarg2);
  public final static native String Int64Response_message_get(long jarg1, Int64Response jarg1_);
  public final static native void Int64Response_data_set(long jarg1, Int64Response jarg1_, long jarg2);
  public final static native long Int64Response_data_get(long jarg1, Int64Response jarg1_);
  public final static native long new_Int64Response();
  public final static native void delete_Int64Response(long jarg1);
  /**
   * Three constructor forms for the 64-bit list. __SWIG_0 builds an empty list, and __SWIG_1
   * copies the list found at jarg1. __SWIG_2 builds jarg1 copies of the value jarg2, so (3, 7L)
   * yields [7, 7, 7]. Each returns a new native address that delete_ListLongLong must eventually
   * free.
   */
  public final static native long new_ListLongLong__SWIG_0();
  public final static native long new_ListLongLong__SWIG_1(long jarg1, ListLongLong jarg1_);
  public final static native long new_ListLongLong__SWIG_2(int jarg1, long jarg2);
  /**
   * capacity reports how many elements fit before the native storage has to grow, and can be
   * larger than doSize. reserve(n) only raises that capacity and never changes the element count,
   * so reserving 100 on an empty list still leaves doSize at 0.
   */
  public final static native long ListLongLong_capacity(long jarg1, ListLongLong jarg1_);
  public final static native void ListLongLong_reserve(long jarg1, ListLongLong jarg1_, long jarg2);
  /**
   * clear drops every element but leaves the list object itself alive; it still needs
   * delete_ListLongLong.
   */
  public final static native void ListLongLong_clear(long jarg1, ListLongLong jarg1_);
  public final static native int ListLongLong_doSize(long jarg1, ListLongLong jarg1_);
  public final static native boolean ListLongLong_isEmpty(long jarg1, ListLongLong jarg1_);
  /**
   * __SWIG_0 appends at the end. __SWIG_1 inserts at index jarg2 and shifts later elements up by
   * one, so inserting 9 at index 1 of [4, 5] gives [4, 9, 5].
   */
  public final static native void ListLongLong_doAdd__SWIG_0(long jarg1, ListLongLong jarg1_, long jarg2);
  public final static native void ListLongLong_doAdd__SWIG_1(long jarg1, ListLongLong jarg1_, int jarg2, long jarg3);
  /**
   * doGet reads the element at index jarg2. doSet overwrites it with jarg3 and returns the value
   * it replaced. doRemove deletes it, shifts later elements down and returns the removed value.
   * Worked on [4, 9, 5]: doSet(1, 8) returns 9 and leaves [4, 8, 5], then doRemove(0) returns 4
   * and leaves [8, 5].
   */
  public final static native long ListLongLong_doGet(long jarg1, ListLongLong jarg1_, int jarg2);
  public final static native long ListLongLong_doSet(long jarg1, ListLongLong jarg1_, int jarg2, long jarg3);
  public final static native long ListLongLong_doRemove(long jarg1, ListLongLong jarg1_, int jarg2);
  /**
   * Removes the half-open range from index jarg2 up to, but not including, jarg3. So (0, 2) on [4,
   * 8, 5] leaves [5], and equal bounds remove nothing.
   */
  public final static native void ListLongLong_doRemoveRange(long jarg1, ListLongLong jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListLongLong(long jarg1);
  /**
   * CursorData pairs an int size with a data member that crosses as a bare long with no proxy
   * companion. Nothing on the Java side tracks or frees whatever that value refers to, and these
   * accessors do not relate size to it.
   */
  public final static native void CursorData_size_set(long jarg1, CursorData jarg1_, int jarg2);
  public final static native int CursorData_size_get(long jarg1, CursorData jarg1_);
  public final static native void CursorData_data_set(long jarg1, CursorData jarg1_, long jarg2);
  public final static native long CursorData_data_get(long jarg1, CursorData jarg1_);
  public final static native long new_CursorData();
  public final static native void delete_CursorData(long jarg1);
  /**
   * frameId is a 64-bit value. data_set copies the CursorData found at jarg2 into the frame.
   * data_get returns the address of the CursorData held inside the frame rather than a separate
   * object, so a wrapper built on that address must not outlive the CursorFrame it came from.
   */
  public final static native void CursorFrame_frameId_set(long jarg1, CursorFrame jarg1_, long jarg2);
  public final static native long CursorFrame_frameId_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_data_set(long jarg1, CursorFrame jarg1_, long jarg2, CursorData jarg2_);
  public final static native long CursorFrame_data_get(long jarg1, CursorFrame jarg1_);
  /**
   * format and the four edges are plain ints, as are monitorWidth and monitorHeight. These
   * accessors store whatever they are given and do not check that left is at most right or that
   * the box lies within the monitor size.
   */
  public final static native void CursorFrame_format_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_format_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_left_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_left_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_right_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_right_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_top_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_top_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_bottom_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_bottom_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_monitorWidth_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_monitorWidth_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_monitorHeight_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_monitorHeight_get(long jarg1, CursorFrame jarg1_);
  public final static native long new_CursorFrame();
  public final static native void delete_CursorFrame(long jarg1);
  /**
   * A rectangle described by four int edges. With left 100 and right 740 a reader computes a width
   * of 640, but no width or height is stored, so callers derive them from the edges.
   */
  public final static native void ScreenRect_left_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_left_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_right_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_right_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_top_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_top_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_bottom_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_bottom_get(long jarg1, ScreenRect jarg1_);
  public final static native long new_ScreenRect();
  public final static native void delete_ScreenRect(long jarg1);
  /**
   * appRect and appRectInMonitor are ScreenRect values embedded in the struct. The setters copy
   * the rectangle passed in, and the getters return the address of the embedded copy, so writing
   * through that address changes this VideoScreenInfo directly.
   */
  public final static native void VideoScreenInfo_appRect_set(long jarg1, VideoScreenInfo jarg1_, long jarg2, ScreenRect jarg2_);
  public final static native long VideoScreenInfo_appRect_get(long jarg1, VideoScreenInfo jarg1_);
  public final static native void VideoScreenInfo_appRectInMonitor_set(long jarg1, VideoScreenInfo jarg1_, long jarg2, ScreenRect jarg2_);
  public final static native long VideoScreenInfo_appRectInMonitor_get(long jarg1, VideoScreenInfo jarg1_);
  /**
   * rectChanged is an independent flag; setting the rectangles does not update it, and setting it
   * does not touch them.
   */
  public final static native void VideoScreenInfo_rectChanged_set(long jarg1, VideoScreenInfo jarg1_, boolean jarg2);
  public final static native boolean VideoScreenInfo_rectChanged_get(long jarg1, VideoScreenInfo jarg1_);
  public final static native long new_VideoScreenInfo();
  public final static native void delete_VideoScreenInfo(long jarg1);
  /**
   * A flat per-channel stats record of int fields plus an enable flag. Units and ranges come from
   * whoever fills it in; these accessors neither scale nor check the values.
   */
  public final static native void VideoChannelStats_userId_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_userId_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_width_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_width_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_height_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_height_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_lossRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_lossRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_jitter_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_jitter_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_bitRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_bitRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_rtt_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_rtt_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_totalLossPackets_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_totalLossPackets_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_codec_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_codec_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_profile_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_profile_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_signalStrength_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_signalStrength_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_frameRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_frameRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_enable_set(long jarg1, VideoChannelStats jarg1_, boolean jarg2);
  public final static native boolean VideoChannelStats_enable_get(long jarg1, VideoChannelStats jarg1_);
  /**
   * Allocates a standalone VideoChannelStats, the form needed when passing one into a list or
   * response setter, which copy it.
   */
  public final static native long new_VideoChannelStats();
  public final static native void delete_VideoChannelStats(long jarg1);
  /**
   * Same operations as ListLongLong, but the elements are structs. Values go in as address plus
   * proxy and are copied into the list, while doGet hands back the address of the element stored
   * inside the list. Because the list can grow its storage (see capacity and reserve), that
   * address should not be held across adds, reserves or removals.
   */
  public final static native long new_ListVideoChannelStats__SWIG_0();
  public final static native long new_ListVideoChannelStats__SWIG_1(long jarg1, ListVideoChannelStats jarg1_);
  /**
   * __SWIG_2 fills the new list with jarg1 copies of the VideoChannelStats at jarg2; later changes
   * to that source struct do not reach the copies.
   */
  public final static native long new_ListVideoChannelStats__SWIG_2(int jarg1, long jarg2, VideoChannelStats jarg2_);
  public final static native long ListVideoChannelStats_capacity(long jarg1, ListVideoChannelStats jarg1_);
  public final static native void ListVideoChannelStats_reserve(long jarg1, ListVideoChannelStats jarg1_, long jarg2);
  public final static native void ListVideoChannelStats_clear(long jarg1, ListVideoChannelStats jarg1_);
  public final static native int ListVideoChannelStats_doSize(long jarg1, ListVideoChannelStats jarg1_);
  public final static native boolean ListVideoChannelStats_isEmpty(long jarg1, ListVideoChannelStats jarg1_);
  public final static native void ListVideoChannelStats_doAdd__SWIG_0(long jarg1, ListVideoChannelStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native void ListVideoChannelStats_doAdd__SWIG_1(long jarg1, ListVideoChannelStats jarg1_, int jarg2, long jarg3, VideoChannelStats jarg3_);
  public final static native long ListVideoChannelStats_doGet(long jarg1, ListVideoChannelStats jarg1_, int jarg2);
  public final static native long ListVideoChannelStats_doSet(long jarg1, ListVideoChannelStats jarg1_, int jarg2, long jarg3, VideoChannelStats jarg3_);
  public final static native long ListVideoChannelStats_doRemove(long jarg1, ListVideoChannelStats jarg1_, int jarg2);
  public final static native void ListVideoChannelStats_doRemoveRange(long jarg1, ListVideoChannelStats jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListVideoChannelStats(long jarg1);
  /**
   * Response wrapper around one VideoChannelStats plus the usual bizCode and message. data_set
   * copies the stats in, and data_get returns the address of the embedded copy, valid only while
   * the response lives.
   */
  public final static native void VideoChannelStatsResponse_bizCode_set(long jarg1, VideoChannelStatsResponse jarg1_, int jarg2);
  public final static native int VideoChannelStatsResponse_bizCode_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native void VideoChannelStatsResponse_message_set(long jarg1, VideoChannelStatsResponse jarg1_, String jarg2);
  public final static native String VideoChannelStatsResponse_message_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native void VideoChannelStatsResponse_data_set(long jarg1, VideoChannelStatsResponse jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native long VideoChannelStatsResponse_data_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native long new_VideoChannelStatsResponse();
  public final static native void delete_VideoChannelStatsResponse(long jarg1);
  /**
   * Aggregates bandwidth figures with embedded send and recv VideoChannelStats and an embedded
   * recvList. recvList_set replaces the whole list with a copy, while adding through the address
   * from recvList_get edits the list that lives inside this VideoStreamStats.
   */
  public final static native void VideoStreamStats_type_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_type_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_sendBandwidth_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_sendBandwidth_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recvBandwidth_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_recvBandwidth_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_signalStrength_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_signalStrength_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_send_set(long jarg1, VideoStreamStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native long VideoStreamStats_send_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recv_set(long jarg1, VideoStreamStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native long VideoStreamStats_recv_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recvList_set(long jarg1, VideoStreamStats jarg1_, long jarg2, ListVideoChannelStats jarg2_);
  public final static native long VideoStreamStats_recvList_get(long jarg1, VideoStreamStats jarg1_);
  public final static native long new_VideoStreamStats();
  public final static native void delete_VideoStreamStats(long jarg1);
  /**
   * This response type is what the GetVideoStats upcall returns to native code, and it goes back
   * by address only; see SwigDirector_VideoDataObserver_GetVideoStats below.
   */
  public final static native void VideoStreamStatsResponse_bizCode_set(long jarg1, VideoStreamStatsResponse jarg1_, int jarg2);
  public final static native int VideoStreamStatsResponse_bizCode_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native void VideoStreamStatsResponse_message_set(long jarg1, VideoStreamStatsResponse jarg1_, String jarg2);
  public final static native String VideoStreamStatsResponse_message_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native void VideoStreamStatsResponse_data_set(long jarg1, VideoStreamStatsResponse jarg1_, long jarg2, VideoStreamStats jarg2_);
  public final static native long VideoStreamStatsResponse_data_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native long new_VideoStreamStatsResponse();
  public final static native void delete_VideoStreamStatsResponse(long jarg1);
  /**
   * SubscribeItem holds three ints, videoId, width and height, and is copied by value wherever a
   * list or setter takes it.
   */
  public final static native void SubscribeItem_videoId_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_videoId_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_width_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_width_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_height_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_height_get(long jarg1, SubscribeItem jarg1_);
  public final static native long new_SubscribeItem();
  public final static native void delete_SubscribeItem(long jarg1);
  /**
   * List of SubscribeItem with the same copy-in, address-out element rules as
   * ListVideoChannelStats; video_subscribe takes one of these by address and proxy.
   */
  public final static native long new_ListSubscribeItem__SWIG_0();
  public final static native long new_ListSubscribeItem__SWIG_1(long jarg1, ListSubscribeItem jarg1_);
  public final static native long new_ListSubscribeItem__SWIG_2(int jarg1, long jarg2, SubscribeItem jarg2_);
  public final static native long ListSubscribeItem_capacity(long jarg1, ListSubscribeItem jarg1_);
  public final static native void ListSubscribeItem_reserve(long jarg1, ListSubscribeItem jarg1_, long jarg2);
  public final static native void ListSubscribeItem_clear(long jarg1, ListSubscribeItem jarg1_);
  public final static native int ListSubscribeItem_doSize(long jarg1, ListSubscribeItem jarg1_);
  public final static native boolean ListSubscribeItem_isEmpty(long jarg1, ListSubscribeItem jarg1_);
  public final static native void ListSubscribeItem_doAdd__SWIG_0(long jarg1, ListSubscribeItem jarg1_, long jarg2, SubscribeItem jarg2_);
  public final static native void ListSubscribeItem_doAdd__SWIG_1(long jarg1, ListSubscribeItem jarg1_, int jarg2, long jarg3, SubscribeItem jarg3_);
  public final static native long ListSubscribeItem_doGet(long jarg1, ListSubscribeItem jarg1_, int jarg2);
  public final static native long ListSubscribeItem_doSet(long jarg1, ListSubscribeItem jarg1_, int jarg2, long jarg3, SubscribeItem jarg3_);
  public final static native long ListSubscribeItem_doRemove(long jarg1, ListSubscribeItem jarg1_, int jarg2);
  public final static native void ListSubscribeItem_doRemoveRange(long jarg1, ListSubscribeItem jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListSubscribeItem(long jarg1);
  /**
   * SubscribeList embeds one ListSubscribeItem. subscribes_set copies the given list in, and
   * subscribes_get exposes the embedded list by address.
   */
  public final static native void SubscribeList_subscribes_set(long jarg1, SubscribeList jarg1_, long jarg2, ListSubscribeItem jarg2_);
  public final static native long SubscribeList_subscribes_get(long jarg1, SubscribeList jarg1_);
  public final static native long new_SubscribeList();
  public final static native void delete_SubscribeList(long jarg1);
  /**
   * Response wrapper whose data member is a SubscribeList, copied in by data_set and exposed by
   * address through data_get.
   */
  public final static native void SubscribListResponse_bizCode_set(long jarg1, SubscribListResponse jarg1_, int jarg2);
  public final static native int SubscribListResponse_bizCode_get(long jarg1, SubscribListResponse jarg1_);
  public final static native void SubscribListResponse_message_set(long jarg1, SubscribListResponse jarg1_, String jarg2);
  public final static native String SubscribListResponse_message_get(long jarg1, SubscribListResponse jarg1_);
  public final static native void SubscribListResponse_data_set(long jarg1, SubscribListResponse jarg1_, long jarg2, SubscribeList jarg2_);
  public final static native long SubscribListResponse_data_get(long jarg1, SubscribListResponse jarg1_);
  public final static native long new_SubscribListResponse();
  public final static native void delete_SubscribListResponse(long jarg1);
  /**
   * Resolution is a plain width and height pair; ResolutionResponse below embeds one.
   */
  public final static native void Resolution_width_set(long jarg1, Resolution jarg1_, int jarg2);
  public final static native int Resolution_width_get(long jarg1, Resolution jarg1_);
  public final static native void Resolution_height_set(long jarg1, Resolution jarg1_, int jarg2);
  public final static native int Resolution_height_get(long jarg1, Resolution jarg1_);
  public final static native long new_Resolution();
  public final static native void delete_Resolution(long jarg1);
  public final static native void ResolutionResponse_bizCode_set(long jarg1, ResolutionResponse jarg1_, int jarg2);
  public final static native int ResolutionResponse_bizCode_get(long jarg1, ResolutionResponse jarg1_);
  public final static native void ResolutionResponse_message_set(long jarg1, ResolutionResponse jarg1_, String jarg2);
  public final static native String ResolutionResponse_message_get(long jarg1, ResolutionResponse jarg1_);
  public final static native void ResolutionResponse_data_set(long jarg1, ResolutionResponse jarg1_, long jarg2, Resolution jarg2_);
  public final static native long ResolutionResponse_data_get(long jarg1, ResolutionResponse jarg1_);
  public final static native long new_ResolutionResponse();
  public final static native void delete_ResolutionResponse(long jarg1);
  /**
   * CaptureSpec carries upper bounds as three ints. It is passed by address and proxy to
   * video_startCameraPreview, video_startVideoCaptureWithCamera and
   * video_startVideoCaptureWithImage.
   */
  public final static native void CaptureSpec_maxWidth_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  public final static native int CaptureSpec_maxWidth_get(long jarg1, CaptureSpec jarg1_);
  public final static native void CaptureSpec_maxHeight_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  public final static native int CaptureSpec_maxHeight_get(long jarg1, CaptureSpec jarg1_);
  public final static native void CaptureSpec_maxFps_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  public final static native int CaptureSpec_maxFps_get(long jarg1, CaptureSpec jarg1_);
  public final static native long new_CaptureSpec();
  public final static native void delete_CaptureSpec(long jarg1);
  /**
   * ClipRect has the same four-edge layout as ScreenRect but is a separate native type;
   * ShareWindow embeds one, and the two are not interchangeable across these calls.
   */
  public final static native void ClipRect_left_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_left_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_right_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_right_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_top_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_top_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_bottom_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_bottom_get(long jarg1, ClipRect jarg1_);
  public final static native long new_ClipRect();
  public final static native void delete_ClipRect(long jarg1);
  /**
   * handle crosses as a bare 64-bit long, the same element type ListLongLong carries for
   * video_setIncludeWindows and video_setNotNecessaryWindows. clipRect is embedded and follows the
   * copy-in, address-out rule. The remaining members are a file path string, two flags and three
   * ints, all read by video_startShareCapture through the ShareWindow address.
   */
  public final static native void ShareWindow_handle_set(long jarg1, ShareWindow jarg1_, long jarg2);
  public final static native long ShareWindow_handle_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_clipRect_set(long jarg1, ShareWindow jarg1_, long jarg2, ClipRect jarg2_);
  public final static native long ShareWindow_clipRect_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_coverImgFile_set(long jarg1, ShareWindow jarg1_, String jarg2);
  public final static native String ShareWindow_coverImgFile_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_excludeAppWindow_set(long jarg1, ShareWindow jarg1_, boolean jarg2);
  public final static native boolean ShareWindow_excludeAppWindow_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_maxSampleRate_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native int ShareWindow_maxSampleRate_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_screenWidth_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native int ShareWindow_screenWidth_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_screenHeight_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native int ShareWindow_screenHeight_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_whiteBoardShare_set(long jarg1, ShareWindow jarg1_, boolean jarg2);
  public final static native boolean ShareWindow_whiteBoardShare_get(long jarg1, ShareWindow jarg1_);
  public final static native long new_ShareWindow();
  public final static native void delete_ShareWindow(long jarg1);
  /**
   * VideoEnhancementConfig holds a single path string and is consumed by
   * video_initVideoEnhancement.
   */
  public final static native void VideoEnhancementConfig_binPath_set(long jarg1, VideoEnhancementConfig jarg1_, String jarg2);
  public final static native String VideoEnhancementConfig_binPath_get(long jarg1, VideoEnhancementConfig jarg1_);
  public final static native long new_VideoEnhancementConfig();
  public final static native void delete_VideoEnhancementConfig(long jarg1);
  /**
   * Three int degrees read by video_startBeautifyFilters and video_updateBeautifyFilters; these
   * accessors do not clamp them to any range.
   */
  public final static native void BeautifyConfig_whiteningDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_whiteningDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native void BeautifyConfig_retouchingDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_retouchingDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native void BeautifyConfig_removeFreckleDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_removeFreckleDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native long new_BeautifyConfig();
  public final static native void delete_BeautifyConfig(long jarg1);
  /**
   * BlurConfig combines three path strings with frame rate, size and rawType ints, and is passed
   * by address and proxy to video_startCaptureBlur. The cover image path can later be replaced on
   * its own through video_updateCaptureBlurCoverImage.
   */
  public final static native void BlurConfig_blurBinPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native String BlurConfig_blurBinPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_blurCoverImgPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native String BlurConfig_blurCoverImgPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_blurCurPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native String BlurConfig_blurCurPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_frameRate_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_frameRate_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_width_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_width_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_height_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_height_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_rawType_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_rawType_get(long jarg1, BlurConfig jarg1_);
  public final static native long new_BlurConfig();
  public final static native void delete_BlurConfig(long jarg1);
  /**
   * OnVideoBizCodeCallback dispatches virtually, so on an object whose Java class overrides it,
   * the call comes back into Java through
   * SwigDirector_VideoBizCodeCallbackClass_OnVideoBizCodeCallback. The SwigExplicit variant runs
   * the native base implementation directly. A Java override that wants base behaviour must reach
   * it through the explicit form, or it would loop back into itself.
   */
  public final static native void VideoBizCodeCallbackClass_OnVideoBizCodeCallback(long jarg1, VideoBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void VideoBizCodeCallbackClass_OnVideoBizCodeCallbackSwigExplicitVideoBizCodeCallbackClass(long jarg1, VideoBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * change_ownership switches, per jarg2, how the native director holds on to its Java object.
   * director_connect binds a new native director to the Java proxy together with the ownership and
   * weak-reference flags, and must run before native code can call back into that Java object.
   */
  public final static native void VideoBizCodeCallbackClass_change_ownership(VideoBizCodeCallbackClass jarg1_, long jarg1, boolean jarg2);
  public final static native void VideoBizCodeCallbackClass_director_connect(VideoBizCodeCallbackClass jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_VideoBizCodeCallbackClass();
  public final static native void delete_VideoBizCodeCallbackClass(long jarg1);
  /**
   * Extended callback that adds a second String to the bizCode and message. It has the same
   * virtual-versus-explicit split and the same ownership and connect calls as
   * VideoBizCodeCallbackClass.
   */
  public final static native void VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(long jarg1, VideoBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackExSwigExplicitVideoBizCodeCallbackExClass(long jarg1, VideoBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void VideoBizCodeCallbackExClass_change_ownership(VideoBizCodeCallbackExClass jarg1_, long jarg1, boolean jarg2);
  public final static native void VideoBizCodeCallbackExClass_director_connect(VideoBizCodeCallbackExClass jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_VideoBizCodeCallbackExClass();
  public final static native void delete_VideoBizCodeCallbackExClass(long jarg1);
  /**
   * PlaneData's data member crosses as a bare long with no proxy, so nothing in Java keeps its
   * target alive. stride and len are independent ints that these accessors neither relate to each
   * other nor check against that memory.
   */
  public final static native void PlaneData_data_set(long jarg1, PlaneData jarg1_, long jarg2);
  public final static native long PlaneData_data_get(long jarg1, PlaneData jarg1_);
  public final static native void PlaneData_stride_set(long jarg1, PlaneData jarg1_, int jarg2);
  public final static native int PlaneData_stride_get(long jarg1, PlaneData jarg1_);
  public final static native void PlaneData_len_set(long jarg1, PlaneData jarg1_, int jarg2);
  public final static native int PlaneData_len_get(long jarg1, PlaneData jarg1_);
  public final static native long new_PlaneData();
  public final static native void delete_PlaneData(long jarg1);
  /**
   * List of PlaneData with copy-in, address-out element rules; VideoFrame embeds one as its planes
   * member.
   */
  public final static native long new_ListPlaneData__SWIG_0();
  public final static native long new_ListPlaneData__SWIG_1(long jarg1, ListPlaneData jarg1_);
  public final static native long new_ListPlaneData__SWIG_2(int jarg1, long jarg2, PlaneData jarg2_);
  public final static native long ListPlaneData_capacity(long jarg1, ListPlaneData jarg1_);
  public final static native void ListPlaneData_reserve(long jarg1, ListPlaneData jarg1_, long jarg2);
  public final static native void ListPlaneData_clear(long jarg1, ListPlaneData jarg1_);
  public final static native int ListPlaneData_doSize(long jarg1, ListPlaneData jarg1_);
  public final static native boolean ListPlaneData_isEmpty(long jarg1, ListPlaneData jarg1_);
  public final static native void ListPlaneData_doAdd__SWIG_0(long jarg1, ListPlaneData jarg1_, long jarg2, PlaneData jarg2_);
  public final static native void ListPlaneData_doAdd__SWIG_1(long jarg1, ListPlaneData jarg1_, int jarg2, long jarg3, PlaneData jarg3_);
  public final static native long ListPlaneData_doGet(long jarg1, ListPlaneData jarg1_, int jarg2);
  public final static native long ListPlaneData_doSet(long jarg1, ListPlaneData jarg1_, int jarg2, long jarg3, PlaneData jarg3_);
  public final static native long ListPlaneData_doRemove(long jarg1, ListPlaneData jarg1_, int jarg2);
  public final static native void ListPlaneData_doRemoveRange(long jarg1, ListPlaneData jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListPlaneData(long jarg1);
  /**
   * Four int codes stored as given, embedded in VideoFrame through colorAspects.
   */
  public final static native void ImgAttrColorAspects_range_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_range_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_primaries_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_primaries_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_transfer_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_transfer_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_matrixCoeffs_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_matrixCoeffs_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native long new_ImgAttrColorAspects();
  public final static native void delete_ImgAttrColorAspects(long jarg1);
  /**
   * width, height, format, frameType and mode are ints. planes and colorAspects are embedded
   * values that follow the copy-in, address-out rule, so planes_set copies the entire plane list.
   * hardwareBuffer and frameId are bare 64-bit values with no Java-side tracking.
   */
  public final static native void VideoFrame_width_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_width_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_height_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_height_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_format_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_format_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_frameType_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_frameType_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_planes_set(long jarg1, VideoFrame jarg1_, long jarg2, ListPlaneData jarg2_);
  public final static native long VideoFrame_planes_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_hardwareBuffer_set(long jarg1, VideoFrame jarg1_, long jarg2);
  public final static native long VideoFrame_hardwareBuffer_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_colorAspects_set(long jarg1, VideoFrame jarg1_, long jarg2, ImgAttrColorAspects jarg2_);
  public final static native long VideoFrame_colorAspects_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_frameId_set(long jarg1, VideoFrame jarg1_, long jarg2);
  public final static native long VideoFrame_frameId_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_mode_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_mode_get(long jarg1, VideoFrame jarg1_);
  public final static native long new_VideoFrame();
  public final static native void delete_VideoFrame(long jarg1);
  /**
   * Response wrapper carrying one embedded VideoFrame alongside bizCode and message.
   */
  public final static native void VideoFrameResponse_bizCode_set(long jarg1, VideoFrameResponse jarg1_, int jarg2);
  public final static native int VideoFrameResponse_bizCode_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native void VideoFrameResponse_message_set(long jarg1, VideoFrameResponse jarg1_, String jarg2);
  public final static native String VideoFrameResponse_message_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native void VideoFrameResponse_data_set(long jarg1, VideoFrameResponse jarg1_, long jarg2, VideoFrame jarg2_);
  public final static native long VideoFrameResponse_data_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native long new_VideoFrameResponse();
  public final static native void delete_VideoFrameResponse(long jarg1);
  /**
   * Two ints stored as given. The same properties object travels with a frame into
   * video_postVideoFrame and out through the OnVideoFrame upcall.
   */
  public final static native void VideoFrameProperties_videoType_set(long jarg1, VideoFrameProperties jarg1_, int jarg2);
  public final static native int VideoFrameProperties_videoType_get(long jarg1, VideoFrameProperties jarg1_);
  public final static native void VideoFrameProperties_videoSource_set(long jarg1, VideoFrameProperties jarg1_, int jarg2);
  public final static native int VideoFrameProperties_videoSource_get(long jarg1, VideoFrameProperties jarg1_);
  public final static native long new_VideoFrameProperties();
  public final static native void delete_VideoFrameProperties(long jarg1);
  /**
   * Downcalls into the native VideoDataObserver. GetVideoStats returns a long because native code
   * deals only in the response's address. OnRecvData and OnRecvSignal take their byte list as
   * address plus proxy. Each has a SwigExplicit twin that runs the native base implementation
   * instead of dispatching back to Java.
   */
  public final static native long VideoDataObserver_GetVideoStats(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3);
  public final static native long VideoDataObserver_GetVideoStatsSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3);
  public final static native void VideoDataObserver_OnRecvData(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, ListUnsignedChar jarg6_);
  public final static native void VideoDataObserver_OnRecvDataSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, ListUnsignedChar jarg6_);
  public final static native void VideoDataObserver_OnRecvSignal(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void VideoDataObserver_OnRecvSignalSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  /**
   * Same ownership switch and director binding as on the callback classes; a Java subclass of
   * VideoDataObserver must be connected before native code can deliver GetVideoStats, OnRecvData
   * or OnRecvSignal to it.
   */
  public final static native void VideoDataObserver_change_ownership(VideoDataObserver jarg1_, long jarg1, boolean jarg2);
  public final static native void VideoDataObserver_director_connect(VideoDataObserver jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_VideoDataObserver();
  public final static native void delete_VideoDataObserver(long jarg1);
  /**
   * Downcalls into the native VideoObserver, each paired with a SwigExplicit twin that skips Java
   * dispatch. The frame, cursor, properties and screen-info arguments cross as address plus proxy,
   * which keeps the proxies reachable only for the call.
   */
  public final static native void VideoObserver_OnLocalPreviewFrame(long jarg1, VideoObserver jarg1_, long jarg2, VideoFrame jarg2_);
  public final static native void VideoObserver_OnLocalPreviewFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, long jarg2, VideoFrame jarg2_);
  public final static native void VideoObserver_OnLocalVideoFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrame jarg4_);
  public final static native void VideoObserver_OnLocalVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrame jarg4_);
  /**
   * OnReleaseVideoFrame takes a bare long rather than a VideoFrame proxy, so no Java object is
   * pinned by this call.
   */
  public final static native void VideoObserver_OnReleaseVideoFrame(long jarg1, VideoObserver jarg1_, long jarg2);
  public final static native void VideoObserver_OnReleaseVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, long jarg2);
  public final static native void VideoObserver_OnSubscribeEnable(long jarg1, VideoObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void VideoObserver_OnSubscribeEnableSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void VideoObserver_OnVideoCursorFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, CursorFrame jarg4_, int jarg5);
  public final static native void VideoObserver_OnVideoCursorFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, CursorFrame jarg4_, int jarg5);
  public final static native void VideoObserver_OnVideoEvent(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void VideoObserver_OnVideoEventSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void VideoObserver_OnVideoFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrameProperties jarg4_, long jarg5, VideoFrame jarg5_);
  public final static native void VideoObserver_OnVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrameProperties jarg4_, long jarg5, VideoFrame jarg5_);
  public final static native void VideoObserver_OnVideoScreenInfo(long jarg1, VideoObserver jarg1_, int jarg2, long jarg3, VideoScreenInfo jarg3_);
  public final static native void VideoObserver_OnVideoScreenInfoSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, long jarg3, VideoScreenInfo jarg3_);
  /**
   * Ownership switch and director binding for VideoObserver, needed before any of the upcalls
   * below can reach a Java subclass.
   */
  public final static native void VideoObserver_change_ownership(VideoObserver jarg1_, long jarg1, boolean jarg2);
  public final static native void VideoObserver_director_connect(VideoObserver jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_VideoObserver();
  public final static native void delete_VideoObserver(long jarg1);
  /**
   * Observer registration takes the observer's address and proxy. The proxy argument guarantees
   * reachability only while the call runs, so the Java side that registers an observer decides how
   * long it stays referenced.
   */
  public final static native long video_addDataObserver(long jarg1, VideoDataObserver jarg1_);
  public final static native long video_removeDataObserver(long jarg1, VideoDataObserver jarg1_);
  public final static native long video_addObserver(long jarg1, VideoObserver jarg1_);
  public final static native long video_removeObserver(long jarg1, VideoObserver jarg1_);
  /**
   * Camera preview control. Starting takes a CaptureSpec by address and proxy, while the query and
   * stop forms take nothing.
   */
  public final static native long video_isCameraPreviewStart();
  public final static native long video_startCameraPreview(long jarg1, CaptureSpec jarg1_);
  public final static native long video_stopCameraPreview();
  /**
   * The boolean and String go through together in one call, so enabling and supplying the String
   * cannot be split across separate calls here.
   */
  public final static native long video_setFaceDetectEnable(boolean jarg1, String jarg2);
  public final static native long video_isVideoCaptureStart(int jarg1);
  public final static native long video_getHardwareEnable();
  public final static native long video_setHardwareEnable(boolean jarg1);
  public final static native long video_getFrameId();
  /**
   * video_initVideoEnhancement and the other void functions that take a VideoBizCodeCallbackClass
   * return nothing. Any result can reach Java only through that callback object or through a
   * registered observer.
   */
  public final static native void video_initVideoEnhancement(long jarg1, VideoEnhancementConfig jarg1_, long jarg2, VideoBizCodeCallbackClass jarg2_);
  /**
   * Both capture starters take the same int selector as video_stopVideoCapture and
   * video_isVideoCaptureStart, plus a CaptureSpec. The image form adds a String before the spec.
   */
  public final static native long video_startVideoCaptureWithCamera(int jarg1, long jarg2, CaptureSpec jarg2_);
  public final static native long video_startVideoCaptureWithImage(int jarg1, String jarg2, long jarg3, CaptureSpec jarg3_);
  public final static native long video_stopVideoCapture(int jarg1);
  /**
   * Backlight compensation start and stop take only a callback; video_isBacklightCompensationStart
   * queries the state and takes no callback.
   */
  public final static native void video_startBacklightCompensation(long jarg1, VideoBizCodeCallbackClass jarg1_);
  public final static native void video_stopBacklightCompensation(long jarg1, VideoBizCodeCallbackClass jarg1_);
  /**
   * Start and update both take a BeautifyConfig plus a callback, while stop takes just the
   * callback.
   */
  public final static native void video_startBeautifyFilters(long jarg1, BeautifyConfig jarg1_, long jarg2, VideoBizCodeCallbackClass jarg2_);
  public final static native void video_stopBeautifyFilters(long jarg1, VideoBizCodeCallbackClass jarg1_);
  public final static native long video_isBacklightCompensationStart();
  public final static native long video_isBeautifyFiltersStart();
  public final static native void video_updateBeautifyFilters(long jarg1, BeautifyConfig jarg1_, long jarg2, VideoBizCodeCallbackClass jarg2_);
  /**
   * video_subscribe passes two ints, a ListSubscribeItem, a ListInt from the common package and a
   * callback. Each list goes by address plus proxy, so both Java lists stay reachable for the
   * call.
   */
  public final static native void video_subscribe(int jarg1, int jarg2, long jarg3, ListSubscribeItem jarg3_, long jarg4, ListInt jarg4_, long jarg5, VideoBizCodeCallbackClass jarg5_);
  /**
   * The enable setter and query share the same int key, and the OnSubscribeEnable upcall reports
   * per int with a boolean in the same shape.
   */
  public final static native long video_setSubscribeEnable(int jarg1, boolean jarg2);
  public final static native long video_isSubscribeEnable(int jarg1);
  public final static native long video_startDeliveryStream(int jarg1);
  public final static native long video_stopDeliveryStream(int jarg1);
  /**
   * Takes three ints and returns a long, in the same arrangement as
   * VideoDataObserver.GetVideoStats, whose upcall returns a VideoStreamStatsResponse address.
   */
  public final static native long video_getVideoStatsOfUser(int jarg1, int jarg2, int jarg3);
  /**
   * Both window setters take an int selector and a ListLongLong of 64-bit values, passed by
   * address and proxy.
   */
  public final static native long video_setIncludeWindows(int jarg1, long jarg2, ListLongLong jarg2_);
  public final static native long video_setNotNecessaryWindows(int jarg1, long jarg2, ListLongLong jarg2_);
  /**
   * Share capture start takes a ShareWindow by address and proxy. Stop and query take only the int
   * selector used at start.
   */
  public final static native long video_startShareCapture(int jarg1, long jarg2, ShareWindow jarg2_);
  public final static native long video_stopShareCapture(int jarg1);
  public final static native long video_isShareCaptureStart(int jarg1);
  public final static native long video_setShareSmooth(int jarg1, boolean jarg2);
  /**
   * The 4K share flag has a setter and a getter and no int selector, unlike the per-selector share
   * functions around it.
   */
  public final static native long video_set4kShareEnable(boolean jarg1);
  public final static native long video_get4kShareEnable();
  public final static native long video_setCaptureMirrorType(int jarg1);
  /**
   * Screen orientation update takes two ints and a boolean, passed straight through.
   */
  public final static native long video_updateScreenPortrait(int jarg1, int jarg2, boolean jarg3);
  /**
   * These tuning calls take only ints, passed through unchanged; nothing here validates their
   * ranges.
   */
  public final static native long video_setMaxAvcBitrate(int jarg1, int jarg2, int jarg3);
  public final static native long video_updateLocalStreamParm(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long video_setSvcMaxResolution(int jarg1, int jarg2);
  /**
   * sendData and sendSignal carry their bytes in a ListUnsignedChar by address and proxy. On the
   * receiving side the matching upcalls are VideoDataObserver.OnRecvData and OnRecvSignal.
   */
  public final static native long video_sendData(int jarg1, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native long video_sendSignal(int jarg1, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native long video_getSubscribeList(int jarg1, int jarg2);
  public final static native long video_getSendingResolution(int jarg1, int jarg2);
  /**
   * Blur start takes a BlurConfig and a callback. Stop takes only the callback, and the cover
   * image update takes a path String and a callback.
   */
  public final static native void video_startCaptureBlur(long jarg1, BlurConfig jarg1_, long jarg2, VideoBizCodeCallbackClass jarg2_);
  public final static native void video_stopCaptureBlur(long jarg1, VideoBizCodeCallbackClass jarg1_);
  public final static native void video_updateCaptureBlurCoverImage(String jarg1, long jarg2, VideoBizCodeCallbackClass jarg2_);
  /**
   * Posts a frame with its properties, both by address and proxy, keyed by two ints in the same
   * order the OnVideoFrame upcall uses.
   */
  public final static native long video_postVideoFrame(int jarg1, int jarg2, long jarg3, VideoFrameProperties jarg3_, long jarg4, VideoFrame jarg4_);
  public final static native long video_isCaptureBlurStart();
  /**
   * allocVideoFrame takes three ints and returns a long. The reference calls take a bare long and
   * an int with no proxy, so no Java object is kept reachable across them.
   */
  public final static native long video_allocVideoFrame(int jarg1, int jarg2, int jarg3);
  public final static native long video_addFrameReference(long jarg1, int jarg2);
  public final static native long video_releaseFrameReference(long jarg1, int jarg2);
  /**
   * Native code calls this when OnVideoBizCodeCallback fires on a director backed by a Java
   * object. The int and String are forwarded unchanged to the override on jself.
   */
  public static void SwigDirector_VideoBizCodeCallbackClass_OnVideoBizCodeCallback(VideoBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnVideoBizCodeCallback(bizCode, message);
  }
  /**
   * Same forwarding for the extended callback, passing its bizCode and both strings through
   * untouched.
   */
  public static void SwigDirector_VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(VideoBizCodeCallbackExClass jself, int bizCode, String message, String data) {
    jself.OnVideoBizCodeCallbackEx(bizCode, message, data);
  }
  /**
   * The int videoType is converted with VideoType.swigToEnum before the Java override runs. The
   * response it returns is reduced to its native address through getCPtr, and that address is all
   * native code receives. The Java response object itself is not retained by this method.
   */
  public static long SwigDirector_VideoDataObserver_GetVideoStats(VideoDataObserver jself,int type, int videoType) {
    return VideoStreamStatsResponse.getCPtr(jself.GetVideoStats(type, VideoType.swigToEnum(videoType)));
  }
  /**
   * The native list arrives in the parameter named size and is wrapped with false, a wrapper that
   * does not take ownership of the native list. The parameter named data is forwarded as a raw
   * long, and the int type passes through unconverted.
   */
  public static void SwigDirector_VideoDataObserver_OnRecvData(VideoDataObserver jself,int userId, int videoType, int type, long data, long size) {
    jself.OnRecvData(userId, VideoType.swigToEnum(videoType), type, data, new ListUnsignedChar(size, false));
  }
  /**
   * The native byte list arrives as signalData and is wrapped without ownership, so nothing on the
   * Java side keeps that memory alive once the call returns. The sender id passes through, and the
   * video type is converted to its enum.
   */
  public static void SwigDirector_VideoDataObserver_OnRecvSignal(VideoDataObserver jself,int sourceUserId, int videoType, long signalData) {
    jself.OnRecvSignal(sourceUserId, VideoType.swigToEnum(videoType), new ListUnsignedChar(signalData, false));
  }
  /**
   * Wraps the incoming frame address with true, the ownership flag. The resulting Java VideoFrame
   * is created as owner of the native frame.
   */
  public static void SwigDirector_VideoObserver_OnLocalPreviewFrame(VideoObserver jself,long videoFame) {
    jself.OnLocalPreviewFrame(new VideoFrame(videoFame, true));
  }
  /**
   * Same owning wrapper as the preview upcall, with videoType converted to its enum and userId
   * passed through.
   */
  public static void SwigDirector_VideoObserver_OnLocalVideoFrame(VideoObserver jself,int userId, int videoType, long videoFame) {
    jself.OnLocalVideoFrame(userId, VideoType.swigToEnum(videoType), new VideoFrame(videoFame, true));
  }
  /**
   * The raw long is forwarded untouched; no proxy is created, so Java receives only the value.
   */
  public static void SwigDirector_VideoObserver_OnReleaseVideoFrame(VideoObserver jself,long param) {
    jself.OnReleaseVideoFrame(param);
  }
  /**
   * The int and boolean are forwarded as they are, with no conversion.
   */
  public static void SwigDirector_VideoObserver_OnSubscribeEnable(VideoObserver jself,int userId, boolean enable) {
    jself.OnSubscribeEnable(userId, enable);
  }
  /**
   * The cursor address is wrapped as an owning CursorFrame. cursorIndex and userId pass straight
   * through, and videoType becomes its enum.
   */
  public static void SwigDirector_VideoObserver_OnVideoCursorFrame(VideoObserver jself,int userId, int videoType, long cursor, int cursorIndex) {
    jself.OnVideoCursorFrame(userId, VideoType.swigToEnum(videoType), new CursorFrame(cursor, true), cursorIndex);
  }
  /**
   * Three separate enum conversions happen here. The int named mediaType becomes a MediaDirection
   * from the common package, while videoType and event map to VideoType and VideoEvent.
   */
  public static void SwigDirector_VideoObserver_OnVideoEvent(VideoObserver jself,int userId, int videoType, int mediaType, int event) {
    jself.OnVideoEvent(userId, VideoType.swigToEnum(videoType), MediaDirection.swigToEnum(mediaType), VideoEvent.swigToEnum(event));
  }
  /**
   * Unlike the other video upcalls, videoType reaches the override as a raw int rather than a
   * VideoType. Both the properties and the frame are wrapped with false, so neither Java wrapper
   * takes ownership of its native object.
   */
  public static void SwigDirector_VideoObserver_OnVideoFrame(VideoObserver jself,int userId, int videoType, long properties, long videoFame) {
    jself.OnVideoFrame(userId, videoType, new VideoFrameProperties(properties, false), new VideoFrame(videoFame, false));
  }
  /**
   * The screen info address is wrapped as an owning VideoScreenInfo, and its embedded rectangles
   * are reachable through that wrapper's getters.
   */
  public static void SwigDirector_VideoObserver_OnVideoScreenInfo(VideoObserver jself,int userId, long screenInfo) {
    jself.OnVideoScreenInfo(userId, new VideoScreenInfo(screenInfo, true));
  }

  static {
    // Runs once, when the JVM first initializes this class. The native library therefore has to be
    // loaded by then, or this call throws UnsatisfiedLinkError and initialization of the class
    // fails.
    swig_module_init();
  }

  /**
   * Private and called only from the static block above, so it runs once per class initialization.
   */
  private final static native void swig_module_init();

}
