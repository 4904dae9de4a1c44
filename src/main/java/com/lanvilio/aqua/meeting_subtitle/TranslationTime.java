/*
 * Holds a start and end pair of long values, as returned in lists by
 * MeetingSubtitle.getSubtitleTranslationTime, both 0 by default; each setter stores its value as
 * given.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

// 翻译接口返回起止时间
@Keep
public final class TranslationTime {
    @Keep
    private long mStart;

    @Keep
    private long mEnd;

    public TranslationTime() {
        mStart = 0L;
        mEnd = 0L;
    }

    @Keep
    public TranslationTime(long start, long end) {
        mStart = start;
        mEnd = end;
    }

    public long getEnd() {
        return mEnd;
    }

    public long getStart() {
        return mStart;
    }

    public TranslationTime setEnd(long end) {
        mEnd = end;
        return this;
    }

    public TranslationTime setStart(long start) {
        mStart = start;
        return this;
    }

    /**
     * Prints e.g. TranslationTime{start=0,end=0,} for a default instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TranslationTime{");
        sb.append("start=").append(mStart).append(",");
        sb.append("end=").append(mEnd).append(",");
        sb.append("}");
        return sb.toString();
    }
}
