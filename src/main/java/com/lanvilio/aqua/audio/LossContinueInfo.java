/*
 * Holds nine int counters, named Eq2 through Eq9 plus Gte10, all zero until set. They are filled
 * at once by the nine-argument constructor, or one by one with setters that return the same object
 * for chaining. They are read back through the getters or toString. The class only stores the
 * values: it never sums the counters, compares them or checks that they are non-negative.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class LossContinueInfo {
    public LossContinueInfo(){
    }

    /**
     * All nine parameters are int and positional, in the order Eq2 to Eq9 then Gte10; a shifted
     * argument still compiles and lands in the neighbouring field.
     */
    @Keep
    public LossContinueInfo(int lossContinueEq2,int lossContinueEq3,int lossContinueEq4,int lossContinueEq5,int lossContinueEq6,int lossContinueEq7,int lossContinueEq8,int lossContinueEq9,int lossContinueGte10){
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

    public int getLossContinueEq2() {
        return this.mLossContinueEq2;
    }
    public int getLossContinueEq3() {
        return this.mLossContinueEq3;
    }
    public int getLossContinueEq4() {
        return this.mLossContinueEq4;
    }
    public int getLossContinueEq5() {
        return this.mLossContinueEq5;
    }
    public int getLossContinueEq6() {
        return this.mLossContinueEq6;
    }
    public int getLossContinueEq7() {
        return this.mLossContinueEq7;
    }
    public int getLossContinueEq8() {
        return this.mLossContinueEq8;
    }
    public int getLossContinueEq9() {
        return this.mLossContinueEq9;
    }
    public int getLossContinueGte10() {
        return this.mLossContinueGte10;
    }

    /**
     * Each setter overwrites one field and returns this, so new
     * LossContinueInfo().setLossContinueEq2(4).setLossContinueGte10(1) leaves the other seven at
     * 0.
     */
    public LossContinueInfo setLossContinueEq2(int lossContinueEq2) {
        this.mLossContinueEq2 = lossContinueEq2;
        return this;
    }
    public LossContinueInfo setLossContinueEq3(int lossContinueEq3) {
        this.mLossContinueEq3 = lossContinueEq3;
        return this;
    }
    public LossContinueInfo setLossContinueEq4(int lossContinueEq4) {
        this.mLossContinueEq4 = lossContinueEq4;
        return this;
    }
    public LossContinueInfo setLossContinueEq5(int lossContinueEq5) {
        this.mLossContinueEq5 = lossContinueEq5;
        return this;
    }
    public LossContinueInfo setLossContinueEq6(int lossContinueEq6) {
        this.mLossContinueEq6 = lossContinueEq6;
        return this;
    }
    public LossContinueInfo setLossContinueEq7(int lossContinueEq7) {
        this.mLossContinueEq7 = lossContinueEq7;
        return this;
    }
    public LossContinueInfo setLossContinueEq8(int lossContinueEq8) {
        this.mLossContinueEq8 = lossContinueEq8;
        return this;
    }
    public LossContinueInfo setLossContinueEq9(int lossContinueEq9) {
        this.mLossContinueEq9 = lossContinueEq9;
        return this;
    }
    public LossContinueInfo setLossContinueGte10(int lossContinueGte10) {
        this.mLossContinueGte10 = lossContinueGte10;
        return this;
    }

    /**
     * Lists the fields in declaration order with a comma before the closing brace; for the chained
     * example above it prints LossContinueInfo{lossContinueEq2=4,...,lossContinueGte10=1,}.
     */
    @NonNull
    @Override
    public String toString() {
        return "LossContinueInfo{" +
            "lossContinueEq2=" + mLossContinueEq2 +
            ",lossContinueEq3=" + mLossContinueEq3 +
            ",lossContinueEq4=" + mLossContinueEq4 +
            ",lossContinueEq5=" + mLossContinueEq5 +
            ",lossContinueEq6=" + mLossContinueEq6 +
            ",lossContinueEq7=" + mLossContinueEq7 +
            ",lossContinueEq8=" + mLossContinueEq8 +
            ",lossContinueEq9=" + mLossContinueEq9 +
            ",lossContinueGte10=" + mLossContinueGte10 +
        ",}";
    }

    @Keep 
    private int mLossContinueEq2 = 0;
    @Keep 
    private int mLossContinueEq3 = 0;
    @Keep 
    private int mLossContinueEq4 = 0;
    @Keep 
    private int mLossContinueEq5 = 0;
    @Keep 
    private int mLossContinueEq6 = 0;
    @Keep 
    private int mLossContinueEq7 = 0;
    @Keep 
    private int mLossContinueEq8 = 0;
    @Keep 
    private int mLossContinueEq9 = 0;
    /**
     * The last field breaks the pattern of the others: it is named Gte10 where they use Eq
     * followed by a single number. No field has a suffix below 2.
     */
    @Keep 
    private int mLossContinueGte10 = 0;
}
