/*
 * Gives the rest of the program one static entry point into the native video module. Every public
 * method forwards its arguments unchanged to the matching video_ method on the video class and
 * returns whatever that call returns, with no checks and no state kept in Java. The static
 * initializer loads the aqua native library the first time the class is used, so the library is
 * loaded before any forwarded call. Methods that take a VideoBizCodeCallback return void and
 * release the callback's ownership before forwarding it; the others return a Result or a typed
 * response object.
 */
package com.lanvilio.aqua.video;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.delegates.VideoDataObserver;
import com.lanvilio.aqua.video.delegates.VideoObserver;
import com.lanvilio.aqua.video.types.BeautifyConfig;
import com.lanvilio.aqua.video.types.BlurConfig;
import com.lanvilio.aqua.video.types.BoolResponse;
import com.lanvilio.aqua.video.types.CaptureMirrorType;
import com.lanvilio.aqua.video.types.CaptureSpec;
import com.lanvilio.aqua.video.types.Int64Response;
import com.lanvilio.aqua.video.types.ListLongLong;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.PixelFormat;
import com.lanvilio.aqua.video.types.ResolutionResponse;
import com.lanvilio.aqua.video.types.ShareWindow;
import com.lanvilio.aqua.video.types.SubscribListResponse;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoChannelStatsResponse;
import com.lanvilio.aqua.video.types.VideoEnhancementConfig;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoFrameResponse;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.aqua.video.types.video;

public class Video {
  /**
   * The callback is dereferenced before the native call, so a null callback throws
   * NullPointerException and nothing reaches native code. swigReleaseOwnership runs first so the
   * callback is no longer deleted from the Java side while native code may still hold it. Every
   * callback-taking method below follows this same order.
   */
  public static void initVideoEnhancement(VideoEnhancementConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_initVideoEnhancement(config, callback);
  }

  /**
   * Preview takes only a CaptureSpec and no user id, while startVideoCaptureWithCamera below ties
   * capture to a userId; the two are started and stopped through separate methods.
   */
  public static Result startCameraPreview(CaptureSpec setting) {
    return video.video_startCameraPreview(setting);
  }

  public static Result stopCameraPreview() {
    return video.video_stopCameraPreview();
  }

  /**
   * The is* queries read state from native code at call time; nothing is cached here, so two calls
   * can disagree if something changed between them.
   */
  public static BoolResponse isCameraPreviewStart() {
    return video.video_isCameraPreviewStart();
  }

  /**
   * Backlight compensation, beautify, blur and enhancement methods return nothing, so any outcome
   * can reach the caller only through the callback.
   */
  public static void startBacklightCompensation(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startBacklightCompensation(callback);
  }

  public static void stopBacklightCompensation(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopBacklightCompensation(callback);
  }

  public static BoolResponse isBacklightCompensationStart() {
    return video.video_isBacklightCompensationStart();
  }

  public static void startBeautifyFilters(BeautifyConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startBeautifyFilters(config, callback);
  }

  public static void stopBeautifyFilters(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopBeautifyFilters(callback);
  }

  /**
   * Unlike stopBeautifyFilters, the update takes a new BeautifyConfig as well as the callback.
   */
  public static void updateBeautifyFilters(BeautifyConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_updateBeautifyFilters(config, callback);
  }

  public static BoolResponse isBeautifyFiltersStart() {
    return video.video_isBeautifyFiltersStart();
  }

  public static void startCaptureBlur(BlurConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startCaptureBlur(config, callback);
  }

  /**
   * imagePath is forwarded as given; nothing here checks that it exists, so any problem with it is
   * left to native code and the callback.
   */
  public static void updateCaptureBlurCoverImage(java.lang.String imagePath, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_updateCaptureBlurCoverImage(imagePath, callback);
  }

  public static void stopCaptureBlur(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopCaptureBlur(callback);
  }

  public static BoolResponse isCaptureBlurStart() {
    return video.video_isCaptureBlurStart();
  }

