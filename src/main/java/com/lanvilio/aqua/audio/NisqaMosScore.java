/*
 * Holds five float scores, avg, noi, dis, col and loud, in a mutable object filled by the
 * constructor or the chained setters and read by the getters or toString. It only stores the
 * scores and computes none, so avgScore is not derived from the other four.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class NisqaMosScore {
    public NisqaMosScore(){
    }

    /**
     * The parameter order is avg, noi, dis, col, loud, which differs from the alphabetical getter
     * order; all five are float, so a swapped argument still compiles.
     */
    @Keep
    public NisqaMosScore(float avgScore,float noiScore,float disScore,float colScore,float loudScore){
        this.mAvgScore = avgScore;
        this.mNoiScore = noiScore;
        this.mDisScore = disScore;
        this.mColScore = colScore;
        this.mLoudScore = loudScore;
    }

    public float getAvgScore() {
        return this.mAvgScore;
    }
    public float getColScore() {
        return this.mColScore;
    }
    public float getDisScore() {
        return this.mDisScore;
    }
    public float getLoudScore() {
        return this.mLoudScore;
    }
    public float getNoiScore() {
        return this.mNoiScore;
    }

    public NisqaMosScore setAvgScore(float avgScore) {
        this.mAvgScore = avgScore;
        return this;
    }
    public NisqaMosScore setColScore(float colScore) {
        this.mColScore = colScore;
        return this;
    }
    public NisqaMosScore setDisScore(float disScore) {
        this.mDisScore = disScore;
        return this;
    }
    public NisqaMosScore setLoudScore(float loudScore) {
        this.mLoudScore = loudScore;
        return this;
    }
    public NisqaMosScore setNoiScore(float noiScore) {
        this.mNoiScore = noiScore;
        return this;
    }

    /**
     * String concatenation prints a float 0 as 0.0, so a fresh instance shows avgScore=0.0 for
     * each of the five scores and ends with a comma before the brace.
     */
    @NonNull
    @Override
    public String toString() {
        return "NisqaMosScore{" +
            "avgScore=" + mAvgScore +
            ",noiScore=" + mNoiScore +
            ",disScore=" + mDisScore +
            ",colScore=" + mColScore +
            ",loudScore=" + mLoudScore +
        ",}";
    }

    @Keep 
    private float mAvgScore = 0;
    @Keep 
    private float mNoiScore = 0;
    @Keep 
    private float mDisScore = 0;
    @Keep 
    private float mColScore = 0;
    @Keep 
    private float mLoudScore = 0;
}
