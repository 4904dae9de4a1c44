/*
 * Carries the parameters for joining a conference by URI: number, password, display name, domain
 * and proxy, all as strings. It is a mutable holder with getters, chaining setters that return the
 * same instance, and a toString that prints every field.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

/** Apollo conference URI information data structure */
@Keep
public final class ApolloConferenceUri {
        /** Conference number or Apollo number */
        @Keep private String mNumber;

        /** Password */
        @Keep private String mPassword;

        /** Name */
        @Keep private String mDisplayName;

        /** Domain */
        @Keep private String mDomain;

        /** Proxy */
        @Keep private String mProxy;

        /**
         * Every field starts as an empty string rather than null, so any getter on a fresh
         * instance can be read without a null check.
         */
        public ApolloConferenceUri() {
                this.mNumber = "";
                this.mPassword = "";
                this.mDisplayName = "";
                this.mDomain = "";
                this.mProxy = "";
        }

        /**
         * Stores the five strings in the given order with no checks. Swapping two arguments, such
         * as domain and proxy, compiles silently because all of them are Strings.
         */
        @Keep
        public ApolloConferenceUri(String number, String password, String displayName, String domain, String proxy) {
                this.mNumber = number;
                this.mPassword = password;
                this.mDisplayName = displayName;
                this.mDomain = domain;
                this.mProxy = proxy;
        }

        public String getDisplayName() {
                return this.mDisplayName;
        }

        public String getDomain() {
                return this.mDomain;
        }

        public String getNumber() {
                return this.mNumber;
        }

        public String getPassword() {
                return this.mPassword;
        }

        public String getProxy() {
                return this.mProxy;
        }

        /**
         * Each setter overwrites one field and returns this, so new
         * ApolloConferenceUri().setNumber(n).setDomain(d) yields one object with both fields set
         * and the rest empty.
         */
        public ApolloConferenceUri setDisplayName(String displayName) {
                this.mDisplayName = displayName;
                return this;
        }

        public ApolloConferenceUri setDomain(String domain) {
                this.mDomain = domain;
                return this;
        }

        public ApolloConferenceUri setNumber(String number) {
                this.mNumber = number;
                return this;
        }

        public ApolloConferenceUri setPassword(String password) {
                this.mPassword = password;
                return this;
        }

        public ApolloConferenceUri setProxy(String proxy) {
                this.mProxy = proxy;
                return this;
        }

        @Override
        public String toString() {
                // Output lists all five fields in declaration order, each with a trailing comma. A
                // default instance prints
                // ApolloConferenceUri{number=,password=,displayName=,domain=,proxy=,}.
                return "ApolloConferenceUri{"
                        + "number="
                        + this.mNumber
                        + ","
                        + "password="
                        + this.mPassword
                        + ","
                        + "displayName="
                        + this.mDisplayName
                        + ","
                        + "domain="
                        + this.mDomain
                        + ","
                        + "proxy="
                        + this.mProxy
                        + ","
                        + "}";
        }

    }
