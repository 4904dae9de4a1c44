/*
 * Holds an int count, a share link string and a long data version as a mutable value with
 * chainable setters. Its fields default to 0, the empty string and 0.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class UnReadShareInfo {

    /**
     * Stores the arguments unchecked, so a negative count or a null link is kept as given.
     */
    @Keep public UnReadShareInfo(int count, java.lang.String shareLink, long dataVersion) {
      this.mCount=count;
      this.mShareLink=shareLink;
      this.mDataVersion=dataVersion;
    }
    public UnReadShareInfo() {

    }

    @Keep private int mCount=0;
    @Keep private java.lang.String mShareLink="";
    @Keep private long mDataVersion=0;

    public int getCount() {
          return mCount;
    }
    public java.lang.String getShareLink() {
          return mShareLink;
    }
    public long getDataVersion() {
          return mDataVersion;
    }
    public UnReadShareInfo setCount( int value) {
          mCount = value;
          return this;
    }
    public UnReadShareInfo setShareLink( java.lang.String value) {
          mShareLink = value;
          return this;
    }
    public UnReadShareInfo setDataVersion( long value) {
          mDataVersion = value;
          return this;
    }

    @Override
    public java.lang.String toString()
    {
        // Count 2, link abc and version 7 print as
        // UnReadShareInfo{count=2,shareLink=abc,dataVersion=7,}.
        return "UnReadShareInfo{" +
                "count=" + mCount +
                ",shareLink=" + mShareLink +
                ",dataVersion=" + mDataVersion +
                ",}";
    }
}
