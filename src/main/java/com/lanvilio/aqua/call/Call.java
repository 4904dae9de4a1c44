/*
 * Static native API for calls. It registers CallEventObserver and CallStateObserver instances,
 * places calls by number, account, parameters or URI, and acts on existing calls by int id. The
 * make methods return Response<Integer>, and getAllExistCall lists the existing ids. Most actions
 * return a Response at once. Mute, unmute, share, volume, DTMF, microphone state, the mute query
 * and extended share instead take a Callback and report later.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.audio.AudioStreamInfo;
import com.lanvilio.aqua.media_common.CoopShareStreamInfo;
import com.lanvilio.aqua.sip_account.AccountCallInfoParams;
import com.lanvilio.aqua.video.VideoStreamInfo;

import java.util.ArrayList;

@Keep
public class Call {
    /**
     * 添加通话观察者
     */
    @Keep
    public static native void addCallEventObserver(CallEventObserver callEventObserver);

    /**
     * 移除通话观察者
     */
    @Keep
    public static native void removeCallEventObserver(CallEventObserver callEventObserver);

    /**
     * 添加通话状态观察者
     */
    @Keep
    public static native void addCallStateObserver(CallStateObserver callStateObserver);

    /**
     * 移除通话状态观察者
     */
    @Keep
    public static native void removeCallStateObserver(CallStateObserver callStateObserver);

    /**
     * 拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeApnsCall(String num);

    /**
     * 拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCall(String num, int bitmap);

    /**
     * 拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCall2(String num, int bitmap, int accountId);

    /**
     * 根据账号信息拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCallByAccount(String local, String remote, int type, int id);

    /**
     * 根据通话参数信息拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCallByParams(String displayName, CallParams params);

    /**
     * 根据通话参数信息拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCallByParams2(CallParams params);

    /**
     * 根据Uri拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeCallByUri(String num, int id);

    /**
     * 使用在线电话或移动端电话拨打一个电话
     */
    @Keep
    public static native Response<Integer> makePhoneCall(String num, CallParam param);

    // 会议切换转呼
    @Keep
    public static native Response<Integer> makeCallFlip(AccountCallInfoParams param, int in);

    /**
     * 根据模式拨打一个电话
     */
    @Keep
    public static native Response<Integer> makeTeamsCall(String num, int mode);

    /**
     * 呼叫指定分机或者号码
     */
    @Keep
    public static native Response<Integer> makePstnCall(int num, String num2);

    /**
     * Asynchronous: the result arrives through callback, not as a return value. unMute is the
     * counterpart and takes the same call id.
     */
    @Keep
    public static native void mute(int callId, Callback<Void> callback);

    @Keep
    public static native void unMute(int callId, Callback<Void> callback);

    /**
     * Share start and stop take a call id and report through callback. startShareEx is the variant
     * that takes a user id and ShareOptions instead.
     */
    @Keep
    public static native void startShare(int callId, Callback<Void> callback);

    @Keep
    public static native void stopShare(int callId, Callback<Void> callback);

    /**
     * 获取标注文件名
     */
    @Keep
    public static native Response<String> getAnnotationFileName(int callId);

    /**
     * 获取标注文件路径
     */
    @Keep
    public static native Response<String> getAnnotationFilePath(int callId);

    /**
     * 拒绝电话
     */
    @Keep
    public static native Response<Void> refusePhone(int callId, int code, String msg);

    /**
     * 盲转
     */
    @Keep
    public static native Response<Void> blindTransfer(int num, String contact);

    /**
     * 转接
     */
    @Keep
    public static native Response<Void> forward(int callId, String num);

    /**
     * 获取呼叫信息
     */
    @Keep
    public static native Response<CallInfo> getCallInfo(int callId);

    /**
     * 获取呼叫状态
     */
    @Keep
    public static native Response<CallState.Data> getCallState(int num);

    /**
     * 呼叫挂断
     */
    @Keep
    public static native Response<Void> hangUp(int callId);

    /**
     * 接听来电
     */
    @Keep
    public static native Response<Void> answer(int callId, int type);

    /**
     * 接听来电
     */
    @Keep
    public static native Response<Void> answer2(int callId, int type, boolean accept);

    /**
     * 接听电话，包括在线电话，移动端电话
     */
    @Keep
    public static native Response<Void> answerPhone(int callId, CallParam param);

    /**
     * Returns its Response synchronously. unHold reverses it for the same call id.
     */
    @Keep
    public static native Response<Void> hold(int callId);

    @Keep
    public static native Response<Void> unHold(int callId);

    /**
     * 控制音量大小
     */
    @Keep
    public static native void setSpkVolume(int callId, int level, Callback<Void> callback);

    /**
     * Mute status is delivered as a Boolean through callback, unlike getVideoCallEnable and
     * getCallEnable, which return Response<Boolean> directly.
     */
    @Keep
    public static native void isMute(int callId, Callback<Boolean> callback);

    /**
     * 切换指定会议到电脑音频
     */
    @Keep
    public static native Response<Integer> switchCallToPC(int callId);

    /**
     * 切换指定会议到电话音频
     */
    @Keep
    public static native Response<Integer> switchCallToPhone(int callId, String number);

    /**
     * Unlike refusePhone, this takes only the call id, with no rejection code or message.
     */
    @Keep
    public static native Response<Void> refuse(int callId);

    /**
     * 发送自定义消息
     */
    @Keep
    public static native Response<Void> sendCustomInfo(int callId, String data);

    /**
     * setVideoOn and setVideoOff act on one call id, whereas setVideoCallEnable takes no call id
     * at all.
     */
    @Keep
    public static native Response<Void> setVideoOn(int callId);

    @Keep
    public static native Response<Void> setVideoOff(int callId);

    /**
     * Each call carries a single byte key, so sending a sequence of tones takes one call per key,
     * each with its own callback.
     */
    @Keep
    public static native void sendDtmf(int callId, byte key, Callback<Void> callback);

    /**
     * 获取所有存在的通话ID
     */
    @Keep
    public static native Response<ArrayList<Integer>> getAllExistCall();

    /**
     * Keyed by user id rather than call id, as are the video, share and getCoopShareInfo queries
     * that follow.
     */
    @Keep
    public static native Response<AudioStreamInfo> getAudioStreamInfo(int userId);

    @Keep
    public static native Response<VideoStreamInfo> getVideoStreamInfo(int userId);

    // 获取共享数据流信息
    @Keep
    public static native Response<VideoStreamInfo> getShareStreamInfo(int userId);

    @Keep
    public static native Response<CoopShareStreamInfo> getCoopShareInfo(int userId);

    // 是否允许打开视频
    @Keep
    public static native Response<Void> setVideoCallEnable(boolean enable);

    /**
     * Getter paired with setVideoCallEnable, and getCallEnable is likewise paired with
     * setCallEnable; both return Response<Boolean>.
     */
    @Keep
    public static native Response<Boolean> getVideoCallEnable();

    // 是否允许打开通话
    @Keep
    public static native Response<Void> setCallEnable(boolean enable);

    @Keep
    public static native Response<Boolean> getCallEnable();

    /**
     * 标记或者取消会议
     */
    @Keep
    public static native Response<Void> setMeetingCall(int param, boolean param2);

    // 开始录音
    @Keep
    public static native Response<Void> startAudioRecord(int param);

    // 停止录音
    @Keep
    public static native Response<Void> stopAudioRecord(int param);

    @Keep
    public static native Response<Boolean> flash(int myNumber);

    /**
     * 设置麦克风状态
     */
    @Keep
    static public native void setMicrophoneState(int microphoneState, Callback<Void> callback);

    // 请求指定(视频)通道的关键帧
    @Keep
    public static native Response<Void> requestKeyFrame(int callId, String sessionId);

    // 开始共享
    @Keep
    public static native void startShareEx(int userId, ShareOptions options, Callback<Void> callback);
}
