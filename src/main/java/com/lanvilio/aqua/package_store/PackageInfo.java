/*
 * Pairs a PackageProfile with its LatestPackage. It is the element type of the lists that
 * PackageStore.getPackages and listPackages return. Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class PackageInfo {
    @Keep
    private PackageProfile mProfile;
    @Keep
    private LatestPackage mLatestPackage;

    /**
     * Builds fresh default children, so both getters return non-null objects until a setter stores
     * null.
     */
    public PackageInfo() {
        super();
        this.mProfile = new PackageProfile();
        this.mLatestPackage = new LatestPackage();
    }

    /**
     * Stores both references as given, without copies or null checks.
     */
    @Keep
    public PackageInfo(PackageProfile profile, LatestPackage latestPackage) {
        super();
        this.mProfile = profile;
        this.mLatestPackage = latestPackage;
    }

    public LatestPackage getLatestPackage() {
        return this.mLatestPackage;
    }

    public PackageProfile getProfile() {
        return this.mProfile;
    }

    public PackageInfo setLatestPackage(LatestPackage latestPackage) {
        this.mLatestPackage = latestPackage;
        return this;
    }

    public PackageInfo setProfile(PackageProfile profile) {
        this.mProfile = profile;
        return this;
    }

    /**
     * Output nests the children's own text, e.g.
     * PackageInfo{profile=PackageProfile{...,},latestPackage=LatestPackage{...,},}.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PackageInfo{profile=");
        result.append(mProfile);
        result.append(",latestPackage=");
        result.append(mLatestPackage);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
