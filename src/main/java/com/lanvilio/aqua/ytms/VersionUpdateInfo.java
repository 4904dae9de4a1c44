/*
 * Stores eleven values about a client and its upgrade settings: eight strings, two booleans and
 * one ReleaseNoteMap. An instance is filled either all at once by the full constructor or from the
 * empty constructor by chaining setters, each of which overwrites one field and returns the same
 * object. Getters return the stored values directly, so the ReleaseNoteMap a caller gets back is
 * the object held here, and changes to it show up in this instance. toString writes every field in
 * declaration order as name=value pairs.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
@SuppressWarnings("all")
public final class VersionUpdateInfo {
    /**
     * Defaults: every string is "", both flags are false and release notes start as a new
     * ReleaseNoteMap, so no getter on a default instance returns null.
     */
    public VersionUpdateInfo() {
        this.mClientModel = "";
        this.mClientPlatform = "";
        this.mCustomId = "";
        this.mUpgradeCheckFlag = false;
        this.mThirdPartyLoginFlag = false;
        this.mThirdPartyLoginVersion = "";
        this.mForceUpgradeVersion = "";
        this.mRecommendUpgradeVersion = "";
        this.mUpgradeLink = "";
        this.mReleaseNotes = new ReleaseNoteMap();
        this.mFrequency = "";
    }

    /**
     * Stores each argument by reference with no checks; a primitive boolean can never be null, so
     * only the string and map arguments can carry a null, which would be kept as is.
     */
    @Keep
    public VersionUpdateInfo(@NonNull String clientModel, @NonNull String clientPlatform, @NonNull String customId, @NonNull boolean upgradeCheckFlag, @NonNull boolean thirdPartyLoginFlag, @NonNull String thirdPartyLoginVersion, @NonNull String forceUpgradeVersion, @NonNull String recommendUpgradeVersion, @NonNull String upgradeLink, @NonNull ReleaseNoteMap releaseNotes, @NonNull String frequency) {
        this.mClientModel = clientModel;
        this.mClientPlatform = clientPlatform;
        this.mCustomId = customId;
        this.mUpgradeCheckFlag = upgradeCheckFlag;
        this.mThirdPartyLoginFlag = thirdPartyLoginFlag;
        this.mThirdPartyLoginVersion = thirdPartyLoginVersion;
        this.mForceUpgradeVersion = forceUpgradeVersion;
        this.mRecommendUpgradeVersion = recommendUpgradeVersion;
        this.mUpgradeLink = upgradeLink;
        this.mReleaseNotes = releaseNotes;
        this.mFrequency = frequency;
    }

    public VersionUpdateInfo setClientModel(@NonNull String clientModel) {
        this.mClientModel = clientModel;
        return this;
    }

    public VersionUpdateInfo setClientPlatform(@NonNull String clientPlatform) {
        this.mClientPlatform = clientPlatform;
        return this;
    }

    public VersionUpdateInfo setCustomId(@NonNull String customId) {
        this.mCustomId = customId;
        return this;
    }

    /**
     * Overwrites the flag and returns this, so it chains like the other setters, e.g.
     * info.setUpgradeCheckFlag(true).setUpgradeLink(link).
     */
    public VersionUpdateInfo setUpgradeCheckFlag(@NonNull boolean upgradeCheckFlag) {
        this.mUpgradeCheckFlag = upgradeCheckFlag;
        return this;
    }

    public VersionUpdateInfo setThirdPartyLoginFlag(@NonNull boolean thirdPartyLoginFlag) {
        this.mThirdPartyLoginFlag = thirdPartyLoginFlag;
        return this;
    }

    public VersionUpdateInfo setThirdPartyLoginVersion(@NonNull String thirdPartyLoginVersion) {
        this.mThirdPartyLoginVersion = thirdPartyLoginVersion;
        return this;
    }

    public VersionUpdateInfo setForceUpgradeVersion(@NonNull String forceUpgradeVersion) {
        this.mForceUpgradeVersion = forceUpgradeVersion;
        return this;
    }

    public VersionUpdateInfo setRecommendUpgradeVersion(@NonNull String recommendUpgradeVersion) {
        this.mRecommendUpgradeVersion = recommendUpgradeVersion;
        return this;
    }

    public VersionUpdateInfo setUpgradeLink(@NonNull String upgradeLink) {
        this.mUpgradeLink = upgradeLink;
        return this;
    }

    /**
     * Keeps the given map itself rather than a copy, so later edits the caller makes to that map
     * also change what getReleaseNotes returns.
     */
    public VersionUpdateInfo setReleaseNotes(@NonNull ReleaseNoteMap releaseNotes) {
        this.mReleaseNotes = releaseNotes;
        return this;
    }

    public VersionUpdateInfo setFrequency(@NonNull String frequency) {
        this.mFrequency = frequency;
        return this;
    }

    @NonNull
    public String getClientModel() {
        return mClientModel;
    }

    @NonNull
    public String getClientPlatform() {
        return mClientPlatform;
    }

    @NonNull
    public String getCustomId() {
        return mCustomId;
    }

    /**
     * Returns the primitive flag, which is false unless set through the full constructor or
     * setUpgradeCheckFlag.
     */
    @NonNull
    public boolean getUpgradeCheckFlag() {
        return mUpgradeCheckFlag;
    }

    @NonNull
    public boolean getThirdPartyLoginFlag() {
        return mThirdPartyLoginFlag;
    }

    @NonNull
    public String getThirdPartyLoginVersion() {
        return mThirdPartyLoginVersion;
    }

    @NonNull
    public String getForceUpgradeVersion() {
        return mForceUpgradeVersion;
    }

    @NonNull
    public String getRecommendUpgradeVersion() {
        return mRecommendUpgradeVersion;
    }

    @NonNull
    public String getUpgradeLink() {
        return mUpgradeLink;
    }

    @NonNull
    public ReleaseNoteMap getReleaseNotes() {
        return mReleaseNotes;
    }

    @NonNull
    public String getFrequency() {
        return mFrequency;
    }

    /**
     * Booleans print as true or false and the release notes through String.valueOf, so a null map
     * prints as null; a default instance starts
     * VersionUpdateInfo{clientModel=,clientPlatform=,customId=,upgradeCheckFlag=false,thirdPartyLoginFlag=false,
     * and ends frequency=,}.
     */
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VersionUpdateInfo{");
        stringBuilder.append("clientModel=");
        stringBuilder.append(mClientModel);

        stringBuilder.append(",");
        stringBuilder.append("clientPlatform=");
        stringBuilder.append(mClientPlatform);

        stringBuilder.append(",");
        stringBuilder.append("customId=");
        stringBuilder.append(mCustomId);

        stringBuilder.append(",");
        stringBuilder.append("upgradeCheckFlag=");
        stringBuilder.append(mUpgradeCheckFlag);

        stringBuilder.append(",");
        stringBuilder.append("thirdPartyLoginFlag=");
        stringBuilder.append(mThirdPartyLoginFlag);

        stringBuilder.append(",");
        stringBuilder.append("thirdPartyLoginVersion=");
        stringBuilder.append(mThirdPartyLoginVersion);

        stringBuilder.append(",");
        stringBuilder.append("forceUpgradeVersion=");
        stringBuilder.append(mForceUpgradeVersion);

        stringBuilder.append(",");
        stringBuilder.append("recommendUpgradeVersion=");
        stringBuilder.append(mRecommendUpgradeVersion);

        stringBuilder.append(",");
        stringBuilder.append("upgradeLink=");
        stringBuilder.append(mUpgradeLink);

        stringBuilder.append(",");
        stringBuilder.append("releaseNotes=");
        stringBuilder.append(mReleaseNotes);

        stringBuilder.append(",");
        stringBuilder.append("frequency=");
        stringBuilder.append(mFrequency);

        stringBuilder.append(",");
        stringBuilder.append("}");
        return  stringBuilder.toString();
    }

    @Keep
    @NonNull
    private String mClientModel;

    @Keep
    @NonNull
    private String mClientPlatform;

    @Keep
    @NonNull
    private String mCustomId;

    @Keep
    @NonNull
    private boolean mUpgradeCheckFlag;

    @Keep
    @NonNull
    private boolean mThirdPartyLoginFlag;

    @Keep
    @NonNull
    private String mThirdPartyLoginVersion;

    @Keep
    @NonNull
    private String mForceUpgradeVersion;

    @Keep
    @NonNull
    private String mRecommendUpgradeVersion;

    @Keep
    @NonNull
    private String mUpgradeLink;

    /**
     * Shared with whoever passed it in or fetched it, since both the setter and the getter pass
     * the reference through untouched.
     */
    @Keep
    @NonNull
    private ReleaseNoteMap mReleaseNotes;

    @Keep
    @NonNull
    private String mFrequency;
}
