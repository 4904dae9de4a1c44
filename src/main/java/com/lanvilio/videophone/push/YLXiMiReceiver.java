/*
 * Receives Xiaomi push callbacks and passes each one's fields to a YLXiaoMiReceiverImpl. For
 * pass-through, clicked and arrived messages, it first clears notifications through PushHelper,
 * then unpacks the title, description and content. Command and register results skip the clearing
 * and pass the command, arguments, result code and reason.
 */
package com.lanvilio.videophone.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.lanvilio.push.YLXiaoMiReceiverImpl;

/**
 * 小米push接收
 *
 */
public class YLXiMiReceiver extends PushMessageReceiver {
    /**
     * Each receiver object builds its own implementation instance in its constructor.
     */
    private YLXiaoMiReceiverImpl mYlXiaoMiReceiver;

    public YLXiMiReceiver() {
        mYlXiaoMiReceiver = new YLXiaoMiReceiverImpl();
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        // Uses the overload without an id, so notifications are cleared as a whole rather than by
        // this message's notify id.
        PushHelper.getInstance().clearNotification(context);
        mYlXiaoMiReceiver.onReceivePassThroughMessage(context, miPushMessage.getTitle(), miPushMessage.getDescription(), miPushMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        PushHelper.getInstance().clearNotification(context);
        mYlXiaoMiReceiver.onNotificationMessageClicked(context, miPushMessage.getTitle(), miPushMessage.getDescription(), miPushMessage.getContent());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        PushHelper.getInstance().clearNotification(context);
        // Only the arrived callback also passes the extra data and the notify id.
        mYlXiaoMiReceiver.onNotificationMessageArrived(context, miPushMessage.getTitle(), miPushMessage.getDescription(), miPushMessage.getContent(), miPushMessage.getExtra(), miPushMessage.getNotifyId());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Command results clear no notifications; the fields are passed on unchanged.
        mYlXiaoMiReceiver.onCommandResult(context, miPushCommandMessage.getCommand(), miPushCommandMessage.getCommandArguments(), miPushCommandMessage.getResultCode(), miPushCommandMessage.getReason());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        mYlXiaoMiReceiver.onReceiveRegisterResult(context, miPushCommandMessage.getCommand(), miPushCommandMessage.getCommandArguments(), miPushCommandMessage.getResultCode(), miPushCommandMessage.getReason());
    }
}
