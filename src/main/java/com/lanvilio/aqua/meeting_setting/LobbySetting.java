/*
 * Holds waiting-room configuration: whether the room is enabled, whether that enabled state is
 * locked, and an AutoAdmitted object describing who is let in automatically. Values are set all at
 * once by the constructor or one at a time by setters that return this for chaining.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
/**
 等候室设置
 */
@Keep
public final class LobbySetting {

    /**
     是否启用
     */
    @Keep
    private boolean mEnabled = false;

    /**
     启用状态是否锁定
     */
    @Keep
    private boolean mEnabledLock = false;

    /**
     自动准入成员

     {@link AutoAdmitted}
     */
    @Keep
    private com.lanvilio.aqua.meetingsetting.types.AutoAdmitted mAutoAdmitted = new com.lanvilio.aqua.meetingsetting.types.AutoAdmitted();

    /**
     * Starts disabled and unlocked, with a newly built AutoAdmitted, so getAutoAdmitted returns
     * non-null until null is passed in.
     */
    public LobbySetting() {}

    @Keep
    public LobbySetting(boolean enabled, boolean enabledLock, com.lanvilio.aqua.meetingsetting.types.AutoAdmitted autoAdmitted) {
        this.mEnabled = enabled;
        this.mEnabledLock = enabledLock;
        this.mAutoAdmitted = autoAdmitted;
    }

    public com.lanvilio.aqua.meetingsetting.types.AutoAdmitted getAutoAdmitted() {
        return this.mAutoAdmitted;
    }

    public boolean getEnabled() {
        return this.mEnabled;
    }

    public boolean getEnabledLock() {
        return this.mEnabledLock;
    }

    public LobbySetting setAutoAdmitted(com.lanvilio.aqua.meetingsetting.types.AutoAdmitted autoAdmitted) {
        this.mAutoAdmitted = autoAdmitted;
        return this;
    }

    /**
     * Stores the new value even when mEnabledLock is true; this class only carries the lock flag
     * and never checks it.
     */
    public LobbySetting setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        return this;
    }

    public LobbySetting setEnabledLock(boolean enabledLock) {
        this.mEnabledLock = enabledLock;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LobbySetting{");
        sb.append("enabled=").append(mEnabled).append(",");
        sb.append("enabledLock=").append(mEnabledLock).append(",");
        sb.append("autoAdmitted=").append(mAutoAdmitted).append(",");
        sb.append("}");
        return sb.toString();
    }
}
