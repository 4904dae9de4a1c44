/*
 * Holds one SIP account's state as a mutable value object: identity strings, integer codes for
 * account type and check-in state, flags, and an AuthEvent for login status. Either constructor
 * fills all ten fields. Getters return the stored values or references, and each setter replaces
 * one field and returns the same instance so calls can chain. SipAccount's native methods return
 * lists of these objects, and toString renders every field for logging.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

/** Account information */
@Keep
public final class AccountInfo {
        /** SIP account number */
        @Keep private String mAccount;

        /** SIP account name */
        @Keep private String mDisplayName;

        /** Account type */
        @Keep private int mAccountType;

        /** Account: Check in status */
        @Keep private int mCheckState;

        /** Whether to use a default external account */
        @Keep private boolean mIsDefaultOutbound;

        /** Login status */
        @Keep private AuthEvent mLoginState;

        /** User account: Current account */
        @Keep private boolean mIsCurrentAccount;

        /** Call queue: Queue number */
        @Keep private String mQueueId;

        /** User account: Extension number */
        @Keep private String mPhoneExtension;

        /** User account: User ID */
        @Keep private int mUserId;

        /**
         * Defaults are empty strings, zero ints and false flags. A zero accountType equals
         * AccountType.MainAccount and a zero checkState equals CheckState.CheckIn, so a blank
         * instance reads as a checked-in main account unless these are set.
         */
        public AccountInfo() {
                this.mAccount = "";
                this.mDisplayName = "";
                this.mAccountType = 0;
                this.mCheckState = 0;
                this.mIsDefaultOutbound = false;
                // A fresh AuthEvent starts with event id 6, which is AuthEventId.Disabled, and an
                // empty reason list, so mLoginState is not null after this constructor.
                this.mLoginState = new AuthEvent();
                this.mIsCurrentAccount = false;
                this.mQueueId = "";
                this.mPhoneExtension = "";
                this.mUserId = 0;
        }

        @Keep
        public AccountInfo(String account, String displayName, int accountType, int checkState, boolean isDefaultOutbound, AuthEvent loginState, boolean isCurrentAccount, String queueId, String phoneExtension, int userId) {
                this.mAccount = account;
                this.mDisplayName = displayName;
                this.mAccountType = accountType;
                this.mCheckState = checkState;
                this.mIsDefaultOutbound = isDefaultOutbound;
                this.mLoginState = loginState;
                this.mIsCurrentAccount = isCurrentAccount;
                this.mQueueId = queueId;
                this.mPhoneExtension = phoneExtension;
                this.mUserId = userId;
        }

        public String getAccount() {
                return this.mAccount;
        }

        public int getAccountType() {
                return this.mAccountType;
        }

        public int getCheckState() {
                return this.mCheckState;
        }

        public String getDisplayName() {
                return this.mDisplayName;
        }

        public boolean getIsCurrentAccount() {
                return this.mIsCurrentAccount;
        }

        public boolean getIsDefaultOutbound() {
                return this.mIsDefaultOutbound;
        }

        /**
         * Returns the stored AuthEvent itself, so calling its setters also changes this account's
         * login state.
         */
        public AuthEvent getLoginState() {
                return this.mLoginState;
        }

        public String getPhoneExtension() {
                return this.mPhoneExtension;
        }

        public String getQueueId() {
                return this.mQueueId;
        }

        public int getUserId() {
                return this.mUserId;
        }

        /**
         * Setters store the value unchanged, null included, and return this, so a chain such as
         * new AccountInfo().setAccount(a).setUserId(5) builds one object.
         */
        public AccountInfo setAccount(String account) {
                this.mAccount = account;
                return this;
        }

        public AccountInfo setAccountType(int accountType) {
                this.mAccountType = accountType;
                return this;
        }

        public AccountInfo setCheckState(int checkState) {
                this.mCheckState = checkState;
                return this;
        }

        public AccountInfo setDisplayName(String displayName) {
                this.mDisplayName = displayName;
                return this;
        }

        public AccountInfo setIsCurrentAccount(boolean isCurrentAccount) {
                this.mIsCurrentAccount = isCurrentAccount;
                return this;
        }

        public AccountInfo setIsDefaultOutbound(boolean isDefaultOutbound) {
                this.mIsDefaultOutbound = isDefaultOutbound;
                return this;
        }

        public AccountInfo setLoginState(AuthEvent loginState) {
                this.mLoginState = loginState;
                return this;
        }

        public AccountInfo setPhoneExtension(String phoneExtension) {
                this.mPhoneExtension = phoneExtension;
                return this;
        }

        public AccountInfo setQueueId(String queueId) {
                this.mQueueId = queueId;
                return this;
        }

        public AccountInfo setUserId(int userId) {
                this.mUserId = userId;
                return this;
        }

        @Override
        public String toString() {
                // Fields print in declaration order, each followed by a comma including the last,
                // and nulls print as null. A default instance gives
                // AccountInfo{account=,displayName=,accountType=0,checkState=0,isDefaultOutbound=false,loginState=AuthEvent{eventId=6,reasons=[],},isCurrentAccount=false,queueId=,phoneExtension=,userId=0,}.
                return "AccountInfo{"
                        + "account="
                        + this.mAccount
                        + ","
                        + "displayName="
                        + this.mDisplayName
                        + ","
                        + "accountType="
                        + this.mAccountType
                        + ","
                        + "checkState="
                        + this.mCheckState
                        + ","
                        + "isDefaultOutbound="
                        + this.mIsDefaultOutbound
                        + ","
                        + "loginState="
                        + this.mLoginState
                        + ","
                        + "isCurrentAccount="
                        + this.mIsCurrentAccount
                        + ","
                        + "queueId="
                        + this.mQueueId
                        + ","
                        + "phoneExtension="
                        + this.mPhoneExtension
                        + ","
                        + "userId="
                        + this.mUserId
                        + ","
                        + "}";
        }

    }
