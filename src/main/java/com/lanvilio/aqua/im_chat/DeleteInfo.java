/*
 * Splits an outcome into a failed list and a succeeded list of DeleteReason entries. The default
 * constructor starts both lists empty. The other constructor and the setters store the caller's
 * lists by reference, and the getters hand back those same lists, so edits made through either
 * side affect this object.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DeleteInfo {
    public DeleteInfo() {
        mFailedList = new ArrayList<>();
        mSuccessList = new ArrayList<>();
    }

    /**
     * The failed list comes first and the success list second; neither is copied or checked for
     * null.
     */
    @Keep
    public DeleteInfo(ArrayList<DeleteReason> failedList, ArrayList<DeleteReason> successList) {
        mFailedList = failedList;
        mSuccessList = successList;
    }

    public ArrayList<DeleteReason> getFailedList() {
        return mFailedList;
    }

    public ArrayList<DeleteReason> getSuccessList() {
        return mSuccessList;
    }

    public DeleteInfo setFailedList(ArrayList<DeleteReason> failedList) {
        mFailedList = failedList;
        return this;
    }

    public DeleteInfo setSuccessList(ArrayList<DeleteReason> successList) {
        mSuccessList = successList;
        return this;
    }

    @Override
    public String toString() {
        return "DeleteInfo{"
                + "failedList=" + mFailedList
                + ",successList=" + mSuccessList
                + ",}";
    }


    /**
     * @desp 删除失败列表
     */
    @Keep
    private ArrayList<DeleteReason> mFailedList;
    /**
     * @desp 删除成功列表
     */
    @Keep
    private ArrayList<DeleteReason> mSuccessList;
};
