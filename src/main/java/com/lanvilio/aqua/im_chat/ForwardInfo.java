/*
 * Splits an outcome into a failed list and a succeeded list of ForwardReason entries. The default
 * constructor makes both lists empty. The other constructor, the setters and the getters pass the
 * same list references through, so edits on either side show up here.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ForwardInfo {
    public ForwardInfo() {
        mFailedList = new ArrayList<>();
        mSuccessList = new ArrayList<>();
    }

    /**
     * The first argument fills the failed list and the second the success list; neither is copied
     * or checked for null.
     */
    @Keep
    public ForwardInfo(ArrayList<ForwardReason> failList, ArrayList<ForwardReason> successList) {
        mFailedList = failList;
        mSuccessList = successList;
    }

    public ArrayList<ForwardReason> getFailedList() {
        return mFailedList;
    }

    public ArrayList<ForwardReason> getSuccessList() {
        return mSuccessList;
    }

    public ForwardInfo setFailedList(ArrayList<ForwardReason> failedList) {
        mFailedList = failedList;
        return this;
    }

    public ForwardInfo setSuccessList(ArrayList<ForwardReason> successList) {
        mSuccessList = successList;
        return this;
    }

    @Override
    public String toString() {
        return "ForwardInfo{"
                + "failedList=" + mFailedList
                + ",successList=" + mSuccessList
                + ",}";
    }


    /**
     * @desp 转发失败列表
     */
    @Keep
    private ArrayList<ForwardReason> mFailedList;
    /**
     * @desp 转发成功列表
     */
    @Keep
    private ArrayList<ForwardReason> mSuccessList;
};
