package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import com.lanvilio.aqua.feedback.types.Info;
/**
 * 反馈
 */
@Keep
public class Feedback {
    /**
     * 注册Observer，接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void addObserver(com.lanvilio.aqua.feedback.FeedbackObserver observer);

    /**
     * 取消commit
     * @param taskId 任务Id
     *
     */
    @Keep
    public native static Response<Void> cancel(int taskId);

    /**
     * 提交
     * @param info 信息
     *
     * @return 任务Id
     */
    @Keep
    public native static Response<Integer> commit(com.lanvilio.aqua.feedback.types.Info info);

    /**
     * 提交2
     * @param info 信息
     *
     * @return 任务Id
     */
    @Keep
    public native static Response<Integer> commit2(com.lanvilio.aqua.feedback.Info2 info);

    /**
     * 提交自定义反馈
     * @param info
     */
    @Keep
    public native static Response<Integer> commitCustom(com.lanvilio.aqua.feedback.CustomInfo info);

    /**
     * 获取图片的最大大小
     *
     * @return 图片的最大大小
     */
    @Keep
    public native static Response<Integer> getPictureMaxSize();

    /**
     * 获取进度
     * @param taskId 任务Id
     *
     * @return 进度
     */
    @Keep
    public native static Response<Integer> getProgress(int taskId);

    /**
     * 提交会议质量评价信息
     * @param info 信息
     *
     * @return 任务Id
     */
    @Keep
    public native static Response<Integer> meetingQualityEvaluationCommit(com.lanvilio.aqua.feedback.MeetingQualityEvaluationInfo info);

    /**
     * 注销Observer，不再接收事件通知
     *
     * @param observer
     */
    @Keep
    public native static void removeObserver(com.lanvilio.aqua.feedback.FeedbackObserver observer);

}
