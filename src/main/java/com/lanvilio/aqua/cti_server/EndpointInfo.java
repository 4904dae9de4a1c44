/*
 * Mutable name and account pair that CtiServerObserver receives with each pairing status change.
 * The no-argument constructor sets both to empty strings. The @Keep constructor stores its
 * arguments without checks, and setters return this for chaining.
 */
package com.lanvilio.aqua.cti_server;

import androidx.annotation.Keep;

@Keep
public final class EndpointInfo {
    @Keep private String mName;
    @Keep private String mAccount;

    public EndpointInfo() {
                mName = "";
                mAccount = "";
    }

    @Keep
    public EndpointInfo(String name, String account) {
        mName = name;
        mAccount = account;
    }

    public String getAccount() {
        return this.mAccount;
    }

    public String getName() {
        return this.mName;
    }

    public EndpointInfo setAccount(String account) {
        this.mAccount = account;
        return this;
    }

    public EndpointInfo setName(String name) {
        this.mName = name;
        return this;
    }

                /**
                 * Prints, for example, EndpointInfo{name=a,account=b,}, with a trailing comma
                 * after the last field.
                 */
                public String toString() {
                return "EndpointInfo{name=" + mName + ",account=" + mAccount + ",}";
                }
}
