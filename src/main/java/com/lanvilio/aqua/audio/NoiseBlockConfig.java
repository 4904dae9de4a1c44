/*
 * Holds two int settings, tns and ansNb, in a mutable object filled by the constructor or the
 * chained setters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class NoiseBlockConfig {
    public NoiseBlockConfig(){
    }

    /**
     * Takes tns first, then ansNb, the reverse of the getter order; both are int, so swapping them
     * still compiles.
     */
    @Keep
    public NoiseBlockConfig(int tns,int ansNb){
        this.mTns = tns;
        this.mAnsNb = ansNb;
    }

    public int getAnsNb() {
        return this.mAnsNb;
    }
    public int getTns() {
        return this.mTns;
    }

    public NoiseBlockConfig setAnsNb(int ansNb) {
        this.mAnsNb = ansNb;
        return this;
    }
    public NoiseBlockConfig setTns(int tns) {
        this.mTns = tns;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints tns before ansNb, e.g. NoiseBlockConfig{tns=1,ansNb=2,}.
        return "NoiseBlockConfig{" +
            "tns=" + mTns +
            ",ansNb=" + mAnsNb +
        ",}";
    }

    @Keep 
    private int mTns = 0;
    @Keep 
    private int mAnsNb = 0;
}
