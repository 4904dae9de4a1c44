package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * Static entry points into the native SIP account layer. Every call returns a Response wrapper
 * rather than the bare value. Int parameters take the source-only constants of AccountType,
 * Capability and similar types. The account-type list holds AccountType.Data objects because an
 * ArrayList cannot hold plain ints.
 */
@Keep
public class SipAccount {
    @Keep
    public native static void addObserver(SipAccountObserver observer);

    @Keep
    public native static void removeObserver(SipAccountObserver observer);

    /** Disable SIP */
    @Keep
    public native static Response<Void> disabledSip();

    /**
     * Obtain the user account list
     *
     * @param accountType Account types to obtain, such as MainAccount or CallQueueAccount (refer to AccountType)
     */
    @Keep
    public native static Response<ArrayList<AccountInfo>> getSipAccountList(ArrayList<AccountType.Data> accountType);

    /** Obtain the call queue account list */
    @Keep
    public native static Response<ArrayList<AccountInfo>> getCallQueueInfoList();

    /** Obtain the current user account */
    @Keep
    public native static Response<AccountInfo> getCurrentAccount();

    /**
     * Set the current user account
     *
     * @param userAccount The specific user account number
     */
    @Keep
    public native static Response<Void> setCurrentAccount(String userAccount);

    /**
     * Check in call queue accounts
     *
     * @param queueId Queue account numbers, can specify multiple queue accounts
     */
    @Keep
    public native static Response<Void> setCheckIn(ArrayList<String> queueId);

    /**
     * Check out call queue accounts
     *
     * @param queueId Queue account numbers, can specify multiple queue accounts
     */
    @Keep
    public native static Response<Void> setCheckOut(ArrayList<String> queueId);

    /** Obtain the current account status */
    @Keep
    public native static Response<AuthEventId.Data> currentAccountState();

    /**
     * Obtain account status by type
     *
     * @param accountType Type of account to be obtained
     */
    @Keep
    public native static Response<AuthEventId.Data> accountState(int accountType);

    /**
     * Enable or disable a capability
     *
     * @param type Capability type (refer to Capability)
     *
     * @param enable Enable or disable
     */
    @Keep
    public native static Response<Void> setCapability(int type, boolean enable);

    /**
     * Set the maximum bit rate for calls
     *
     * @param type Types of calls, audio or video
     *
     * @param rate_kbps Maximum bit rate, measured in Kbps
     */
    @Keep
    public native static Response<Void> setCallBitRate(int type, int rate_kbps);

    /**
     * Set the maximum bit rate for content sharing.
     *
     * @param type Content sharing types, audio, video, or sub-stream
     *
     * @param rate_kbps Maximum bit rate, measured in Kbps
     */
    @Keep
    public native static Response<Void> setShareBitRate(int type, int rate_kbps);

    /**
     * Get the current call information corresponding to the account
     *
     * @return The current call information
     */
    @Keep
    public native static Response<ArrayList<AccountCallInfo>> getAccountCallInfo();

    /**
     * Set audio codecs
     *
     * @param audioCodecs Audio codec parameter list
     */
    @Keep
    public native static Response<Void> setAudioCodec(ArrayList<PhoneAudioCodec> audioCodecs);

    /**
     * Set video codecs
     *
     * @param videoCodecs Video codec parameter list
     */
    @Keep
    public native static Response<Void> setVideoCodec(ArrayList<PhoneVideoCodec> videoCodecs);
}
