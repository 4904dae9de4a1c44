/*
 * Holds one virtual meeting room's identity and its meeting settings: ids, name and pinyin forms,
 * number, password, organizer, a host key, three int mode values, and on/off switches for features
 * such as the waiting room, join auto mute, recording, subtitles and interpretation. Every field
 * has a getter and a setter that returns this, so settings can be chained on one instance. The
 * class ties no switch to its related value and checks no range, so the code that reads it has to
 * apply those rules.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class VmrInfo {
    /**
     * VMR ID
     */
    @Keep
    private String mVmrId;
    /**
     * 会议ID
     */
    @Keep
    private String mPartyId;
    /**
     * VMR名称
     */
    @Keep
    private String mName;
    /**
     * VMR名称拼音
     */
    @Keep
    private String mNamePinyin;
    /**
     * Pinyin form of the name kept for search, separate from mNamePinyin; this class computes
     * neither of them from mName.
     */
    @Keep
    private String mNamePinyinForSearch;
    /**
     * VMR号码
     */
    @Keep
    private String mNumber;
    /**
     * Room password, stored and returned as given with no check.
     */
    @Keep
    private String mPassword;
    /**
     * 组织者名称
     */
    @Keep
    private String mOrganizerName;
    /**
     * On/off switch with no related mode field here; it is false by default.
     */
    @Keep
    private boolean mEnableJoinForwardModerator;
    /**
     * 是否启用等候室
     */
    @Keep
    private boolean mEnableWaitingRoom;
    /**
     * 等候室模式
     */
    @Keep
    private int mWaitingRoomMode;
    /**
     * 会议发言模式
     */
    @Keep
    private int mSpeakMode;
    /**
     * 是否启用自动录制
     */
    @Keep
    private boolean mEnableAutoRecord;
    /**
     * 是否启用加入自动静音
     */
    @Keep
    private boolean mEnableJoinAutoMute;
    /**
     * 加入自动静音模式
     */
    @Keep
    private int mJoinAutoMuteMode;
    /**
     * 是否开启屏幕共享水印
     */
    @Keep
    private boolean mEnableScreenShareWatermark;
    /**
     * 是否仅允许登录用户加入
     */
    @Keep
    private boolean mEnableOnlyLoginUserJoin;
    /**
     * 是否启用问答
     */
    @Keep
    private boolean mEnableQuestionAnswer;
    /**
     * 观众是否查看聊天历史
     */
    @Keep
    private boolean mEnableAudienceViewChatHistory;
    /**
     * 语音ai
     */
    @Keep
    private boolean mEnableVoiceAi;
    /**
     * 启用实时字幕
     */
    @Keep
    private boolean mEnableRealtimeSubtitle;
    /**
     * 需要会议智能纪要
     */
    @Keep
    private boolean mEnableIntelligentSummary;
    /**
     * 是否启用云录制
     */
    @Keep
    private boolean mEnableCloudRecording;
    /**
     * 是否启用同传功能
     */
    @Keep
    private boolean mEnableInterpretation;
    /**
     * 是否启用主持人密钥
     */
    @Keep
    private boolean mEnableHostKey;
    /**
     * 主持人密钥
     */
    @Keep
    private String mHostKey;


    public VmrInfo() {
        // Trace of the defaults: eight empty strings for vmrId through organizerName, then false,
        // false for the first two switches, 0 and 0 for waitingRoomMode and speakMode, then false,
        // false, 0 for auto record, join auto mute and its mode, ten falses for the switches from
        // screen-share watermark to host key, and an empty host key.
        this("","","","","","","","",false,false,0,0,false,false,0,false,false,false,false,false,false,false,false,false,false,"");
    }

    /**
     * Takes all 26 values positionally in field order, and many neighbours share a type (eight
     * Strings, then runs of booleans), so a misplaced argument compiles and lands in the wrong
     * field; the chained setters name each value and avoid that risk.
     */
    @Keep
    public VmrInfo(String vmrId, String partyId, String name, String namePinyin, String namePinyinForSearch, String number, String password, String organizerName, boolean enableJoinForwardModerator, boolean enableWaitingRoom, int waitingRoomMode, int speakMode, boolean enableAutoRecord, boolean enableJoinAutoMute, int joinAutoMuteMode, boolean enableScreenShareWatermark, boolean enableOnlyLoginUserJoin, boolean enableQuestionAnswer, boolean enableAudienceViewChatHistory, boolean enableVoiceAi, boolean enableRealtimeSubtitle, boolean enableIntelligentSummary, boolean enableCloudRecording, boolean enableInterpretation, boolean enableHostKey, String hostKey) {
        // Plain field copies in declaration order; no argument is trimmed, checked for null or
        // copied.
        mVmrId = vmrId;
        mPartyId = partyId;
        mName = name;
        mNamePinyin = namePinyin;
        mNamePinyinForSearch = namePinyinForSearch;
        mNumber = number;
        mPassword = password;
        mOrganizerName = organizerName;
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        mEnableWaitingRoom = enableWaitingRoom;
        mWaitingRoomMode = waitingRoomMode;
        mSpeakMode = speakMode;
        mEnableAutoRecord = enableAutoRecord;
        mEnableJoinAutoMute = enableJoinAutoMute;
        mJoinAutoMuteMode = joinAutoMuteMode;
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        mEnableQuestionAnswer = enableQuestionAnswer;
        mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
        mEnableVoiceAi = enableVoiceAi;
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        mEnableIntelligentSummary = enableIntelligentSummary;
        mEnableCloudRecording = enableCloudRecording;
        mEnableInterpretation = enableInterpretation;
        mEnableHostKey = enableHostKey;
        mHostKey = hostKey;
    }

    public String getVmrId(){
        return mVmrId;
    }
    public String getPartyId(){
        return mPartyId;
    }
    public String getName(){
        return mName;
    }
    public String getNamePinyin(){
        return mNamePinyin;
    }
    public String getNamePinyinForSearch(){
        return mNamePinyinForSearch;
    }
    public String getNumber(){
        return mNumber;
    }
    public String getPassword(){
        return mPassword;
    }
    public String getOrganizerName(){
        return mOrganizerName;
    }
    public boolean getEnableJoinForwardModerator(){
        return mEnableJoinForwardModerator;
    }
    public boolean getEnableWaitingRoom(){
        return mEnableWaitingRoom;
    }
    /**
     * Returns the raw int, and nothing ties it to mEnableWaitingRoom, so a mode can be set while
     * the waiting room is off.
     */
    public int getWaitingRoomMode(){
        return mWaitingRoomMode;
    }
    /**
     * Raw int with 0 as the default; this class puts no bound on its range.
     */
    public int getSpeakMode(){
        return mSpeakMode;
    }
    public boolean getEnableAutoRecord(){
        return mEnableAutoRecord;
    }
    public boolean getEnableJoinAutoMute(){
        return mEnableJoinAutoMute;
    }
    /**
     * Independent of getEnableJoinAutoMute, so both must be read to know how joining participants
     * are muted.
     */
    public int getJoinAutoMuteMode(){
        return mJoinAutoMuteMode;
    }
    public boolean getEnableScreenShareWatermark(){
        return mEnableScreenShareWatermark;
    }
    public boolean getEnableOnlyLoginUserJoin(){
        return mEnableOnlyLoginUserJoin;
    }
    public boolean getEnableQuestionAnswer(){
        return mEnableQuestionAnswer;
    }
    public boolean getEnableAudienceViewChatHistory(){
        return mEnableAudienceViewChatHistory;
    }
    public boolean getEnableVoiceAi(){
        return mEnableVoiceAi;
    }
    public boolean getEnableRealtimeSubtitle(){
        return mEnableRealtimeSubtitle;
    }
    public boolean getEnableIntelligentSummary(){
        return mEnableIntelligentSummary;
    }
    /**
     * Read on its own; this class does not combine it with mEnableAutoRecord.
     */
    public boolean getEnableCloudRecording(){
        return mEnableCloudRecording;
    }
    /**
     * Same flag name as in VmrDetailInfo, but the two classes hold separate values and nothing
     * here keeps them in step.
     */
    public boolean getEnableInterpretation(){
        return mEnableInterpretation;
    }
    /**
     * Returns only the flag; mHostKey is held and returned whatever this says, and an empty key
     * with the flag on is accepted.
     */
    public boolean getEnableHostKey(){
        return mEnableHostKey;
    }
    public String getHostKey(){
        return mHostKey;
    }


    /**
     * Each setter writes one field and returns this, so any number can be chained, and no setter
     * touches another field.
     */
    public VmrInfo setVmrId(String vmrId){
        mVmrId=vmrId;
        return this;
    }
    public VmrInfo setPartyId(String partyId){
        mPartyId=partyId;
        return this;
    }
    public VmrInfo setName(String name){
        mName=name;
        return this;
    }
    public VmrInfo setNamePinyin(String namePinyin){
        mNamePinyin=namePinyin;
        return this;
    }
    public VmrInfo setNamePinyinForSearch(String namePinyinForSearch){
        mNamePinyinForSearch=namePinyinForSearch;
        return this;
    }
    public VmrInfo setNumber(String number){
        mNumber=number;
        return this;
    }
    /**
     * Overwrites the password; null is accepted and later prints as null in toString.
     */
    public VmrInfo setPassword(String password){
        mPassword=password;
        return this;
    }
    public VmrInfo setOrganizerName(String organizerName){
        mOrganizerName=organizerName;
        return this;
    }
    public VmrInfo setEnableJoinForwardModerator(boolean enableJoinForwardModerator){
        mEnableJoinForwardModerator=enableJoinForwardModerator;
        return this;
    }
    /**
     * Changes only the switch and leaves mWaitingRoomMode as it was, so turning the room off and
     * on again keeps the old mode.
     */
    public VmrInfo setEnableWaitingRoom(boolean enableWaitingRoom){
        mEnableWaitingRoom=enableWaitingRoom;
        return this;
    }
    public VmrInfo setWaitingRoomMode(int waitingRoomMode){
        mWaitingRoomMode=waitingRoomMode;
        return this;
    }
    public VmrInfo setSpeakMode(int speakMode){
        mSpeakMode=speakMode;
        return this;
    }
    public VmrInfo setEnableAutoRecord(boolean enableAutoRecord){
        mEnableAutoRecord=enableAutoRecord;
        return this;
    }
    /**
     * Leaves mJoinAutoMuteMode untouched, as setEnableWaitingRoom does for its mode.
     */
    public VmrInfo setEnableJoinAutoMute(boolean enableJoinAutoMute){
        mEnableJoinAutoMute=enableJoinAutoMute;
        return this;
    }
    public VmrInfo setJoinAutoMuteMode(int joinAutoMuteMode){
        mJoinAutoMuteMode=joinAutoMuteMode;
        return this;
    }
    public VmrInfo setEnableScreenShareWatermark(boolean enableScreenShareWatermark){
        mEnableScreenShareWatermark=enableScreenShareWatermark;
        return this;
    }
    public VmrInfo setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin){
        mEnableOnlyLoginUserJoin=enableOnlyLoginUserJoin;
        return this;
    }
    public VmrInfo setEnableQuestionAnswer(boolean enableQuestionAnswer){
        mEnableQuestionAnswer=enableQuestionAnswer;
        return this;
    }
    public VmrInfo setEnableAudienceViewChatHistory(boolean enableAudienceViewChatHistory){
        mEnableAudienceViewChatHistory=enableAudienceViewChatHistory;
        return this;
    }
    public VmrInfo setEnableVoiceAi(boolean enableVoiceAi){
        mEnableVoiceAi=enableVoiceAi;
        return this;
    }
    public VmrInfo setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle){
        mEnableRealtimeSubtitle=enableRealtimeSubtitle;
        return this;
    }
    public VmrInfo setEnableIntelligentSummary(boolean enableIntelligentSummary){
        mEnableIntelligentSummary=enableIntelligentSummary;
        return this;
    }
    public VmrInfo setEnableCloudRecording(boolean enableCloudRecording){
        mEnableCloudRecording=enableCloudRecording;
        return this;
    }
    public VmrInfo setEnableInterpretation(boolean enableInterpretation){
        mEnableInterpretation=enableInterpretation;
        return this;
    }
    /**
     * Sets the flag alone; setHostKey must also be called when a key is to go with it.
     */
    public VmrInfo setEnableHostKey(boolean enableHostKey){
        mEnableHostKey=enableHostKey;
        return this;
    }
    /**
     * Stores the key without checking its length or content.
     */
    public VmrInfo setHostKey(String hostKey){
        mHostKey=hostKey;
        return this;
    }


    @Override
    public String toString() {
        // Lists all 26 fields in declaration order, each followed by a comma and including
        // password and hostKey, so a default instance gives
        // VmrInfo{vmrId=,partyId=,...,enableHostKey=false,hostKey=,}.
        return "VmrInfo{" +
                "vmrId=" + mVmrId + ","+
                "partyId=" + mPartyId + ","+
                "name=" + mName + ","+
                "namePinyin=" + mNamePinyin + ","+
                "namePinyinForSearch=" + mNamePinyinForSearch + ","+
                "number=" + mNumber + ","+
                "password=" + mPassword + ","+
                "organizerName=" + mOrganizerName + ","+
                "enableJoinForwardModerator=" + mEnableJoinForwardModerator + ","+
                "enableWaitingRoom=" + mEnableWaitingRoom + ","+
                "waitingRoomMode=" + mWaitingRoomMode + ","+
                "speakMode=" + mSpeakMode + ","+
                "enableAutoRecord=" + mEnableAutoRecord + ","+
                "enableJoinAutoMute=" + mEnableJoinAutoMute + ","+
                "joinAutoMuteMode=" + mJoinAutoMuteMode + ","+
                "enableScreenShareWatermark=" + mEnableScreenShareWatermark + ","+
                "enableOnlyLoginUserJoin=" + mEnableOnlyLoginUserJoin + ","+
                "enableQuestionAnswer=" + mEnableQuestionAnswer + ","+
                "enableAudienceViewChatHistory=" + mEnableAudienceViewChatHistory + ","+
                "enableVoiceAi=" + mEnableVoiceAi + ","+
                "enableRealtimeSubtitle=" + mEnableRealtimeSubtitle + ","+
                "enableIntelligentSummary=" + mEnableIntelligentSummary + ","+
                "enableCloudRecording=" + mEnableCloudRecording + ","+
                "enableInterpretation=" + mEnableInterpretation + ","+
                "enableHostKey=" + mEnableHostKey + ","+
                "hostKey=" + mHostKey + ","+
        "}";
    }
}
