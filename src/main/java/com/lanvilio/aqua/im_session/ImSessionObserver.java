/*
 * Base listener with an empty body for every event, so a subclass overrides only the callbacks it
 * needs and is registered through ImSession.addObserver. Many hooks carry just a session id or
 * nothing at all, and the limit hooks pass the new value before the old one.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ImSessionObserver {
    @Keep
    public void onSessionListChanged(ArrayList<SessionInfo> updateInfos, boolean out) {}

    @Keep
    public void onStickTopSessionListChanged() {}

    @Keep
    public void onLocalSessionPrepared() {}

    @Keep
    public void onAllSessionUnReadCountChanged() {}

    @Keep
    public void onSessionNoticeChanged(long sessionId, String version) {}

    @Keep
    public void onSessionCommonAppListChange(long sessionId, ArrayList<String> appIdList) {}

    @Keep
    public void onSessionPublicConfigChanged(long sessionId) {}

    @Keep
    public void onJoinSessionApplyListChanged(long sessionId) {}

    @Keep
    public void onSessionBannerListChanged(long sessionId) {}

    /**
     * Both ints arrive new first, old second; swapping them in an override still compiles.
     */
    @Keep
    public void onSessionAutoDissolveDaysChanged(int newDays, int oldDays) {}

    @Keep
    public void onSessionAdminCountLimitChanged(int newLimit, int oldLimit) {}

    @Keep
    public void onSessionMemberCountLimitChanged(int newLimit, int oldLimit) {}

    @Keep
    public void onFileExpireDayChanged(int newExpireDays, int oldExpireDays) {}

    @Keep
    public void onSessionFileStorageTotalBytesChanged(long newLimit, long oldLimit) {}

    @Keep
    public void onSessionMaxBotMemberNumberChanged(int maxNumber) {}

    @Keep
    public void onAllSessionMemberListChanged() {}

    @Keep
    public void onSessionMemberListChanged(long sessionId) {}

    @Keep
    public void onSessionFileListChanged(long sessionId) {}

    @Keep
    public void onImMessageNotifyConfigChanged() {}

    /**
     * The public no-argument constructor lets anonymous subclasses be created directly.
     */
    public ImSessionObserver() {}
}
