/*
 * Describes one video codec entry for SipAccount.setVideoCodec: name, payload number, bandwidth,
 * sample rate, profile code, frame width and height, frame rate, and a map of extra parameters. It
 * is a mutable holder. The constructors fill every field, the setters change one field and return
 * the same instance for chaining, and toString prints all fields together with the nested
 * parameter map.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

/** Video codec parameters */
@Keep
public final class PhoneVideoCodec {
        /** Video codec name */
        @Keep private String mName;

        /** Payload */
        @Keep private int mPayload;

        /** The bandwidth of the full-duplex channel (in kilobits per second) */
        @Keep private int mBandwidth;

        /** Sampling rate (in hertz) */
        @Keep private int mSampleRate;

        /** Profile */
        @Keep private int mProfile;

        /** width */
        @Keep private int mWidth;

        /** height */
        @Keep private int mHeight;

        /** FrameRate */
        @Keep private int mFrameRate;

        /** Codec capacity */
        @Keep private PhoneCodecParam mParam;

        /**
         * Profile defaults to 1, which is PhoneProfileType.Baseline. Width, height, frame rate and
         * the other numbers start at zero, and param gets a fresh empty holder rather than null.
         */
        public PhoneVideoCodec() {
                this.mName = "";
                this.mPayload = 0;
                this.mBandwidth = 0;
                this.mSampleRate = 0;
                this.mProfile = 1;
                this.mWidth = 0;
                this.mHeight = 0;
                this.mFrameRate = 0;
                this.mParam = new PhoneCodecParam();
        }

        /**
         * Stores the nine values in order with no checks. Width, height and frame rate are
         * adjacent ints, so swapping any of them still compiles. param is kept by reference, so
         * changes made through it later show in this codec.
         */
        @Keep
        public PhoneVideoCodec(String name, int payload, int bandwidth, int sampleRate, int profile, int width, int height, int frameRate, PhoneCodecParam param) {
                this.mName = name;
                this.mPayload = payload;
                this.mBandwidth = bandwidth;
                this.mSampleRate = sampleRate;
                this.mProfile = profile;
                this.mWidth = width;
                this.mHeight = height;
                this.mFrameRate = frameRate;
                this.mParam = param;
        }

        public int getBandwidth() {
                return this.mBandwidth;
        }

        public int getFrameRate() {
                return this.mFrameRate;
        }

        public int getHeight() {
                return this.mHeight;
        }

        public String getName() {
                return this.mName;
        }

        /**
         * Returns the held PhoneCodecParam itself, so editing its map edits this codec.
         */
        public PhoneCodecParam getParam() {
                return this.mParam;
        }

        public int getPayload() {
                return this.mPayload;
        }

        /**
         * Returns the raw int, and nothing limits it to the PhoneProfileType codes.
         */
        public int getProfile() {
                return this.mProfile;
        }

        public int getSampleRate() {
                return this.mSampleRate;
        }

        public int getWidth() {
                return this.mWidth;
        }

        public PhoneVideoCodec setBandwidth(int bandwidth) {
                this.mBandwidth = bandwidth;
                return this;
        }

        public PhoneVideoCodec setFrameRate(int frameRate) {
                this.mFrameRate = frameRate;
                return this;
        }

        public PhoneVideoCodec setHeight(int height) {
                this.mHeight = height;
                return this;
        }

        public PhoneVideoCodec setName(String name) {
                this.mName = name;
                return this;
        }

        /**
         * Swaps in the given parameter holder by reference and returns this. A null argument is
         * stored.
         */
        public PhoneVideoCodec setParam(PhoneCodecParam param) {
                this.mParam = param;
                return this;
        }

        public PhoneVideoCodec setPayload(int payload) {
                this.mPayload = payload;
                return this;
        }

        /**
         * Accepts any int, for example 7, even though PhoneProfileType defines only 0 to 4.
         */
        public PhoneVideoCodec setProfile(int profile) {
                this.mProfile = profile;
                return this;
        }

        public PhoneVideoCodec setSampleRate(int sampleRate) {
                this.mSampleRate = sampleRate;
                return this;
        }

        public PhoneVideoCodec setWidth(int width) {
                this.mWidth = width;
                return this;
        }

        @Override
        public String toString() {
                // Fields print in declaration order, each with a trailing comma. A default
                // instance gives
                // PhoneVideoCodec{name=,payload=0,bandwidth=0,sampleRate=0,profile=1,width=0,height=0,frameRate=0,param=PhoneCodecParam{params={},},}.
                return "PhoneVideoCodec{"
                        + "name="
                        + this.mName
                        + ","
                        + "payload="
                        + this.mPayload
                        + ","
                        + "bandwidth="
                        + this.mBandwidth
                        + ","
                        + "sampleRate="
                        + this.mSampleRate
                        + ","
                        + "profile="
                        + this.mProfile
                        + ","
                        + "width="
                        + this.mWidth
                        + ","
                        + "height="
                        + this.mHeight
                        + ","
                        + "frameRate="
                        + this.mFrameRate
                        + ","
                        + "param="
                        + this.mParam
                        + ","
                        + "}";
        }

    }
