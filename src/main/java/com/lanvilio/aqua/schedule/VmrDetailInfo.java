/*
 * Describes one virtual meeting room in detail: its ids, its name and pinyin forms, number,
 * password, organizer, an interpretation flag, and lists of interpreters and participants. It
 * repeats the first eight string fields and the interpretation flag of VmrInfo, but it carries
 * these two lists instead of VmrInfo's meeting settings, and nothing here converts between the two
 * classes. Every field can be changed through setters that return this, and no value is validated.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VmrDetailInfo {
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
     * Second pinyin form of the name, kept apart from mNamePinyin; this class never derives one
     * from the other or from mName.
     */
    @Keep
    private String mNamePinyinForSearch;
    /**
     * VMR号码
     */
    @Keep
    private String mNumber;
    /**
     * Room password as given; it is stored and returned without change.
     */
    @Keep
    private String mPassword;
    /**
     * 组织者名称
     */
    @Keep
    private String mOrganizerName;
    /**
     * 是否启用同传功能
     */
    @Keep
    private boolean mEnableInterpretation;
    /**
     * 同传列表
     */
    @Keep
    private ArrayList<InterpreterInfo> mInterpreters;
    /**
     * 成员列表
     */
    @Keep
    private ArrayList<MemberInfo> mParticipants;


    public VmrDetailInfo() {
        // Eight empty strings, interpretation off and two new empty lists, in the same order as
        // the full constructor's parameters.
        this("","","","","","","","",false,new ArrayList<InterpreterInfo>(),new ArrayList<MemberInfo>());
    }

    /**
     * Arguments are positional, and the first eight are all String, so swapping, say, name and
     * number still compiles and silently stores the wrong values.
     */
    @Keep
    public VmrDetailInfo(String vmrId, String partyId, String name, String namePinyin, String namePinyinForSearch, String number, String password, String organizerName, boolean enableInterpretation, ArrayList<InterpreterInfo> interpreters, ArrayList<MemberInfo> participants) {
        mVmrId = vmrId;
        mPartyId = partyId;
        mName = name;
        mNamePinyin = namePinyin;
        mNamePinyinForSearch = namePinyinForSearch;
        mNumber = number;
        mPassword = password;
        mOrganizerName = organizerName;
        mEnableInterpretation = enableInterpretation;
        mInterpreters = interpreters;
        mParticipants = participants;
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
    public boolean getEnableInterpretation(){
        return mEnableInterpretation;
    }
    /**
     * Returns the live list, so callers that add or remove interpreters change this object.
     */
    public ArrayList<InterpreterInfo> getInterpreters(){
        return mInterpreters;
    }
    /**
     * The participant list is likewise returned by reference, not copied.
     */
    public ArrayList<MemberInfo> getParticipants(){
        return mParticipants;
    }


    public VmrDetailInfo setVmrId(String vmrId){
        mVmrId=vmrId;
        return this;
    }
    public VmrDetailInfo setPartyId(String partyId){
        mPartyId=partyId;
        return this;
    }
    public VmrDetailInfo setName(String name){
        mName=name;
        return this;
    }
    public VmrDetailInfo setNamePinyin(String namePinyin){
        mNamePinyin=namePinyin;
        return this;
    }
    public VmrDetailInfo setNamePinyinForSearch(String namePinyinForSearch){
        mNamePinyinForSearch=namePinyinForSearch;
        return this;
    }
    public VmrDetailInfo setNumber(String number){
        mNumber=number;
        return this;
    }
    public VmrDetailInfo setPassword(String password){
        mPassword=password;
        return this;
    }
    public VmrDetailInfo setOrganizerName(String organizerName){
        mOrganizerName=organizerName;
        return this;
    }
    /**
     * Only stores the flag and leaves the interpreter list as it is, so a false flag can sit
     * beside a non-empty list.
     */
    public VmrDetailInfo setEnableInterpretation(boolean enableInterpretation){
        mEnableInterpretation=enableInterpretation;
        return this;
    }
    public VmrDetailInfo setInterpreters(ArrayList<InterpreterInfo> interpreters){
        mInterpreters=interpreters;
        return this;
    }
    public VmrDetailInfo setParticipants(ArrayList<MemberInfo> participants){
        mParticipants=participants;
        return this;
    }


    @Override
    public String toString() {
        // Nested lists print through ArrayList.toString, so each InterpreterInfo and MemberInfo
        // appears by its own toString inside brackets, and a default instance shows
        // interpreters=[] and participants=[].
        return "VmrDetailInfo{" +
                "vmrId=" + mVmrId + ","+
                "partyId=" + mPartyId + ","+
                "name=" + mName + ","+
                "namePinyin=" + mNamePinyin + ","+
                "namePinyinForSearch=" + mNamePinyinForSearch + ","+
                "number=" + mNumber + ","+
                "password=" + mPassword + ","+
                "organizerName=" + mOrganizerName + ","+
                "enableInterpretation=" + mEnableInterpretation + ","+
                "interpreters=" + mInterpreters + ","+
                "participants=" + mParticipants + ","+
        "}";
    }
}
