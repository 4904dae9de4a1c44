package com.lanvilio.ylservice.account.bean;

/**
 * The state of the account that is logged in, shared by the account service's managers: what one
 * writes the others read. A new session holds no account: no service, level 0, no sales pattern,
 * subtype or pay type, and the default settings.
 */
public class AccountSession {
    private model.PrivacyInfo currentUser;
    private ServiceInfo serviceInfo;
    private int serviceLevel;
    private PartyInfoModel.PartySalesPattern salesPattern;
    private PartyInfoModel.PartySubType subType;
    private SubjectInfoModel.SubjectPayType payType;
    private String uuid;
    private SubAccountModel userInfo;
    private final Settings settings = new Settings();

    /** The enterprise that the last enterprise query found, whose login page opens next; null before. */
    public model.PrivacyInfo getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(model.PrivacyInfo currentUser) {
        this.currentUser = currentUser;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public int getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(int serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public PartyInfoModel.PartySalesPattern getSalesPattern() {
        return salesPattern;
    }

    public PartyInfoModel.PartySubType getSubType() {
        return subType;
    }

    public SubjectInfoModel.SubjectPayType getPayType() {
        return payType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** The logged-in account: its subject (the user) and its party. */
    public SubAccountModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SubAccountModel userInfo) {
        this.userInfo = userInfo;
    }

    /** The user's subject id, the id that names the user as a contact and a meeting member. */
    public String getSubjectId() {
        return userInfo == null || userInfo.getSubject() == null ? null : userInfo.getSubject().getUid();
    }

    public Settings getSettings() {
        return settings;
    }

    /** The account's party as its primary service. */
    public void setParty(PartyInfoModel party) {
        serviceInfo = party == null ? null : new ServiceInfo(party);
        salesPattern = party == null ? null : party.getSalesPattern();
        subType = party == null ? null : party.getSubType();
    }

    /** The services that the account belongs to; the primary one is its party's. */
    public static class ServiceInfo {
        private final PartyInfoModel primaryService;

        public ServiceInfo(PartyInfoModel primaryService) {
            this.primaryService = primaryService;
        }

        public PartyInfoModel getPrimaryService() {
            return primaryService;
        }
    }

    /** The account's notification settings; calls and schedule reminders notify by default. */
    public static class Settings {
        private boolean enableNotifyCall = true;
        private boolean enableScheduleRemind = true;
        private boolean enableFocusCallWithDnd = true;
        private boolean enableVideoConferencePermission;
        private boolean enableAudioConferencePermission;

        public boolean isEnableNotifyCall() {
            return enableNotifyCall;
        }

        public void setEnableNotifyCall(boolean enableNotifyCall) {
            this.enableNotifyCall = enableNotifyCall;
        }

        public boolean isEnableScheduleRemind() {
            return enableScheduleRemind;
        }

        public void setEnableScheduleRemind(boolean enableScheduleRemind) {
            this.enableScheduleRemind = enableScheduleRemind;
        }

        public boolean isEnableFocusCallWithDnd() {
            return enableFocusCallWithDnd;
        }

        public void setEnableFocusCallWithDnd(boolean enableFocusCallWithDnd) {
            this.enableFocusCallWithDnd = enableFocusCallWithDnd;
        }

        public boolean isEnableVideoConferencePermission() {
            return enableVideoConferencePermission;
        }

        public boolean isEnableAudioConferencePermission() {
            return enableAudioConferencePermission;
        }

        public void setEnableVideoConferencePermission(boolean enableVideoConferencePermission) {
            this.enableVideoConferencePermission = enableVideoConferencePermission;
        }

        public void setEnableAudioConferencePermission(boolean enableAudioConferencePermission) {
            this.enableAudioConferencePermission = enableAudioConferencePermission;
        }
    }
}
