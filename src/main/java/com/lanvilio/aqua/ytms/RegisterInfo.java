/*
 * Describes a client through sixteen strings covering names, model and alias, platform, version,
 * MAC and SN, custom id, channel, labels, meta, architecture, OS and app id. An instance is built
 * empty or filled in one call, and chaining setters change single fields. toString prints every
 * field in constructor order. Each value, labels and meta included, is kept as one opaque string
 * that nothing here splits, parses, validates or copies.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class RegisterInfo
{
    /**
     * Empty strings rather than nulls, so every getter on a default instance returns a usable
     * string and toString shows blanks instead of "null".
     */
    public RegisterInfo() {
        mClientName = "";
        mClientType = "";
        mClientCategory = "";
        mClientModel = "";
        mClientModelAlias = "";
        mClientPlatform = "";
        mClientVersion = "";
        mClientMAC = "";
        mClientSN = "";
        mCustomId = "";
        mUpdateChannel = "";
        mLabels = "";
        mMeta = "";
        mClientArch = "";
        mClientOs = "";
        mAppId = "";
    }

    /**
     * All sixteen arguments are Strings and positional, so a swap compiles unnoticed. clientMAC
     * and clientSN sit between clientVersion and customId, and clientArch, clientOs and appId come
     * last after meta. This order differs from PackageInfo, where clientArch is fifth. Nulls are
     * stored as given.
     */
    @Keep
    public RegisterInfo(String clientName,
                        String clientType,
                        String clientCategory,
                        String clientModel,
                        String clientModelAlias,
                        String clientPlatform,
                        String clientVersion,
                        String clientMAC,
                        String clientSN,
                        String customId,
                        String updateChannel,
                        String labels,
                        String meta,
                        String clientArch,
                        String clientOs,
                        String appId) {
        mClientName = clientName;
        mClientType = clientType;
        mClientCategory = clientCategory;
        mClientModel = clientModel;
        mClientModelAlias = clientModelAlias;
        mClientPlatform = clientPlatform;
        mClientVersion = clientVersion;
        mClientMAC = clientMAC;
        mClientSN = clientSN;
        mCustomId = customId;
        mUpdateChannel = updateChannel;
        mLabels = labels;
        mMeta = meta;
        mClientArch = clientArch;
        mClientOs = clientOs;
        mAppId = appId;
    }

    /**
     * Getters and setters run alphabetically, not in constructor order, so use the constructor
     * signature, not this list, as the guide to argument order.
     */
    public String getAppId() {
        return mAppId;
    }

    public String getClientArch() {
        return mClientArch;
    }

    public String getClientCategory() {
        return mClientCategory;
    }

    public String getClientMAC() {
        return mClientMAC;
    }

    public String getClientModel() {
        return mClientModel;
    }

    public String getClientModelAlias() {
        return mClientModelAlias;
    }

    public String getClientName() {
        return mClientName;
    }

    public String getClientOs() {
        return mClientOs;
    }

    public String getClientPlatform() {
        return mClientPlatform;
    }

    public String getClientSN() {
        return mClientSN;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public String getCustomId() {
        return mCustomId;
    }

    public String getLabels() {
        return mLabels;
    }

    public String getMeta() {
        return mMeta;
    }

    public String getUpdateChannel() {
        return mUpdateChannel;
    }

    /**
     * Each setter replaces one field and returns this for chaining, for example new
     * RegisterInfo().setClientName(n).setAppId(id); null is accepted.
     */
    public RegisterInfo setAppId(String appId) {
        mAppId = appId;
        return this;
    }

    public RegisterInfo setClientArch(String clientArch) {
        mClientArch = clientArch;
        return this;
    }

    public RegisterInfo setClientCategory(String clientCategory) {
        mClientCategory = clientCategory;
        return this;
    }

    public RegisterInfo setClientMAC(String clientMAC) {
        mClientMAC = clientMAC;
        return this;
    }

    public RegisterInfo setClientModel(String clientModel) {
        mClientModel = clientModel;
        return this;
    }

    public RegisterInfo setClientModelAlias(String clientModelAlias) {
        mClientModelAlias = clientModelAlias;
        return this;
    }

    public RegisterInfo setClientName(String clientName) {
        mClientName = clientName;
        return this;
    }

    public RegisterInfo setClientOs(String clientOs) {
        mClientOs = clientOs;
        return this;
    }

    public RegisterInfo setClientPlatform(String clientPlatform) {
        mClientPlatform = clientPlatform;
        return this;
    }

    public RegisterInfo setClientSN(String clientSN) {
        mClientSN = clientSN;
        return this;
    }

    public RegisterInfo setClientType(String clientType) {
        mClientType = clientType;
        return this;
    }

    public RegisterInfo setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
        return this;
    }

    public RegisterInfo setCustomId(String customId) {
        mCustomId = customId;
        return this;
    }

    public RegisterInfo setLabels(String labels) {
        mLabels = labels;
        return this;
    }

    public RegisterInfo setMeta(String meta) {
        mMeta = meta;
        return this;
    }

    public RegisterInfo setUpdateChannel(String updateChannel) {
        mUpdateChannel = updateChannel;
        return this;
    }

    /**
     * Prints fields in constructor order as comma-separated name=value pairs ending in ",}". A
     * default instance gives RegisterInfo{clientName=,clientType=, ... ,clientOs=,appId=,}.
     */
    public String toString() {
        return new StringBuilder("RegisterInfo{")
                .append("clientName=").append(mClientName)
                .append(",clientType=").append(mClientType)
                .append(",clientCategory=").append(mClientCategory)
                .append(",clientModel=").append(mClientModel)
                .append(",clientModelAlias=").append(mClientModelAlias)
                .append(",clientPlatform=").append(mClientPlatform)
                .append(",clientVersion=").append(mClientVersion)
                .append(",clientMAC=").append(mClientMAC)
                .append(",clientSN=").append(mClientSN)
                .append(",customId=").append(mCustomId)
                .append(",updateChannel=").append(mUpdateChannel)
                .append(",labels=").append(mLabels)
                .append(",meta=").append(mMeta)
                .append(",clientArch=").append(mClientArch)
                .append(",clientOs=").append(mClientOs)
                .append(",appId=").append(mAppId)
                .append(",}").toString();
    }

    /**
     * The fields have no initializers. Any added constructor must assign all sixteen, or the ones
     * it skips stay null.
     */
    @Keep
    private String mClientName;
    @Keep
    private String mClientType;
    @Keep
    private String mClientCategory;
    @Keep
    private String mClientModel;
    @Keep
    private String mClientModelAlias;
    @Keep
    private String mClientPlatform;
    @Keep
    private String mClientVersion;
    @Keep
    private String mClientMAC;
    @Keep
    private String mClientSN;
    @Keep
    private String mCustomId;
    @Keep
    private String mUpdateChannel;
    @Keep
    private String mLabels;
    @Keep
    private String mMeta;
    @Keep
    private String mClientArch;
    @Keep
    private String mClientOs;
    @Keep
    private String mAppId;
}
