/*
 * Exposes video operations as static methods, each converting its arguments and calling the
 * matching videoJNI function. Enums go as swigValue, wrapper objects as their handle plus the
 * object, and numbers, booleans and strings unchanged. Calls that report a result wrap the
 * returned handle in a Result or typed response built with ownership true. The callback-style
 * calls return nothing and take a VideoBizCodeCallbackClass instead. Each add method and its
 * remove counterpart take the same observer type and pass it the same way.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

public class video {
  /**
   * A null observer reaches videoJNI as handle 0, because getCPtr maps null to 0.
   */
  public static Result video_addDataObserver(VideoDataObserver observer) {
    return new Result(videoJNI.video_addDataObserver(VideoDataObserver.getCPtr(observer), observer), true);
  }

  /**
   * Takes the same pair of arguments as video_releaseFrameReference: a frame id and a UserSource
   * value.
   */
  public static Result video_addFrameReference(long frameid, UserSource source) {
    return new Result(videoJNI.video_addFrameReference(frameid, source.swigValue()), true);
  }

  public static Result video_addObserver(VideoObserver observer) {
    return new Result(videoJNI.video_addObserver(VideoObserver.getCPtr(observer), observer), true);
  }

  /**
   * The response owns the handle videoJNI returns. format must not be null, since swigValue is
   * read from it directly.
   */
  public static VideoFrameResponse video_allocVideoFrame(PixelFormat format, int width, int height) {
    return new VideoFrameResponse(videoJNI.video_allocVideoFrame(format.swigValue(), width, height), true);
  }

  /**
   * Like every response in this class, this BoolResponse is built with ownership true.
   */
  public static BoolResponse video_get4kShareEnable() {
    return new BoolResponse(videoJNI.video_get4kShareEnable(), true);
  }

  public static Int64Response video_getFrameId() {
    return new Int64Response(videoJNI.video_getFrameId(), true);
  }

  public static BoolResponse video_getHardwareEnable() {
    return new BoolResponse(videoJNI.video_getHardwareEnable(), true);
  }

  /**
   * Takes a userIndex, while video_getSubscribeList takes a userId; both send videoType as its
   * integer value.
   */
  public static ResolutionResponse video_getSendingResolution(int userIndex, VideoType videoType) {
    return new ResolutionResponse(videoJNI.video_getSendingResolution(userIndex, videoType.swigValue()), true);
  }

  public static SubscribListResponse video_getSubscribeList(int userId, VideoType videoType) {
    return new SubscribListResponse(videoJNI.video_getSubscribeList(userId, videoType.swigValue()), true);
  }

  /**
   * streamIndex goes through unchanged, beside the user index and type.
   */
  public static VideoChannelStatsResponse video_getVideoStatsOfUser(int userIndex, VideoType videoType, int streamIndex) {
    return new VideoChannelStatsResponse(videoJNI.video_getVideoStatsOfUser(userIndex, videoType.swigValue(), streamIndex), true);
  }

  /**
   * Returns nothing; a null config or callback becomes handle 0.
   */
  public static void video_initVideoEnhancement(VideoEnhancementConfig config, VideoBizCodeCallbackClass callback) {
    videoJNI.video_initVideoEnhancement(VideoEnhancementConfig.getCPtr(config), config, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static BoolResponse video_isBacklightCompensationStart() {
    return new BoolResponse(videoJNI.video_isBacklightCompensationStart(), true);
  }

  public static BoolResponse video_isBeautifyFiltersStart() {
    return new BoolResponse(videoJNI.video_isBeautifyFiltersStart(), true);
  }

  public static BoolResponse video_isCameraPreviewStart() {
    return new BoolResponse(videoJNI.video_isCameraPreviewStart(), true);
  }

  public static BoolResponse video_isCaptureBlurStart() {
    return new BoolResponse(videoJNI.video_isCaptureBlurStart(), true);
  }

  /**
   * Unlike the parameterless is* queries, this one and video_isVideoCaptureStart take a userIndex,
   * and video_isSubscribeEnable takes a subIndex.
   */
  public static BoolResponse video_isShareCaptureStart(int userIndex) {
    return new BoolResponse(videoJNI.video_isShareCaptureStart(userIndex), true);
  }

  public static BoolResponse video_isSubscribeEnable(int subIndex) {
    return new BoolResponse(videoJNI.video_isSubscribeEnable(subIndex), true);
  }

  public static BoolResponse video_isVideoCaptureStart(int userIndex) {
    return new BoolResponse(videoJNI.video_isVideoCaptureStart(userIndex), true);
  }

  /**
   * Properties and frame both go as handle plus object; a frame whose delete already ran is sent
   * as handle 0.
   */
  public static Result video_postVideoFrame(int userId, int streamIndex, VideoFrameProperties videoPara, VideoFrame data) {
    return new Result(videoJNI.video_postVideoFrame(userId, streamIndex, VideoFrameProperties.getCPtr(videoPara), videoPara, VideoFrame.getCPtr(data), data), true);
  }

  public static Result video_releaseFrameReference(long frameId, UserSource source) {
    return new Result(videoJNI.video_releaseFrameReference(frameId, source.swigValue()), true);
  }

  public static Result video_removeDataObserver(VideoDataObserver observer) {
    return new Result(videoJNI.video_removeDataObserver(VideoDataObserver.getCPtr(observer), observer), true);
  }

  public static Result video_removeObserver(VideoObserver observer) {
    return new Result(videoJNI.video_removeObserver(VideoObserver.getCPtr(observer), observer), true);
  }

  /**
   * video_sendData and video_sendSignal take the same arguments and differ only in the videoJNI
   * entry they call; the byte list goes by handle.
   */
  public static Result video_sendData(int destId, VideoType type, ListUnsignedChar data) {
    return new Result(videoJNI.video_sendData(destId, type.swigValue(), ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result video_sendSignal(int destId, VideoType type, ListUnsignedChar data) {
    return new Result(videoJNI.video_sendSignal(destId, type.swigValue(), ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result video_set4kShareEnable(boolean use4kShare) {
    return new Result(videoJNI.video_set4kShareEnable(use4kShare), true);
  }

  public static Result video_setCaptureMirrorType(CaptureMirrorType type) {
    return new Result(videoJNI.video_setCaptureMirrorType(type.swigValue()), true);
  }

  /**
   * The model path goes to videoJNI as a Java String, together with the enable flag.
   */
  public static Result video_setFaceDetectEnable(boolean enable, String modelPath) {
    return new Result(videoJNI.video_setFaceDetectEnable(enable, modelPath), true);
  }

  public static Result video_setHardwareEnable(boolean set) {
    return new Result(videoJNI.video_setHardwareEnable(set), true);
  }

  /**
   * windowList goes by handle, as does the list in video_setNotNecessaryWindows, which has the
   * same signature.
   */
  public static Result video_setIncludeWindows(int userIndex, ListLongLong windowList) {
    return new Result(videoJNI.video_setIncludeWindows(userIndex, ListLongLong.getCPtr(windowList), windowList), true);
  }

  public static Result video_setMaxAvcBitrate(int destId, VideoType videoType, int bitrate) {
    return new Result(videoJNI.video_setMaxAvcBitrate(destId, videoType.swigValue(), bitrate), true);
  }

  public static Result video_setNotNecessaryWindows(int userIndex, ListLongLong windowList) {
    return new Result(videoJNI.video_setNotNecessaryWindows(userIndex, ListLongLong.getCPtr(windowList), windowList), true);
  }

  public static Result video_setShareSmooth(int userIndex, boolean highFps) {
    return new Result(videoJNI.video_setShareSmooth(userIndex, highFps), true);
  }

  public static Result video_setSubscribeEnable(int subIndex, boolean enable) {
    return new Result(videoJNI.video_setSubscribeEnable(subIndex, enable), true);
  }

  public static Result video_setSvcMaxResolution(int userIndex, int max_svc_wt) {
    return new Result(videoJNI.video_setSvcMaxResolution(userIndex, max_svc_wt), true);
  }

  /**
   * The start, stop and update calls for backlight compensation, beautify filters and capture blur
   * return no value; the callback is passed alongside any config.
   */
  public static void video_startBacklightCompensation(VideoBizCodeCallbackClass callback) {
    videoJNI.video_startBacklightCompensation(VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void video_startBeautifyFilters(BeautifyConfig config, VideoBizCodeCallbackClass callback) {
    videoJNI.video_startBeautifyFilters(BeautifyConfig.getCPtr(config), config, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The camera preview and both capture starts take a CaptureSpec by handle; the image variant
   * also passes an image path string.
   */
  public static Result video_startCameraPreview(CaptureSpec parm) {
    return new Result(videoJNI.video_startCameraPreview(CaptureSpec.getCPtr(parm), parm), true);
  }

  public static void video_startCaptureBlur(BlurConfig config, VideoBizCodeCallbackClass callback) {
    videoJNI.video_startCaptureBlur(BlurConfig.getCPtr(config), config, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result video_startDeliveryStream(int userIndex) {
    return new Result(videoJNI.video_startDeliveryStream(userIndex), true);
  }

  public static Result video_startShareCapture(int userIndex, ShareWindow shareWindow) {
    return new Result(videoJNI.video_startShareCapture(userIndex, ShareWindow.getCPtr(shareWindow), shareWindow), true);
  }

  public static Result video_startVideoCaptureWithCamera(int userIndex, CaptureSpec parm) {
    return new Result(videoJNI.video_startVideoCaptureWithCamera(userIndex, CaptureSpec.getCPtr(parm), parm), true);
  }

  public static Result video_startVideoCaptureWithImage(int userIndex, String imagePath, CaptureSpec parm) {
    return new Result(videoJNI.video_startVideoCaptureWithImage(userIndex, imagePath, CaptureSpec.getCPtr(parm), parm), true);
  }

  public static void video_stopBacklightCompensation(VideoBizCodeCallbackClass callback) {
    videoJNI.video_stopBacklightCompensation(VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void video_stopBeautifyFilters(VideoBizCodeCallbackClass callback) {
    videoJNI.video_stopBeautifyFilters(VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Takes no arguments, unlike the stop calls for delivery, share and capture, which each take a
   * userIndex.
   */
  public static Result video_stopCameraPreview() {
    return new Result(videoJNI.video_stopCameraPreview(), true);
  }

  public static void video_stopCaptureBlur(VideoBizCodeCallbackClass callback) {
    videoJNI.video_stopCaptureBlur(VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result video_stopDeliveryStream(int userIndex) {
    return new Result(videoJNI.video_stopDeliveryStream(userIndex), true);
  }

  public static Result video_stopShareCapture(int userIndex) {
    return new Result(videoJNI.video_stopShareCapture(userIndex), true);
  }

  public static Result video_stopVideoCapture(int userIndex) {
    return new Result(videoJNI.video_stopVideoCapture(userIndex), true);
  }

  /**
   * Passes two lists by handle, the subscribe items and the share ids, plus the callback; nothing
   * is returned.
   */
  public static void video_subscribe(int sendUserId, VideoType videoType, ListSubscribeItem parm, ListInt shareIdList, VideoBizCodeCallbackClass callback) {
    videoJNI.video_subscribe(sendUserId, videoType.swigValue(), ListSubscribeItem.getCPtr(parm), parm, ListInt.getCPtr(shareIdList), shareIdList, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void video_updateBeautifyFilters(BeautifyConfig config, VideoBizCodeCallbackClass callback) {
    videoJNI.video_updateBeautifyFilters(BeautifyConfig.getCPtr(config), config, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void video_updateCaptureBlurCoverImage(String imagePath, VideoBizCodeCallbackClass callback) {
    videoJNI.video_updateCaptureBlurCoverImage(imagePath, VideoBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * width, height and frameRate go to videoJNI as ints, with no range check here.
   */
  public static Result video_updateLocalStreamParm(int userIndex, VideoType videoType, int width, int height, int frameRate) {
    return new Result(videoJNI.video_updateLocalStreamParm(userIndex, videoType.swigValue(), width, height, frameRate), true);
  }

  /**
   * isLand goes through unchanged; only type is converted, to its integer value.
   */
  public static Result video_updateScreenPortrait(int userIndex, VideoType type, boolean isLand) {
    return new Result(videoJNI.video_updateScreenPortrait(userIndex, type.swigValue(), isLand), true);
  }

}
