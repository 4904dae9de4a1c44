/*
 * Holds the settings of one scheduled virtual meeting room as an immutable value: eight strings,
 * thirteen boolean switches and two mode values, all set once by the constructor. Every field is
 * both public and exposed through a matching getter, so callers may read either way and get the
 * same value. The class is final and does not override equals or hashCode, so two instances with
 * identical contents still compare unequal. toString renders the whole state for logging or
 * debugging.
 */
package com.vc.sdk;

public final class ScheduleVmrInfo {
    public final String vmrId;
    public final String partyId;
    public final String name;
    public final String namePinyin;
    public final String namePinyinForSearch;
    public final String number;
    public final String password;
    public final String organizerName;
    public final boolean enableJoinForwardModerator;
    /**
     * The waiting-room flag and waitingRoomMode are stored independently; nothing here checks that
     * a mode is set only when the room is enabled.
     */
    public final boolean enableWaitingRoom;
    public final ScheduleWaitingRoomMode waitingRoomMode;
    public final ScheduleSpeakMode speakMode;
    public final boolean enableAutoRecord;
    public final boolean enableJoinAutoMute;
    public final boolean enableScreenShareWatermark;
    public final boolean enableOnlyLoginUserJoin;
    public final boolean enableQuestionAnswer;
    public final boolean enableAudienceViewChatHistory;
    public final boolean enableVoiceAi;
    public final boolean enableRealtimeSubtitle;
    public final boolean enableIntelligentSummary;
    public final boolean enableCloudRecording;
    public final boolean enableInterpretation;

    /**
     * All 23 values are positional and 13 of them are booleans, so the order matters. For example,
     * swapping the arguments for enableAutoRecord and enableJoinAutoMute still compiles but stores
     * each flag in the other's field. Keep this order in step with the field list and toString
     * when adding a setting.
     */
    public ScheduleVmrInfo(String vmrId, String partyId, String name, String namePinyin, String namePinyinForSearch,
            String number, String password, String organizerName, boolean enableJoinForwardModerator,
            boolean enableWaitingRoom, ScheduleWaitingRoomMode waitingRoomMode, ScheduleSpeakMode speakMode,
            boolean enableAutoRecord, boolean enableJoinAutoMute, boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin, boolean enableQuestionAnswer, boolean enableAudienceViewChatHistory,
            boolean enableVoiceAi, boolean enableRealtimeSubtitle, boolean enableIntelligentSummary,
            boolean enableCloudRecording, boolean enableInterpretation) {
        // Arguments are assigned as given, with no null or format checks. A null string or mode is
        // stored and later returned by its getter and printed by toString as "null".
        this.vmrId = vmrId;
        this.partyId = partyId;
        this.name = name;
        this.namePinyin = namePinyin;
        this.namePinyinForSearch = namePinyinForSearch;
        this.number = number;
        this.password = password;
        this.organizerName = organizerName;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.speakMode = speakMode;
        this.enableAutoRecord = enableAutoRecord;
        this.enableJoinAutoMute = enableJoinAutoMute;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.enableAudienceViewChatHistory = enableAudienceViewChatHistory;
        this.enableVoiceAi = enableVoiceAi;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
        this.enableCloudRecording = enableCloudRecording;
        this.enableInterpretation = enableInterpretation;
    }

    /**
     * Each getter returns the field directly, with no copying or defaulting. Boolean getters use
     * the get prefix rather than is. They appear in alphabetical order, not in constructor order,
     * so add new ones by name.
     */
    public boolean getEnableAudienceViewChatHistory() {
        return enableAudienceViewChatHistory;
    }

    public boolean getEnableAutoRecord() {
        return enableAutoRecord;
    }

    public boolean getEnableCloudRecording() {
        return enableCloudRecording;
    }

    public boolean getEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    public boolean getEnableJoinAutoMute() {
        return enableJoinAutoMute;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return enableOnlyLoginUserJoin;
    }

    public boolean getEnableQuestionAnswer() {
        return enableQuestionAnswer;
    }

    public boolean getEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean getEnableScreenShareWatermark() {
        return enableScreenShareWatermark;
    }

    public boolean getEnableVoiceAi() {
        return enableVoiceAi;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public String getName() {
        return name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    public String getNumber() {
        return number;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPassword() {
        return password;
    }

    public ScheduleSpeakMode getSpeakMode() {
        return speakMode;
    }

    public String getVmrId() {
        return vmrId;
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return waitingRoomMode;
    }

    @Override
    public String toString() {
        // Concatenates all 23 fields in constructor order, separated by commas with no spaces.
        // Strings and booleans print as their values, null prints as null, and the two modes print
        // through their own toString. For instance, vmrId "a" with a null partyId begins as
        // ScheduleVmrInfo{vmrId=a,partyId=null,...}.
        return "ScheduleVmrInfo{" +
                "vmrId=" + vmrId +
                ",partyId=" + partyId +
                ",name=" + name +
                ",namePinyin=" + namePinyin +
                ",namePinyinForSearch=" + namePinyinForSearch +
                ",number=" + number +
                ",password=" + password +
                ",organizerName=" + organizerName +
                ",enableJoinForwardModerator=" + enableJoinForwardModerator +
                ",enableWaitingRoom=" + enableWaitingRoom +
                ",waitingRoomMode=" + waitingRoomMode +
                ",speakMode=" + speakMode +
                ",enableAutoRecord=" + enableAutoRecord +
                ",enableJoinAutoMute=" + enableJoinAutoMute +
                ",enableScreenShareWatermark=" + enableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin +
                ",enableQuestionAnswer=" + enableQuestionAnswer +
                ",enableAudienceViewChatHistory=" + enableAudienceViewChatHistory +
                ",enableVoiceAi=" + enableVoiceAi +
                ",enableRealtimeSubtitle=" + enableRealtimeSubtitle +
                ",enableIntelligentSummary=" + enableIntelligentSummary +
                ",enableCloudRecording=" + enableCloudRecording +
                ",enableInterpretation=" + enableInterpretation +
                "}";
    }
}
