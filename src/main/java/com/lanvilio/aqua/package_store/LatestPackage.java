/*
 * Mutable record of a package's latest release: version text, release note, description, a
 * string-to-string instruction map, a Strategy, and the FileInfo to fetch. Each PackageInfo holds
 * one. The default constructor fills every field with a fresh empty object, while the other
 * constructor and the setters store whatever references they are given. All setters return this
 * for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class LatestPackage {
    @Keep
    private String mVersion;
    @Keep
    private String mReleaseNote;
    @Keep
    private String mPackageDescription;
    @Keep
    private HashMap<String, String> mInstruction;
    @Keep
    private Strategy mStrategy;
    @Keep
    private FileInfo mFile;

    /**
     * Each default instance gets its own new HashMap, Strategy (forceUpdate false) and FileInfo,
     * so no two default objects share mutable state.
     */
    public LatestPackage() {
        super();
        this.mVersion = "";
        this.mReleaseNote = "";
        this.mPackageDescription = "";
        this.mInstruction = new HashMap<String, String>();
        this.mStrategy = new Strategy();
        this.mFile = new FileInfo();
    }

    /**
     * Keeps the caller's map, Strategy and FileInfo by reference rather than copying them, so
     * later changes the caller makes to them show through this object.
     */
    @Keep
    public LatestPackage(String version, String releaseNote, String packageDescription, HashMap<String, String> instruction, Strategy strategy, FileInfo file) {
        super();
        this.mVersion = version;
        this.mReleaseNote = releaseNote;
        this.mPackageDescription = packageDescription;
        this.mInstruction = instruction;
        this.mStrategy = strategy;
        this.mFile = file;
    }

    public FileInfo getFile() {
        return this.mFile;
    }

    /**
     * Returns the live map; putting or removing entries changes this LatestPackage directly.
     */
    public HashMap<String, String> getInstruction() {
        return this.mInstruction;
    }

    public String getPackageDescription() {
        return this.mPackageDescription;
    }

    public String getReleaseNote() {
        return this.mReleaseNote;
    }

    public Strategy getStrategy() {
        return this.mStrategy;
    }

    public String getVersion() {
        return this.mVersion;
    }

    public LatestPackage setFile(FileInfo file) {
        this.mFile = file;
        return this;
    }

    /**
     * Replaces the reference without copying, and accepts null, which getInstruction would then
     * return.
     */
    public LatestPackage setInstruction(HashMap<String, String> instruction) {
        this.mInstruction = instruction;
        return this;
    }

    public LatestPackage setPackageDescription(String packageDescription) {
        this.mPackageDescription = packageDescription;
        return this;
    }

    public LatestPackage setReleaseNote(String releaseNote) {
        this.mReleaseNote = releaseNote;
        return this;
    }

    public LatestPackage setStrategy(Strategy strategy) {
        this.mStrategy = strategy;
        return this;
    }

    public LatestPackage setVersion(String version) {
        this.mVersion = version;
        return this;
    }

    /**
     * Nested objects print through their own toString, and the map uses HashMap's {key=value}
     * form, e.g. instruction={} when empty.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("LatestPackage{version=");
        result.append(mVersion);
        result.append(",releaseNote=");
        result.append(mReleaseNote);
        result.append(",packageDescription=");
        result.append(mPackageDescription);
        result.append(",instruction=");
        result.append(mInstruction);
        result.append(",strategy=");
        result.append(mStrategy);
        result.append(",file=");
        result.append(mFile);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
