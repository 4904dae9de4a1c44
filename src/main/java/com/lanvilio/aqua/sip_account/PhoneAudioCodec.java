/*
 * Describes one audio codec entry: name, payload number, bandwidth, sample rate, packet time,
 * channel count and a map of extra parameters. SipAccount.setAudioCodec takes a list of these, so
 * each element is built here with the constructors or with chaining setters that return the same
 * instance. The nested PhoneCodecParam is held by reference and also prints inside toString.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

/** Audio codec parameters */
@Keep
public final class PhoneAudioCodec {
        /** Audio codec name */
        @Keep private String mName;

        /** Payload */
        @Keep private int mPayload;

        /** The bandwidth of the full-duplex channel (in kilobits per second) */
        @Keep private int mBandwidth;

        /** Sampling rate (in hertz) */
        @Keep private int mSampleRate;

        /** Audio packet transmission latency (millisecond) */
        @Keep private int mPTime;

        /** Audio channel, 1: mono, 2: stereo */
        @Keep private int mChannel;

        /** Codec capacity */
        @Keep private PhoneCodecParam mParam;

        /**
         * All numbers default to zero except channel, which is 1 for mono. param gets its own
         * empty PhoneCodecParam, so getParam does not return null on a default instance.
         */
        public PhoneAudioCodec() {
                this.mName = "";
                this.mPayload = 0;
                this.mBandwidth = 0;
                this.mSampleRate = 0;
                this.mPTime = 0;
                this.mChannel = 1;
                this.mParam = new PhoneCodecParam();
        }

        /**
         * Values are stored as given with no range checks, so a channel of 0 or a negative sample
         * rate is kept as is. param is kept by reference, so one PhoneCodecParam passed to two
         * codecs is shared by both.
         */
        @Keep
        public PhoneAudioCodec(String name, int payload, int bandwidth, int sampleRate, int pTime, int channel, PhoneCodecParam param) {
                this.mName = name;
                this.mPayload = payload;
                this.mBandwidth = bandwidth;
                this.mSampleRate = sampleRate;
                this.mPTime = pTime;
                this.mChannel = channel;
                this.mParam = param;
        }

        public int getBandwidth() {
                return this.mBandwidth;
        }

        public int getChannel() {
                return this.mChannel;
        }

        public String getName() {
                return this.mName;
        }

        public int getPTime() {
                return this.mPTime;
        }

        /**
         * Returns the held PhoneCodecParam itself, so editing its map edits this codec's
         * parameters.
         */
        public PhoneCodecParam getParam() {
                return this.mParam;
        }

        public int getPayload() {
                return this.mPayload;
        }

        public int getSampleRate() {
                return this.mSampleRate;
        }

        public PhoneAudioCodec setBandwidth(int bandwidth) {
                this.mBandwidth = bandwidth;
                return this;
        }

        public PhoneAudioCodec setChannel(int channel) {
                this.mChannel = channel;
                return this;
        }

        public PhoneAudioCodec setName(String name) {
                this.mName = name;
                return this;
        }

        public PhoneAudioCodec setPTime(int pTime) {
                this.mPTime = pTime;
                return this;
        }

        /**
         * Replaces the parameter holder by reference and returns this for chaining. Passing null
         * stores null.
         */
        public PhoneAudioCodec setParam(PhoneCodecParam param) {
                this.mParam = param;
                return this;
        }

        public PhoneAudioCodec setPayload(int payload) {
                this.mPayload = payload;
                return this;
        }

        public PhoneAudioCodec setSampleRate(int sampleRate) {
                this.mSampleRate = sampleRate;
                return this;
        }

        @Override
        public String toString() {
                // Prints fields in declaration order, each with a trailing comma, and nests the
                // parameter holder's own text. A default instance gives
                // PhoneAudioCodec{name=,payload=0,bandwidth=0,sampleRate=0,pTime=0,channel=1,param=PhoneCodecParam{params={},},}.
                return "PhoneAudioCodec{"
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
                        + "pTime="
                        + this.mPTime
                        + ","
                        + "channel="
                        + this.mChannel
                        + ","
                        + "param="
                        + this.mParam
                        + ","
                        + "}";
        }

    }
