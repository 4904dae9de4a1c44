/*
 * Holds the overall state of a network check and its list of per-item DetailInfo entries. The
 * default constructor starts in CheckState.Waiting with an empty list. The full constructor and
 * the setters store values as given, and each setter returns this for chaining.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final  class NetCheckResult {
    @Keep
    private int mState;//检测状态
    @Keep
    private ArrayList<DetailInfo> mInfos;//详细数据项

    public NetCheckResult() {
        // The default is Waiting (1) rather than Unknown (0), so a freshly built result reads as
        // queued.
        mState = com.lanvilio.aqua.net_check.CheckState.Waiting;
        mInfos = new ArrayList<DetailInfo>();
    }

    @Keep
    public NetCheckResult(int state, ArrayList<DetailInfo> infos) {
        mState = state;
        // The list is kept as the same reference rather than a copy, so the caller and this object
        // share it.
        mInfos = infos;
    }

    public NetCheckResult setState(int state) {
        mState = state;
        return this;
    }
    public int getState() {
        return mState;
    }

    public NetCheckResult setInfos(ArrayList<DetailInfo> infos) {
        mInfos = infos;
        return this;
    }
    public ArrayList<DetailInfo> getInfos() {
        return mInfos;
    }

    @Override
    public String toString() {
        String str = "";
        str += "NetCheckResult{";
        str += "state=" + mState+",";
        // ArrayList.toString prints each DetailInfo through its own toString inside square
        // brackets.
        str += "infos=" + mInfos+",";
        str += "}";
        return str;
    }
}