  public static Result startVideoCaptureWithCamera(int userId, CaptureSpec setting) {
    return video.video_startVideoCaptureWithCamera(userId, setting);
  }

  /**
   * Takes the same userId and CaptureSpec as the camera variant plus an image path; a single
   * stopVideoCapture(userId) ends either kind.
   */
  public static Result startVideoCaptureWithImage(int userId, java.lang.String imgPath, CaptureSpec setting) {
    return video.video_startVideoCaptureWithImage(userId, imgPath, setting);
  }

  public static Result stopVideoCapture(int userId) {
    return video.video_stopVideoCapture(userId);
  }

  public static BoolResponse isVideoCaptureStart(int userId) {
    return video.video_isVideoCaptureStart(userId);
  }

  /**
   * Delivery stream start and stop are keyed by userId alone and are separate calls from the
   * capture start and stop methods.
   */
  public static Result startDeliveryStream(int userId) {
    return video.video_startDeliveryStream(userId);
  }

  public static Result stopDeliveryStream(int userId) {
    return video.video_stopDeliveryStream(userId);
  }

  /**
   * setIncludeWindows and setNotNecessaryWindows below take window lists as ListLongLong for the
   * same userId.
   */
  public static Result startShareCapture(int userId, ShareWindow window) {
    return video.video_startShareCapture(userId, window);
  }

  public static Result stopShareCapture(int userId) {
    return video.video_stopShareCapture(userId);
  }

  public static BoolResponse isShareCaptureStart(int userId) {
    return video.video_isShareCaptureStart(userId);
  }

  public static Result setShareSmooth(int userId, boolean enable) {
    return video.video_setShareSmooth(userId, enable);
  }

  /**
   * svcResolution and the bitrate in setMaxAvcBitrate are raw ints with no range check in Java.
   */
  public static Result setSvcMaxResolution(int userId, int svcResolution) {
    return video.video_setSvcMaxResolution(userId, svcResolution);
  }

  public static Result setMaxAvcBitrate(int userId, VideoType videoType, int bitrate) {
    return video.video_setMaxAvcBitrate(userId, videoType, bitrate);
  }

  /**
   * sendSignal and sendData share one shape, msgId, VideoType and a ListUnsignedChar payload, and
   * differ only in the native function they reach.
   */
  public static Result sendSignal(int msgId, VideoType videoType, ListUnsignedChar message) {
    return video.video_sendSignal(msgId, videoType, message);
  }

  public static Result sendData(int msgId, VideoType videoType, ListUnsignedChar message) {
    return video.video_sendData(msgId, videoType, message);
  }

  public static ResolutionResponse getSendingResolution(int userId, VideoType videoType) {
    return video.video_getSendingResolution(userId, videoType);
  }

  /**
   * The id comes back inside an Int64Response, whose data field holds the 64-bit value next to
   * bizCode and message.
   */
  public static Int64Response getFrameId() {
    return video.video_getFrameId();
  }

  /**
   * The add and release calls take the same timestamp and UserSource pair, so a release names a
   * reference by that pair.
   */
  public static Result addFrameReference(long iTimestamp, UserSource source) {
    return video.video_addFrameReference(iTimestamp, source);
  }

  public static Result releaseFrameReference(long iTimestamp, UserSource source) {
    return video.video_releaseFrameReference(iTimestamp, source);
  }

  /**
   * type is a plain int, not an enum, so any value is forwarded as is.
   */
  public static Result postVideoFrame(int userId, int type, VideoFrameProperties frameProperties, VideoFrame stVideoFrame) {
    return video.video_postVideoFrame(userId, type, frameProperties, stVideoFrame);
  }

  public static SubscribListResponse getSubscribeList(int userId, VideoType videoType) {
    return video.video_getSubscribeList(userId, videoType);
  }

