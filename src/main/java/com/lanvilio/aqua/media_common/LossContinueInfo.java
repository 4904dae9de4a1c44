/*
 * Keeps a breakdown of consecutive packet loss as nine int counters. Per the getter docs, there is
 * one counter each for runs of exactly 2 through 9 packets and one for runs of 10 or more, and no
 * counter for a single lost packet. Only storage lives here: nothing sorts a run into a counter,
 * sums counters or rejects negatives. AudioNetInfo holds an instance by reference and embeds its
 * toString in its own. Counters are set through the full constructor or through chained setters
 * that return this.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 连续丢包信息
 */
@Keep
public final class LossContinueInfo {
    /**
     * Counter fields sit on both sides of the constructors; order has no effect since both
     * constructors assign all nine.
     */
    @Keep
    private  int mLossContinueEq2;

    /**
     * Arguments map in order 2, 3, ... 9, then 10-or-more; since all nine are int, swapped
     * arguments compile and put counts in the wrong counter.
     */
    @Keep
    public LossContinueInfo(
            int lossContinueEq2,
            int lossContinueEq3,
            int lossContinueEq4,
            int lossContinueEq5,
            int lossContinueEq6,
            int lossContinueEq7,
            int lossContinueEq8,
            int lossContinueEq9,
            int lossContinueGte10
    ) {
        this.mLossContinueEq2 = lossContinueEq2;
        this.mLossContinueEq3 = lossContinueEq3;
        this.mLossContinueEq4 = lossContinueEq4;
        this.mLossContinueEq5 = lossContinueEq5;
        this.mLossContinueEq6 = lossContinueEq6;
        this.mLossContinueEq7 = lossContinueEq7;
        this.mLossContinueEq8 = lossContinueEq8;
        this.mLossContinueEq9 = lossContinueEq9;
        this.mLossContinueGte10 = lossContinueGte10;
    }

    /**
     * All counters start at 0; this is the object that AudioNetInfo's no-arg constructor embeds.
     */
    public LossContinueInfo() {
        mLossContinueEq2 = 0;
        mLossContinueEq3 = 0;
        mLossContinueEq4 = 0;
        mLossContinueEq5 = 0;
        mLossContinueEq6 = 0;
        mLossContinueEq7 = 0;
        mLossContinueEq8 = 0;
        mLossContinueEq9 = 0;
        mLossContinueGte10 = 0;
    }

    @Keep
    private  int mLossContinueEq3;

    @Keep
    private  int mLossContinueEq4;

    @Keep
    private  int mLossContinueEq5;

    @Keep
    private  int mLossContinueEq6;

    @Keep
    private  int mLossContinueEq7;

    @Keep
    private  int mLossContinueEq8;

    @Keep
    private  int mLossContinueEq9;

    /**
     * Open-ended counter: a run of 10 and a run of 25 both count here, so run lengths above 9
     * cannot be told apart afterwards.
     */
    @Keep
    private  int mLossContinueGte10;


    /**
     * 2个包
     */
    public int getLossContinueEq2() { return mLossContinueEq2; }

    /**
     * Setters overwrite rather than add. Recording one more 3-packet run takes
     * info.setLossContinueEq3(info.getLossContinueEq3() + 1), which turns 4 into 5; at
     * Integer.MAX_VALUE that sum wraps to a negative number.
     */
    public LossContinueInfo setLossContinueEq2(int v) {
        this.mLossContinueEq2 = v;
        return this;
    }


    /**
     * 3个包
     */
    public int getLossContinueEq3() { return mLossContinueEq3; }

    public LossContinueInfo setLossContinueEq3(int v) {
        this.mLossContinueEq3 = v;
        return this;
    }


    /**
     * 4个包
     */
    public int getLossContinueEq4() { return mLossContinueEq4; }

    public LossContinueInfo setLossContinueEq4(int v) {
        this.mLossContinueEq4 = v;
        return this;
    }


    /**
     * 5个包
     */
    public int getLossContinueEq5() { return mLossContinueEq5; }

    public LossContinueInfo setLossContinueEq5(int v) {
        this.mLossContinueEq5 = v;
        return this;
    }


    /**
     * 6个包
     */
    public int getLossContinueEq6() { return mLossContinueEq6; }

    public LossContinueInfo setLossContinueEq6(int v) {
        this.mLossContinueEq6 = v;
        return this;
    }


    /**
     * 7个包
     */
    public int getLossContinueEq7() { return mLossContinueEq7; }

    public LossContinueInfo setLossContinueEq7(int v) {
        this.mLossContinueEq7 = v;
        return this;
    }


    /**
     * 8个包
     */
    public int getLossContinueEq8() { return mLossContinueEq8; }

    public LossContinueInfo setLossContinueEq8(int v) {
        this.mLossContinueEq8 = v;
        return this;
    }


    /**
     * 9个包
     */
    public int getLossContinueEq9() { return mLossContinueEq9; }

    public LossContinueInfo setLossContinueEq9(int v) {
        this.mLossContinueEq9 = v;
        return this;
    }


    /**
     * 大于等于10个包
     */
    public int getLossContinueGte10() { return mLossContinueGte10; }

    public LossContinueInfo setLossContinueGte10(int v) {
        this.mLossContinueGte10 = v;
        return this;
    }


    @NonNull
    @Override
    public String toString() {
        // Dumps all nine counters, each followed by a comma, as
        // LossContinueInfo{lossContinueEq2=0,...,lossContinueGte10=0,}; the same text appears
        // inside AudioNetInfo's dump.
        StringBuilder builder = new StringBuilder(100);
        builder.append("LossContinueInfo{")
                .append("lossContinueEq2=").append(mLossContinueEq2).append(",")
                .append("lossContinueEq3=").append(mLossContinueEq3).append(",")
                .append("lossContinueEq4=").append(mLossContinueEq4).append(",")
                .append("lossContinueEq5=").append(mLossContinueEq5).append(",")
                .append("lossContinueEq6=").append(mLossContinueEq6).append(",")
                .append("lossContinueEq7=").append(mLossContinueEq7).append(",")
                .append("lossContinueEq8=").append(mLossContinueEq8).append(",")
                .append("lossContinueEq9=").append(mLossContinueEq9).append(",")
                .append("lossContinueGte10=").append(mLossContinueGte10).append(",")
                .append("}");
        return builder.toString();
    }
}
