package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

/**
 * 日志事件观察者
 */
@Keep
public class FeedbackObserver {

    /**
     * 签出更新
     * @param quantity 签出数量
     */
    @Keep
    public void onChecking(int quantity) {
    }

    /**
     * 提交完成
     * @param taskId 任务Id
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    @Keep
    public void onCommitFinish(int taskId, int errorCode, String errorMessage) {
    }

    /**
     * 提交更新
     * @param progress 进度
     */
    @Keep
    public void onCommitting(int progress) {
    }

    /**
     * 签出更新
     * @param quantity 签出数量
     */
    @Keep
    public void onMeetingQualityEvaluationChecking(int quantity) {
    }

    /**
     * 提交完成
     * @param taskId 任务Id
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    @Keep
    public void onMeetingQualityEvaluationCommitFinish(int taskId, int errorCode, String errorMessage) {
    }

    /**
     * 提交更新
     * @param progress 进度
     */
    @Keep
    public void onMeetingQualityEvaluationCommitting(int progress) {
    }

}