  public static Result setIncludeWindows(int userId, ListLongLong includeWindows) {
    return video.video_setIncludeWindows(userId, includeWindows);
  }

  public static Result setNotNecessaryWindows(int userId, ListLongLong notNecessaryWindows) {
    return video.video_setNotNecessaryWindows(userId, notNecessaryWindows);
  }

  /**
   * Removal passes the observer object itself, so the caller keeps a reference to the instance
   * that was added; data observers and VideoObserver instances use separate add and remove pairs.
   */
  public static Result addDataObserver(VideoDataObserver observer) {
    return video.video_addDataObserver(observer);
  }

  public static Result removeDataObserver(VideoDataObserver observer) {
    return video.video_removeDataObserver(observer);
  }

  /**
   * The 4K share switch takes no userId, unlike setShareSmooth; get4kShareEnable reads it back.
   */
  public static Result set4kShareEnable(boolean enable) {
    return video.video_set4kShareEnable(enable);
  }

  /**
   * screenWidth, screenHeight and maxKbit are forwarded as raw ints without validation.
   */
  public static Result updateLocalStreamParm(int userId, VideoType videoType, int screenWidth, int screenHeight, int maxKbit) {
    return video.video_updateLocalStreamParm(userId, videoType, screenWidth, screenHeight, maxKbit);
  }

  /**
   * setSubscribeEnable and isSubscribeEnable below are the per-user set and query pair for the
   * same userId.
   */
  public static void subscribe(int userId, VideoType videoType, ListSubscribeItem lstSubscribeItem, ListInt setLandscape, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_subscribe(userId, videoType, lstSubscribeItem, setLandscape, callback);
  }

  public static BoolResponse isSubscribeEnable(int userId) {
    return video.video_isSubscribeEnable(userId);
  }

  public static Result setSubscribeEnable(int userId, boolean enable) {
    return video.video_setSubscribeEnable(userId, enable);
  }

  public static BoolResponse get4kShareEnable() {
    return video.video_get4kShareEnable();
  }

  public static BoolResponse getHardwareEnable() {
    return video.video_getHardwareEnable();
  }

  /**
   * The hardware switch is global, with no userId; getHardwareEnable reads it back.
   */
  public static Result setHardwareEnable(boolean enable) {
    return video.video_setHardwareEnable(enable);
  }

  public static Result setCaptureMirrorType(CaptureMirrorType type) {
    return video.video_setCaptureMirrorType(type);
  }

  /**
   * width and height are not checked here, so zero or negative sizes go straight to native code;
   * the frame comes back wrapped in a VideoFrameResponse.
   */
  public static VideoFrameResponse allocVideoFrame(PixelFormat pixelFormat, int width, int height) {
    return video.video_allocVideoFrame(pixelFormat, width, height);
  }

  public static Result addObserver(VideoObserver observer) {
    return video.video_addObserver(observer);
  }

  public static Result removeObserver(VideoObserver observer) {
    return video.video_removeObserver(observer);
  }

  /**
   * channelIndex is forwarded without a bounds check.
   */
  public static VideoChannelStatsResponse getVideoStatsOfUser(int userId, VideoType videoType, int channelIndex) {
    return video.video_getVideoStatsOfUser(userId, videoType, channelIndex);
  }

  public static Result updateScreenPortrait(int userId, VideoType videoType, boolean isLocalPortrait) {
    return video.video_updateScreenPortrait(userId, videoType, isLocalPortrait);
  }

  /**
   * modulePath is forwarded even when bEnable is false; the Java side never drops it.
   */
  public static Result setFaceDetectEnable(boolean bEnable, java.lang.String modulePath) {
    return video.video_setFaceDetectEnable(bEnable, modulePath);
  }

  static {
    // Runs once when Video is first initialized. If the library cannot be loaded,
    // System.loadLibrary throws UnsatisfiedLinkError, the class fails to initialize, and every
    // later call to Video fails with NoClassDefFoundError.
    System.loadLibrary("aqua");
  }

}
