/*
 * Collects settings for one dump request: an int type, a list of user ids, a DumpDuration, a path
 * and two flags. The no-arg constructor builds a new empty list and a default DumpDuration, so
 * neither getter returns null at first; the full constructor and setters keep whatever references
 * they are given.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DumpParams {
    @Keep
    private int mType;
    @Keep
    private ArrayList<Integer> mUserIds;
    @Keep
    private DumpDuration mDuration;
    @Keep
    private String mPath;
    @Keep
    private boolean mDumpYuv;
    @Keep
    private boolean mDumpH26x;

    public DumpParams() {
        mType = 0;
        mUserIds = new ArrayList<>();
        mDuration = new DumpDuration();
        mPath = "";
        mDumpYuv = false;
        mDumpH26x = false;
    }

    /**
     * userIds and duration are stored by reference, so later changes the caller makes to that list
     * or DumpDuration show up here too.
     */
    @Keep
    public DumpParams(int type, ArrayList<Integer> userIds, DumpDuration duration, String path, boolean dumpYuv, boolean Dumph26x) {
        mType = type;
        mUserIds = userIds;
        mDuration = duration;
        mPath = path;
        mDumpYuv = dumpYuv;
        mDumpH26x = Dumph26x;
    }

    public boolean getDumpH26x() {
        return mDumpH26x;
    }

    public boolean getDumpYuv() {
        return mDumpYuv;
    }

    public DumpDuration getDuration() {
        return mDuration;
    }

    public String getPath() {
        return mPath;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the live list, not a copy: getUserIds().add(5) adds 5 to this object's ids.
     */
    public ArrayList<Integer> getUserIds() {
        return mUserIds;
    }

    public DumpParams setDumpH26x(boolean Dumph26x) {
        mDumpH26x = Dumph26x;
        return this;
    }

    public DumpParams setDumpYuv(boolean dumpYuv) {
        mDumpYuv = dumpYuv;
        return this;
    }

    public DumpParams setDuration(DumpDuration duration) {
        mDuration = duration;
        return this;
    }

    public DumpParams setPath(String path) {
        mPath = path;
        return this;
    }

    public DumpParams setType(int type) {
        mType = type;
        return this;
    }

    public DumpParams setUserIds(ArrayList<Integer> userIds) {
        mUserIds = userIds;
        return this;
    }

    @Override
    public String toString() {
        // The flag is labelled dumpH26X in this text, not dumpH26x, which matters when searching
        // logs.
        return "DumpParams{type=" + mType + ",userIds=" + mUserIds + ",duration=" + mDuration + ",path=" + mPath + ",dumpYuv=" + mDumpYuv + ",dumpH26X=" + mDumpH26x + ",}";
    }
}
