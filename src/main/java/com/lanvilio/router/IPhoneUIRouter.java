/*
 * Declares the ARouter provider contract for phone calls: back-press handling, starting the phone
 * service, dialing, push and notification handling, and binding push tokens to an account. Only
 * backPress, startPhoneService and the two- and three-argument phoneDial are abstract. Every other
 * method has an empty default body, so on an implementation that does not override it, the call
 * silently does nothing.
 */
package com.lanvilio.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPhoneUIRouter extends IProvider {

    /**
     * Implementations return a boolean for the given fragment; the contract sets no meaning for
     * true or false.
     */
    boolean backPress(Fragment fragment);

    void startPhoneService(Application application);

    void phoneDial(Context context, String account);

    void phoneDial(Context context, String account, boolean isVideo);

    /**
     * The default body is empty and does not forward to the three-argument overload, so isVideo
     * and isAudio are dropped unless an implementation overrides this.
     */
    default void phoneDial(Context context, String account, boolean isVideo, boolean isAudio) {
    }

    /**
     * 点击通知拨打IpCall电话
     */
    default void onNotificationClick(String msg) {
    }

    /**
     * 处理Push跳转
     */
    default void handlePushIntent(Intent intent) {
    }

    default void hideUnreadPhoneNotify(Context context) {
    }

    default void restorePhoneCallActivity(Context context) {
    }

    default void phoneDial(Context context, String account, String userId) {
    }

    /**
     * The flag order here is isAudio then isVideo, the reverse of the four-argument overload
     * above, so callers must match arguments by position.
     */
    default void phoneDial(String account, boolean isAudio, boolean isVideo, String userId) {
    }

    /**
     * 绑定uc账号的融合推送
     */
    default void bindTalkToken(String pushToken, String accountNumber, String voipToken , boolean isTalkVideo) {

    }

    /**
     * 解绑uc账号的融合推送
     */
    default void unBindTalkPush() {

    }

    default void removeIncomingNotification() {
    }

    default void removeTalkNotification() {
    }
}
