/*
 * Wraps a string-to-string map of codec parameters, shared by the audio and video codec
 * descriptions.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.util.HashMap;

/** Codec capacity */
@Keep
public final class PhoneCodecParam {
        /** Capabilities */
        @Keep private HashMap<String, String> mParams;

        public PhoneCodecParam() {
                this.mParams = new HashMap<String, String>();
        }

        /**
         * Keeps the caller's map, not a copy, and stores null if given null.
         */
        @Keep
        public PhoneCodecParam(HashMap<String, String> params) {
                this.mParams = params;
        }

        /**
         * Returns the live map, so puts made through it change this object.
         */
        public HashMap<String, String> getParams() {
                return this.mParams;
        }

        public PhoneCodecParam setParams(HashMap<String, String> params) {
                this.mParams = params;
                return this;
        }

        @Override
        public String toString() {
                // An empty map prints as {}, giving PhoneCodecParam{params={},}.
                return "PhoneCodecParam{"
                        + "params="
                        + this.mParams
                        + ","
                        + "}";
        }

    }
