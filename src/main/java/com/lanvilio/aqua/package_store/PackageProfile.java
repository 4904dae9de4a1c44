/*
 * Mutable profile of a package: an identifier string, a display name, and a logo described as a
 * FileInfo. PackageInfo holds one beside its LatestPackage. Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class PackageProfile {
    @Keep
    private String mIdentifier;
    @Keep
    private String mName;
    @Keep
    private FileInfo mLogo;

    /**
     * Uses empty strings and a fresh FileInfo, so a default profile has a non-null logo with empty
     * name, url and md5 and size 0.
     */
    public PackageProfile() {
        super();
        this.mIdentifier = "";
        this.mName = "";
        this.mLogo = new FileInfo();
    }

    /**
     * Keeps the passed FileInfo by reference; later changes to it show through getLogo.
     */
    @Keep
    public PackageProfile(String identifier, String name, FileInfo logo) {
        super();
        this.mIdentifier = identifier;
        this.mName = name;
        this.mLogo = logo;
    }

    public String getIdentifier() {
        return this.mIdentifier;
    }

    /**
     * Returns the stored FileInfo itself, so its setters change this profile's logo in place.
     */
    public FileInfo getLogo() {
        return this.mLogo;
    }

    public String getName() {
        return this.mName;
    }

    public PackageProfile setIdentifier(String identifier) {
        this.mIdentifier = identifier;
        return this;
    }

    public PackageProfile setLogo(FileInfo logo) {
        this.mLogo = logo;
        return this;
    }

    public PackageProfile setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * The logo prints through FileInfo.toString, giving nested text like
     * logo=FileInfo{name=,url=,size=0,md5=,}.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PackageProfile{identifier=");
        result.append(mIdentifier);
        result.append(",name=");
        result.append(mName);
        result.append(",logo=");
        result.append(mLogo);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
