/*
 * Declares the phone call service contract reached through ARouter's provider lookup. It covers
 * reading the UI state and the active session, hanging up, starting local calls and tracking
 * unread call records. Phone-state listeners and history listeners are added and removed in pairs.
 * Default methods report not in a call, not minimized and telepresence off. The default
 * getCallRecordUnread never invokes its callback, so an unread count arrives only from an
 * implementation that overrides it.
 */
package com.lanvilio.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import listener.RecordListener;

import callback.ResultCallback;

import response.ResponseCallback;

import sessioninfo.PhoneSessionInfo;

import phonestate.PhoneStateEventListener;

public interface IPhoneServiceRouter extends IProvider {

    void hangupAll();

    // 获取当前最新状态
    PhoneUiState getPhoneUiState();


    void addPhoneStateEventListener(PhoneStateEventListener listener);

    void removePhoneStateEventListener(PhoneStateEventListener listener);

    default void getCallRecordUnread(ResponseCallback<Integer> callback){};

    void resetCallRecordUnread(ResponseCallback<Void> callback);

    void addPhoneHistoryListener(final RecordListener listener);

    void removePhoneHistoryListener(final RecordListener listener);

    /**
     * 拨打本地电话
     *
     * @param phone
     */
    void startLocalCall(Activity activity, String phone);
    /**
     * 是否处于电话状态
     *
     * @return
     */
    default boolean isInPhone(){
        return false;
    };

    /**
     * 当前电话是否静音
     *
     * @param callback
     */
    void isActivePhoneMute(ResultCallback<Boolean, ErrorInfo> callback);

    /**
     * 拿到当前的活跃会话
     * @return
     */
    PhoneSessionInfo getActivePhoneSession();

    default boolean getTelepresenceConfig() {
        return false;
    }

    default void setTelepresenceConfig(boolean enable) {
    }

    default boolean minimize(boolean minimize){
        // The default ignores the requested value and returns false, and the default of isMinimize
        // stays false afterwards.
        return false;
    }

    default boolean isMinimize() {
        return false;
    }
}
