/*
 * Holds what a scheduling server reports about itself as a serializable bean: version and build
 * strings, per-API version strings with lists of supported API names, a web front-end address and
 * two service account strings. It only stores values; nothing here parses or compares versions.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What the scheduling server says about itself: versions, its web front end and service accounts. */
public class SchedulerMetaInfoModel implements Serializable {
    /**
     * Both lists are final and created empty, so they are never null and cannot be replaced; there
     * is no setter, and callers fill them through the getters.
     */
    private final List<String> conferenceScheduleApiSupport = new ArrayList<>();
    private final List<String> phonebookApiSupport = new ArrayList<>();
    /**
     * Each string field stays null until its setter runs.
     */
    private String build;
    private String cloudVideoExperienceRoomAccount;
    private String conferenceScheduleApiVersion;
    private String phonebookApiVersion;
    private String version;
    private String videoCustomerServiceAccount;
    private String webFrontendServer;

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getCloudVideoExperienceRoomAccount() {
        return cloudVideoExperienceRoomAccount;
    }

    public void setCloudVideoExperienceRoomAccount(String cloudVideoExperienceRoomAccount) {
        this.cloudVideoExperienceRoomAccount = cloudVideoExperienceRoomAccount;
    }

    public String getConferenceScheduleApiVersion() {
        return conferenceScheduleApiVersion;
    }

    public void setConferenceScheduleApiVersion(String conferenceScheduleApiVersion) {
        this.conferenceScheduleApiVersion = conferenceScheduleApiVersion;
    }

    public String getPhonebookApiVersion() {
        return phonebookApiVersion;
    }

    public void setPhonebookApiVersion(String phonebookApiVersion) {
        this.phonebookApiVersion = phonebookApiVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVideoCustomerServiceAccount() {
        return videoCustomerServiceAccount;
    }

    public void setVideoCustomerServiceAccount(String videoCustomerServiceAccount) {
        this.videoCustomerServiceAccount = videoCustomerServiceAccount;
    }

    public String getWebFrontendServer() {
        return webFrontendServer;
    }

    public void setWebFrontendServer(String webFrontendServer) {
        this.webFrontendServer = webFrontendServer;
    }

    /**
     * Returns the live list, not a copy, so a caller's additions or removals change this model
     * directly.
     */
    public List<String> getConferenceScheduleApiSupport() {
        return conferenceScheduleApiSupport;
    }

    /**
     * Also the live list, so changes made by the caller persist in this model.
     */
    public List<String> getPhonebookApiSupport() {
        return phonebookApiSupport;
    }
}
