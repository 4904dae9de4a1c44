/*
 * Pairs a SIP account status event id with the list of reasons behind it. AccountInfo holds one of
 * these as its login state.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AuthEvent {
        /** SIP Account Status Event ID */
        @Keep private int mEventId;

        /** SIP account-related failure reason */
        @Keep private ArrayList<SipReasonInfo> mReasons;

        /**
         * Event id 6 is AuthEventId.Disabled, so a default event reports a disabled account with
         * no reasons.
         */
        public AuthEvent() {
                this.mEventId = 6;
                this.mReasons = new ArrayList<SipReasonInfo>();
        }

        @Keep
        public AuthEvent(int eventId, ArrayList<SipReasonInfo> reasons) {
                this.mEventId = eventId;
                this.mReasons = reasons;
        }

        public int getEventId() {
                return this.mEventId;
        }

        /**
         * Returns the stored list itself, so adding or removing entries changes this event.
         */
        public ArrayList<SipReasonInfo> getReasons() {
                return this.mReasons;
        }

        public AuthEvent setEventId(int eventId) {
                this.mEventId = eventId;
                return this;
        }

        public AuthEvent setReasons(ArrayList<SipReasonInfo> reasons) {
                this.mReasons = reasons;
                return this;
        }

        @Override
        public String toString() {
                // Reasons print through ArrayList.toString, which calls toString on each
                // SipReasonInfo. An empty list shows as [].
                return "AuthEvent{"
                        + "eventId="
                        + this.mEventId
                        + ","
                        + "reasons="
                        + this.mReasons
                        + ","
                        + "}";
        }

    }
