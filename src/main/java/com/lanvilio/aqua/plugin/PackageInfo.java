/*
 * Describes a plugin package by identifier, version and install path, all held as text.
 * Plugin.getInstalledPackageInfo returns one, and PluginObserver callbacks receive one. A no-arg
 * instance has three empty strings, and setters return this for chaining.
 */
package com.lanvilio.aqua.plugin;

import androidx.annotation.Keep;

/**
 * 插件包信息
 */
@Keep
public final class PackageInfo {
    /** 插件包名 */
    @Keep
    private String mIdentifier;

    /** 插件包版本号 */
    @Keep
    private String mVersion;

    /** 安装地址 */
    @Keep
    private String mInstallPath;

    public PackageInfo() {
        this.mIdentifier = "";
        this.mVersion = "";
        this.mInstallPath = "";
    }

    /**
     * Argument order is identifier, version, install path; all three are Strings, so a swapped
     * argument is not caught by the compiler.
     */
    @Keep
    public PackageInfo(String identifier, String version, String installPath) {
        this.mIdentifier = identifier;
        this.mVersion = version;
        this.mInstallPath = installPath;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getInstallPath() {
        return mInstallPath;
    }

    public String getVersion() {
        return mVersion;
    }

    public PackageInfo setIdentifier(String identifier) {
        this.mIdentifier = identifier;
        return this;
    }

    public PackageInfo setInstallPath(String installPath) {
        this.mInstallPath = installPath;
        return this;
    }

    /**
     * The version is stored as a plain string, so this class does no version comparison or
     * parsing.
     */
    public PackageInfo setVersion(String version) {
        this.mVersion = version;
        return this;
    }

    @Override
    public String toString() {
        return "PackageInfo{" +
                "identifier=" + mIdentifier +
                ",version=" + mVersion +
                ",installPath=" + mInstallPath +
                ",}";
    }
}
