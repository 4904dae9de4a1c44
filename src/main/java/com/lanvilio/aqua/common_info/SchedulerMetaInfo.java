/*
 * Carries descriptive metadata as plain fields: version strings for a phonebook API and a
 * conference-schedule API, each paired with a list of supported entries. It also holds a build
 * string, a version string, a web front-end server string and two account strings. Values arrive
 * either through the nine-argument constructor or through setters that return the same instance
 * for chaining. The lists are held by reference, so the object and whoever passed or fetched a
 * list share it. toString prints every field, including list contents, for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class SchedulerMetaInfo {
    // Strings default to empty and lists to fresh empty ArrayLists. Getters therefore return
    // non-null values until a setter or the full constructor stores a null.
    public SchedulerMetaInfo() {
        mPhonebookApiVersion = "";
        mPhonebookApiSupport = new ArrayList<>();
        mConferenceScheduleApiVersion = "";
        mConferenceScheduleApiSupport = new ArrayList<>();
        mBuild = "";
        mVersion = "";
        mWebFrontendServer = "";
        mVideoCustomerServiceAccount = "";
        mCloudVideoExperienceRoomAccount = "";
    }

    @Keep
    public SchedulerMetaInfo(String phonebookApiVersion,ArrayList<String> phonebookApiSupport,String conferenceScheduleApiVersion,ArrayList<String> conferenceScheduleApiSupport,String build,String version,String webFrontendServer,String videoCustomerServiceAccount,String cloudVideoExperienceRoomAccount) {
            mPhonebookApiVersion = phonebookApiVersion;
            mPhonebookApiSupport = phonebookApiSupport;
            mConferenceScheduleApiVersion = conferenceScheduleApiVersion;
            mConferenceScheduleApiSupport = conferenceScheduleApiSupport;
            mBuild = build;
            mVersion = version;
            mWebFrontendServer = webFrontendServer;
            mVideoCustomerServiceAccount = videoCustomerServiceAccount;
            mCloudVideoExperienceRoomAccount = cloudVideoExperienceRoomAccount;
    }

    public String getBuild() {
        return mBuild;
    }

    public String getCloudVideoExperienceRoomAccount() {
        return mCloudVideoExperienceRoomAccount;
    }

    // Returns the held list itself, so adding to or clearing the result changes this object's
    // state.
    public ArrayList<String> getConferenceScheduleApiSupport() {
        return mConferenceScheduleApiSupport;
    }

    public String getConferenceScheduleApiVersion() {
        return mConferenceScheduleApiVersion;
    }

    // Like the conference-schedule getter, this hands out the stored list, not a snapshot of it.
    public ArrayList<String> getPhonebookApiSupport() {
        return mPhonebookApiSupport;
    }

    public String getPhonebookApiVersion() {
        return mPhonebookApiVersion;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getVideoCustomerServiceAccount() {
        return mVideoCustomerServiceAccount;
    }

    public String getWebFrontendServer() {
        return mWebFrontendServer;
    }

    public SchedulerMetaInfo setBuild(String build) {
        mBuild = build;
        return this;
    }

    public SchedulerMetaInfo setCloudVideoExperienceRoomAccount(String cloudVideoExperienceRoomAccount) {
        mCloudVideoExperienceRoomAccount = cloudVideoExperienceRoomAccount;
        return this;
    }

    // Replaces the list reference wholesale rather than merging entries. Passing null leaves a
    // null list for later getters and for toString.
    public SchedulerMetaInfo setConferenceScheduleApiSupport(ArrayList<String> conferenceScheduleApiSupport) {
        mConferenceScheduleApiSupport = conferenceScheduleApiSupport;
        return this;
    }

    public SchedulerMetaInfo setConferenceScheduleApiVersion(String conferenceScheduleApiVersion) {
        mConferenceScheduleApiVersion = conferenceScheduleApiVersion;
        return this;
    }

    // Shares the caller's list in the same way as the constructor, with no copy.
    public SchedulerMetaInfo setPhonebookApiSupport(ArrayList<String> phonebookApiSupport) {
        mPhonebookApiSupport = phonebookApiSupport;
        return this;
    }

    public SchedulerMetaInfo setPhonebookApiVersion(String phonebookApiVersion) {
        mPhonebookApiVersion = phonebookApiVersion;
        return this;
    }

    public SchedulerMetaInfo setVersion(String version) {
        mVersion = version;
        return this;
    }

    public SchedulerMetaInfo setVideoCustomerServiceAccount(String videoCustomerServiceAccount) {
        mVideoCustomerServiceAccount = videoCustomerServiceAccount;
        return this;
    }

    public SchedulerMetaInfo setWebFrontendServer(String webFrontendServer) {
        mWebFrontendServer = webFrontendServer;
        return this;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, and a null field prints as the text null. For
        // example, a support list holding a and b appears as phonebookApiSupport=[a, b], followed
        // by a comma as with every other field.
        StringBuilder buf = new StringBuilder();
        buf.append("SchedulerMetaInfo{");
        buf.append("phonebookApiVersion=");
        buf.append(mPhonebookApiVersion);
        buf.append(",");
        buf.append("phonebookApiSupport=");
        buf.append(mPhonebookApiSupport);
        buf.append(",");
        buf.append("conferenceScheduleApiVersion=");
        buf.append(mConferenceScheduleApiVersion);
        buf.append(",");
        buf.append("conferenceScheduleApiSupport=");
        buf.append(mConferenceScheduleApiSupport);
        buf.append(",");
        buf.append("build=");
        buf.append(mBuild);
        buf.append(",");
        buf.append("version=");
        buf.append(mVersion);
        buf.append(",");
        buf.append("webFrontendServer=");
        buf.append(mWebFrontendServer);
        buf.append(",");
        buf.append("videoCustomerServiceAccount=");
        buf.append(mVideoCustomerServiceAccount);
        buf.append(",");
        buf.append("cloudVideoExperienceRoomAccount=");
        buf.append(mCloudVideoExperienceRoomAccount);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    // All nine fields are mutable and unsynchronised. Any thread-safety depends on how callers
    // share an instance.
    @Keep
    private String mBuild;

    @Keep
    private String mCloudVideoExperienceRoomAccount;

    @Keep
    private ArrayList<String> mConferenceScheduleApiSupport;

    @Keep
    private String mConferenceScheduleApiVersion;

    @Keep
    private ArrayList<String> mPhonebookApiSupport;

    @Keep
    private String mPhonebookApiVersion;

    @Keep
    private String mVersion;

    @Keep
    private String mVideoCustomerServiceAccount;

    @Keep
    private String mWebFrontendServer;
}
