/*
 * Carries the details of one personal meeting template as a read-only record. The constructor
 * stores its twelve arguments in public final fields, each getter returns the matching field, and
 * toString prints every field. The interpreters and participants lists are stored and returned by
 * reference, so changes made through them stay visible to every holder of this object.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * 详细个人会议模板信息
 */
public final class ScheduleVmrDetailInfo {
    /**
     * An int kept exactly as received. This class gives no meaning to any particular value.
     */
    public final int bizCode;
    public final String vmrId;
    public final String partyId;
    public final String name;
    public final String namePinyin;
    public final String namePinyinForSearch;
    public final String number;
    public final String password;
    public final String organizerName;
    public final boolean enableInterpretation;
    /**
     * The interpreter list is held independently of enableInterpretation, and nothing checks that
     * the two are consistent.
     */
    public final ArrayList<ScheduleInterpretersInfo> interpreters;
    public final ArrayList<ScheduleMemberInfo> participants;
    /**
     * Nothing is validated or copied. Null strings and lists are stored as given.
     */
    public ScheduleVmrDetailInfo(
            int bizCode,
            String vmrId,
            String partyId,
            String name,
            String namePinyin,
            String namePinyinForSearch,
            String number,
            String password,
            String organizerName,
            boolean enableInterpretation,
            ArrayList<ScheduleInterpretersInfo> interpreters,
            ArrayList<ScheduleMemberInfo> participants) {
        this.bizCode = bizCode;
        this.vmrId = vmrId;
        this.partyId = partyId;
        this.name = name;
        this.namePinyin = namePinyin;
        this.namePinyinForSearch = namePinyinForSearch;
        this.number = number;
        this.password = password;
        this.organizerName = organizerName;
        this.enableInterpretation = enableInterpretation;
        // Stores the caller's list reference, not a copy.
        this.interpreters = interpreters;
        this.participants = participants;
    }

    /**
    * 业务码
    */
    public int getBizCode() {
        return bizCode;
    }

    /**
    * 个人会议唯一 ID
    */
    public String getVmrId() {
        return vmrId;
    }

    /**
    * 个人会议关联的用户唯一 ID
    */
    public String getPartyId() {
        return partyId;
    }

    /**
    * 个人会议名称
    */
    public String getName() {
        return name;
    }

    /**
    * 个人会议拼音名
    */
    public String getNamePinyin() {
        return namePinyin;
    }

    /**
    * 个人会议拼音名,用于搜索
    */
    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    /**
    * 个人会议号码
    */
    public String getNumber() {
        return number;
    }

    /**
    * 个人会议密码
    */
    public String getPassword() {
        // Returns the stored password string unchanged.
        return password;
    }

    /**
    * 个人会议管理者名称
    */
    public String getOrganizerName() {
        return organizerName;
    }

    /**
    * 是否开启会议口译
    */
    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    /**
    * 会议口译方信息列表
    */
    public ArrayList<ScheduleInterpretersInfo> getInterpreters() {
        // Returns the live list, so callers that need a snapshot must copy it.
        return interpreters;
    }

    /**
    * 与会者列表
    */
    public ArrayList<ScheduleMemberInfo> getParticipants() {
        return participants;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as "null". The password appears in plain text, so
        // printing or logging this object reveals it.
        return "ScheduleVmrDetailInfo{" +
                "bizCode=" + bizCode +
                ",vmrId=" + vmrId +
                ",partyId=" + partyId +
                ",name=" + name +
                ",namePinyin=" + namePinyin +
                ",namePinyinForSearch=" + namePinyinForSearch +
                ",number=" + number +
                ",password=" + password +
                ",organizerName=" + organizerName +
                ",enableInterpretation=" + enableInterpretation +
                ",interpreters=" + interpreters +
                ",participants=" + participants +
                "}";
    }
}
