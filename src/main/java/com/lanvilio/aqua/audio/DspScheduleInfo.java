/*
 * Holds twelve scheduling counters as a mutable value object, with ten int fields and two long
 * fields that all start at zero. Values go in all at once through the twelve-argument constructor,
 * or one at a time through the chained setters. They come out through the getters or toString. No
 * method derives, checks or converts anything: each setter writes one field and returns the same
 * instance, and each getter reads one field back.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DspScheduleInfo {
    /**
     * Leaves every field at its zero initializer; fill it with the setters, e.g. new
     * DspScheduleInfo().setProcessCount(5).setRunOverloadCnt(1).
     */
    public DspScheduleInfo(){
    }

    /**
     * Arguments are positional and follow the field and toString order, not the getter order: the
     * two long values sit ninth and tenth, and processAtom and processAtomCnt come last, so
     * swapping two int arguments still compiles.
     */
    @Keep
    public DspScheduleInfo(int processCount,int processInvalCnt,int processInvalMaxUs,int processPeriodMaxUs,int processOverCnt,int processOverMaxUs,int runOverloadCnt,int runOverloadMaxMs,long processLastUs,long processLastMs,int processAtom,int processAtomCnt){
        this.mProcessCount = processCount;
        this.mProcessInvalCnt = processInvalCnt;
        this.mProcessInvalMaxUs = processInvalMaxUs;
        this.mProcessPeriodMaxUs = processPeriodMaxUs;
        this.mProcessOverCnt = processOverCnt;
        this.mProcessOverMaxUs = processOverMaxUs;
        this.mRunOverloadCnt = runOverloadCnt;
        this.mRunOverloadMaxMs = runOverloadMaxMs;
        this.mProcessLastUs = processLastUs;
        this.mProcessLastMs = processLastMs;
        this.mProcessAtom = processAtom;
        this.mProcessAtomCnt = processAtomCnt;
    }

    public int getProcessAtom() {
        return this.mProcessAtom;
    }
    public int getProcessAtomCnt() {
        return this.mProcessAtomCnt;
    }
    public int getProcessCount() {
        return this.mProcessCount;
    }
    public int getProcessInvalCnt() {
        return this.mProcessInvalCnt;
    }
    public int getProcessInvalMaxUs() {
        return this.mProcessInvalMaxUs;
    }
    public long getProcessLastMs() {
        return this.mProcessLastMs;
    }
    public long getProcessLastUs() {
        return this.mProcessLastUs;
    }
    public int getProcessOverCnt() {
        return this.mProcessOverCnt;
    }
    public int getProcessOverMaxUs() {
        return this.mProcessOverMaxUs;
    }
    public int getProcessPeriodMaxUs() {
        return this.mProcessPeriodMaxUs;
    }
    public int getRunOverloadCnt() {
        return this.mRunOverloadCnt;
    }
    public int getRunOverloadMaxMs() {
        return this.mRunOverloadMaxMs;
    }

    /**
     * Setters return this so calls chain, and none of them checks its argument, so a negative
     * value is stored as given.
     */
    public DspScheduleInfo setProcessAtom(int processAtom) {
        this.mProcessAtom = processAtom;
        return this;
    }
    public DspScheduleInfo setProcessAtomCnt(int processAtomCnt) {
        this.mProcessAtomCnt = processAtomCnt;
        return this;
    }
    public DspScheduleInfo setProcessCount(int processCount) {
        this.mProcessCount = processCount;
        return this;
    }
    public DspScheduleInfo setProcessInvalCnt(int processInvalCnt) {
        this.mProcessInvalCnt = processInvalCnt;
        return this;
    }
    public DspScheduleInfo setProcessInvalMaxUs(int processInvalMaxUs) {
        this.mProcessInvalMaxUs = processInvalMaxUs;
        return this;
    }
    public DspScheduleInfo setProcessLastMs(long processLastMs) {
        this.mProcessLastMs = processLastMs;
        return this;
    }
    public DspScheduleInfo setProcessLastUs(long processLastUs) {
        this.mProcessLastUs = processLastUs;
        return this;
    }
    public DspScheduleInfo setProcessOverCnt(int processOverCnt) {
        this.mProcessOverCnt = processOverCnt;
        return this;
    }
    public DspScheduleInfo setProcessOverMaxUs(int processOverMaxUs) {
        this.mProcessOverMaxUs = processOverMaxUs;
        return this;
    }
    public DspScheduleInfo setProcessPeriodMaxUs(int processPeriodMaxUs) {
        this.mProcessPeriodMaxUs = processPeriodMaxUs;
        return this;
    }
    public DspScheduleInfo setRunOverloadCnt(int runOverloadCnt) {
        this.mRunOverloadCnt = runOverloadCnt;
        return this;
    }
    public DspScheduleInfo setRunOverloadMaxMs(int runOverloadMaxMs) {
        this.mRunOverloadMaxMs = runOverloadMaxMs;
        return this;
    }

    /**
     * Concatenates every field in constructor order and keeps a comma before the closing brace, so
     * a default instance prints DspScheduleInfo{processCount=0,...,processAtomCnt=0,}.
     */
    @NonNull
    @Override
    public String toString() {
        return "DspScheduleInfo{" +
            "processCount=" + mProcessCount +
            ",processInvalCnt=" + mProcessInvalCnt +
            ",processInvalMaxUs=" + mProcessInvalMaxUs +
            ",processPeriodMaxUs=" + mProcessPeriodMaxUs +
            ",processOverCnt=" + mProcessOverCnt +
            ",processOverMaxUs=" + mProcessOverMaxUs +
            ",runOverloadCnt=" + mRunOverloadCnt +
            ",runOverloadMaxMs=" + mRunOverloadMaxMs +
            ",processLastUs=" + mProcessLastUs +
            ",processLastMs=" + mProcessLastMs +
            ",processAtom=" + mProcessAtom +
            ",processAtomCnt=" + mProcessAtomCnt +
        ",}";
    }

    @Keep 
    private int mProcessCount = 0;
    @Keep 
    private int mProcessInvalCnt = 0;
    @Keep 
    private int mProcessInvalMaxUs = 0;
    @Keep 
    private int mProcessPeriodMaxUs = 0;
    @Keep 
    private int mProcessOverCnt = 0;
    @Keep 
    private int mProcessOverMaxUs = 0;
    @Keep 
    private int mRunOverloadCnt = 0;
    @Keep 
    private int mRunOverloadMaxMs = 0;
    /**
     * One of the two long fields; its getter and setter also use long, so it holds values beyond
     * the int range that the other ten fields cannot.
     */
    @Keep 
    private long mProcessLastUs = 0;
    @Keep 
    private long mProcessLastMs = 0;
    @Keep 
    private int mProcessAtom = 0;
    @Keep 
    private int mProcessAtomCnt = 0;
}
