/*
 * Mutable record of an app store update, the type UpgradeObserver.onNewVersionFromStore receives:
 * a third-party login flag and version, the upgrade version and link, per-locale release notes,
 * and force and prompt flags. Fill it through the seven-argument constructor or through chained
 * setters that each assign one field and return this. The release notes are a ReleaseNoteMap held
 * by reference, so getReleaseNotes returns the stored object itself, and setting its locales
 * changes this info as well.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

@Keep
public final class VersionUpdateInfo {
    @Keep
    private boolean mThirdPartyLoginFlag;
    @Keep
    private String mThirdPartyLoginVersion;
    @Keep
    private String mUpgradeVersion;
    @Keep
    private String mUpgradeLink;
    @Keep
    private ReleaseNoteMap mReleaseNotes;
    @Keep
    private boolean mForceUpdate;
    @Keep
    private boolean mPrompt;

    /**
     * The no-arg constructor creates its own empty ReleaseNoteMap, so getReleaseNotes never
     * returns null on a default instance, and every string starts empty.
     */
    public VersionUpdateInfo() {
        mThirdPartyLoginFlag = false;
        mThirdPartyLoginVersion = "";
        mUpgradeVersion = "";
        mUpgradeLink = "";
        mReleaseNotes = new ReleaseNoteMap();
        mForceUpdate = false;
        mPrompt = false;
    }

    /**
     * Takes releaseNotes as given with no copy, so a null argument makes getReleaseNotes return
     * null and toString print releaseNotes=null.
     */
    @Keep
    public VersionUpdateInfo(boolean thirdPartyLoginFlag, String thirdPartyLoginVersion, String upgradeVersion, String upgradeLink, ReleaseNoteMap releaseNotes, boolean forceUpdate, boolean prompt) {
        mThirdPartyLoginFlag = thirdPartyLoginFlag;
        mThirdPartyLoginVersion = thirdPartyLoginVersion;
        mUpgradeVersion = upgradeVersion;
        mUpgradeLink = upgradeLink;
        mReleaseNotes = releaseNotes;
        mForceUpdate = forceUpdate;
        mPrompt = prompt;
    }

    public boolean getForceUpdate() {
        return mForceUpdate;
    }

    public boolean getPrompt() {
        return mPrompt;
    }

    public ReleaseNoteMap getReleaseNotes() {
        return mReleaseNotes;
    }

    public boolean getThirdPartyLoginFlag() {
        return mThirdPartyLoginFlag;
    }

    public String getThirdPartyLoginVersion() {
        return mThirdPartyLoginVersion;
    }

    public String getUpgradeLink() {
        return mUpgradeLink;
    }

    public String getUpgradeVersion() {
        return mUpgradeVersion;
    }

    public VersionUpdateInfo setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;
        return this;
    }

    public VersionUpdateInfo setPrompt(boolean prompt) {
        mPrompt = prompt;
        return this;
    }

    public VersionUpdateInfo setReleaseNotes(ReleaseNoteMap releaseNotes) {
        mReleaseNotes = releaseNotes;
        return this;
    }

    public VersionUpdateInfo setThirdPartyLoginFlag(boolean thirdPartyLoginFlag) {
        mThirdPartyLoginFlag = thirdPartyLoginFlag;
        return this;
    }

    public VersionUpdateInfo setThirdPartyLoginVersion(String thirdPartyLoginVersion) {
        mThirdPartyLoginVersion = thirdPartyLoginVersion;
        return this;
    }

    public VersionUpdateInfo setUpgradeLink(String upgradeLink) {
        mUpgradeLink = upgradeLink;
        return this;
    }

    public VersionUpdateInfo setUpgradeVersion(String upgradeVersion) {
        mUpgradeVersion = upgradeVersion;
        return this;
    }

    /**
     * releaseNotes is printed through ReleaseNoteMap.toString, which nests its braces inside this
     * one's, for example releaseNotes=ReleaseNoteMap{zhCn=,enUs=,...,}.
     */
    @Override
    public String toString() {
        return "VersionUpdateInfo{" +
                "thirdPartyLoginFlag=" + mThirdPartyLoginFlag +
                ",thirdPartyLoginVersion=" + mThirdPartyLoginVersion +
                ",upgradeVersion=" + mUpgradeVersion +
                ",upgradeLink=" + mUpgradeLink +
                ",releaseNotes=" + mReleaseNotes +
                ",forceUpdate=" + mForceUpdate +
                ",prompt=" + mPrompt +
                ",}";
    }
}
