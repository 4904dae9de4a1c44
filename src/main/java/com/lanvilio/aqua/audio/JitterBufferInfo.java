/*
 * Holds two int values, jibCur and jibMax, in a mutable object that is filled through the
 * constructor or the chained setters and read through the getters or toString.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class JitterBufferInfo {
    public JitterBufferInfo(){
    }

    @Keep
    public JitterBufferInfo(int jibCur,int jibMax){
        this.mJibCur = jibCur;
        this.mJibMax = jibMax;
    }

    public int getJibCur() {
        return this.mJibCur;
    }
    public int getJibMax() {
        return this.mJibMax;
    }

    public JitterBufferInfo setJibCur(int jibCur) {
        this.mJibCur = jibCur;
        return this;
    }
    public JitterBufferInfo setJibMax(int jibMax) {
        this.mJibMax = jibMax;
        return this;
    }

    /**
     * new JitterBufferInfo(3, 8) prints JitterBufferInfo{jibCur=3,jibMax=8,}, with a comma before
     * the brace.
     */
    @NonNull
    @Override
    public String toString() {
        return "JitterBufferInfo{" +
            "jibCur=" + mJibCur +
            ",jibMax=" + mJibMax +
        ",}";
    }

    @Keep 
    private int mJibCur = 0;
    @Keep 
    private int mJibMax = 0;
}
