/*
 * Pairs an int category with a boolean status as a small mutable record. Setters return this for
 * chaining, and toString prints both values for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class ServiceTicketAvailable {
    public ServiceTicketAvailable() {
        // The default is category 0 with status false.
        mCategory = 0;
        mStatus = false;
    }

    @Keep
    public ServiceTicketAvailable(int category,boolean status) {
            mCategory = category;
            mStatus = status;
    }

    public int getCategory() {
        return mCategory;
    }

    public boolean getStatus() {
        return mStatus;
    }

    public ServiceTicketAvailable setCategory(int category) {
        mCategory = category;
        return this;
    }

    public ServiceTicketAvailable setStatus(boolean status) {
        mStatus = status;
        return this;
    }

    @Override
    public String toString() {
        // For example, category 7 with status true prints as
        // ServiceTicketAvailable{category=7,status=true,}.
        StringBuilder buf = new StringBuilder();
        buf.append("ServiceTicketAvailable{");
        buf.append("category=");
        buf.append(mCategory);
        buf.append(",");
        buf.append("status=");
        buf.append(mStatus);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    @Keep
    private int mCategory;

    @Keep
    private boolean mStatus;
}
