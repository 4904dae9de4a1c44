/*
 * Adapts native meeting-setting callbacks from MeetingSetting into abstract hooks that subclasses
 * implement. initialize registers the inherited mNativeObserver with MeetingSetting, and
 * unInitialize removes it, so the two are used as a pair. Each callback of the anonymous observer
 * built by getNativeObserver hands three things to the inherited mWrapperHelper.executeNotice: the
 * meeting id, an event name and a lambda. The lambda calls the matching abstract method and, where
 * the hook takes entity types, converts the native setting objects with ModelUtil.convert.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingsetting.MeetingSetting;
import com.lanvilio.aqua.meetingsetting.delegates.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.utils.ModelUtil;

/**
 * Subclasses supply only the abstract hooks; registration and the translation from native types to
 * entities stay in this class.
 */
public abstract class MeetingSettingObserverWrapper extends AbsMeetingObserverWrapper<MeetingSettingObserver> {

    @Override
    public void initialize() {
        // Adds the inherited mNativeObserver field as the listener, and unInitialize later removes
        // that same reference.
        MeetingSetting.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        // Removes the field's current value, so this matches the earlier registration only if
        // mNativeObserver still holds the object that initialize added.
        MeetingSetting.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingSettingObserver getNativeObserver() {
        // Each call returns a new anonymous instance, so two calls yield two distinct observer
        // objects.
        return new MeetingSettingObserver() {
            @Override
            public void onAllowRenameSelfChanged(int i, boolean oldValue, boolean newValue) {
                // The first argument i is the meeting id given to executeNotice, and the two
                // booleans are passed on in the order the native callback gives them.
                mWrapperHelper.executeNotice(i, "onAllowRenameSelfChanged", () -> MeetingSettingObserverWrapper.this.onAllowRenameSelfChanged(oldValue, newValue));
            }

            @Override
            public void onChatSettingChanged(int i, ChatSetting chatSetting, ChatSetting chatSetting1) {
                // ModelUtil.convert runs inside the lambda, so the native ChatSetting objects are
                // converted only if and when the helper invokes it, not when the native callback
                // arrives.
                mWrapperHelper.executeNotice(i, "onChatSettingChanged", () -> MeetingSettingObserverWrapper.this.onChatSettingChanged(ModelUtil.convert(chatSetting),
                        ModelUtil.convert(chatSetting1)));
            }

            @Override
            public void onIvrSettingChanged(int i, IvrSetting ivrSetting, IvrSetting ivrSetting1) {
                // Neither IvrSetting argument reaches the hook, so subclasses learn only that a
                // change happened.
                mWrapperHelper.executeNotice(i, "onIvrSettingChanged", () -> MeetingSettingObserverWrapper.this.onIvrSettingChanged());
            }

            @Override
            public void onLobbySettingChanged(int i, LobbySetting lobbySetting, LobbySetting lobbySetting1) {
                mWrapperHelper.executeNotice(i, "onLobbySettingChanged", () -> MeetingSettingObserverWrapper.this.onLobbySettingChanged(ModelUtil.convert(lobbySetting),
                        ModelUtil.convert(lobbySetting1)));
            }

            @Override
            public void onLockChanged(int i, boolean oldValue, boolean newValue) {
                // The lock booleans are passed on in native order (oldValue, newValue), with no
                // conversion.
                mWrapperHelper.executeNotice(i, "onLockChanged", () -> MeetingSettingObserverWrapper.this.onLockChanged(oldValue, newValue));
            }

            @Override
            public void onMediaSettingChanged(int i, MediaSetting mediaSetting, MediaSetting mediaSetting1) {
                // Converts both MediaSetting values lazily inside the lambda, as the chat and
                // lobby callbacks do.
                mWrapperHelper.executeNotice(i, "onMediaSettingChanged", () -> MeetingSettingObserverWrapper.this.onMediaSettingChanged(ModelUtil.convert(mediaSetting),
                        ModelUtil.convert(mediaSetting1)));
            }

            @Override
            public void onNotifyInterpretationFinish(int i) {
                // Here i is both the key for executeNotice and the hook's argument; for example, i
                // = 7 becomes onNotifyInterpretationFinish(7).
                mWrapperHelper.executeNotice(i, "onNotifyInterpretationFinish", () -> MeetingSettingObserverWrapper.this.onNotifyInterpretationFinish(i));
            }

            @Override
            public void onNotifyInterpretationStart(int i) {
                mWrapperHelper.executeNotice(i, "onNotifyInterpretationStart", () -> MeetingSettingObserverWrapper.this.onNotifyInterpretationStart(i));
            }

            @Override
            public void onQaSettingChanged(int i, QaSetting qaSetting, QaSetting qaSetting1) {
                mWrapperHelper.executeNotice(i, "onQaSettingChanged", () -> MeetingSettingObserverWrapper.this.onQaSettingChanged(ModelUtil.convert(qaSetting),
                        ModelUtil.convert(qaSetting1)));
            }

            @Override
            public void onRecordSettingChanged(int i, RecordSetting recordSetting, RecordSetting recordSetting1) {
                // Both RecordSetting values are dropped, and the hook is only a signal.
                mWrapperHelper.executeNotice(i, "onRecordSettingChanged", () -> MeetingSettingObserverWrapper.this.onRecordSettingChanged());
            }

            @Override
            public void onShowAvatarChanged(int i, boolean oldValue, boolean newValue) {
                // The old and new avatar flags are not forwarded, so a subclass that needs the
                // current value must obtain it elsewhere.
                mWrapperHelper.executeNotice(i, "onShowAvatarChanged", () -> MeetingSettingObserverWrapper.this.onShowAvatarChanged());
            }
        };
    }

    /**
     * Raised when change allow rename self setting.
     */
    public abstract void onAllowRenameSelfChanged(boolean newVal, boolean oldVal);

    /**
     *  Raised when change chat setting.
     */
    public abstract void onChatSettingChanged(MeetingChatSetting oldVal, MeetingChatSetting newVal);

    /**
     *  Raised when change ivr setting.
     */
    public abstract void onIvrSettingChanged();

    /**
     *  Raised when change lobby setting.
     */
    public abstract void onLobbySettingChanged(MeetingLobbySetting oldVal, MeetingLobbySetting newVal);

    /**
     *  Raised when change lock setting.
     */
    public abstract void onLockChanged(boolean newVal, boolean oldVal);

    /**
     *  Raised when change media setting.
     */
    public abstract void onMediaSettingChanged(MeetingMediaSetting oldVal, MeetingMediaSetting newVal);

    /**
     * Raised when interpretation finish.
     */
    public abstract void onNotifyInterpretationFinish(int meetingId);

    /**
     * Raised when interpretation start.
     */
    public abstract void onNotifyInterpretationStart(int meetingId);

    /**
     * Raised when change qa setting.
     */
    public abstract void onQaSettingChanged(MeetingQASetting oldVal, MeetingQASetting newVal);

    /**
     *  Raised when change record setting.
     */
    public abstract void onRecordSettingChanged();

    /**
     * Raised when change show avatar.
     */
    public abstract void onShowAvatarChanged();

}
