/*
 * The value that PersonalContact.importMembers passes to its callback. It holds a list of node
 * strings alongside a list of ErrNodeInfo entries, each giving a line number and its error codes.
 * Both lists start empty and are stored and returned by reference, not copied.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ImportResult {
    @Keep
    private ArrayList<String> mNodes = new ArrayList<String>();
    @Keep
    private ArrayList<ErrNodeInfo> mErrNodes = new ArrayList<ErrNodeInfo>();

    public ImportResult() {
    }

    @Keep
    public ImportResult(ArrayList<String> nodes, ArrayList<ErrNodeInfo> errNodes) {
        mNodes = nodes;
        mErrNodes = errNodes;
    }

    public ArrayList<ErrNodeInfo> getErrNodes() {
        return mErrNodes;
    }

    public ArrayList<String> getNodes() {
        return mNodes;
    }

    public ImportResult setErrNodes(ArrayList<ErrNodeInfo> errNodes) {
        mErrNodes = errNodes;
        return this;
    }

    public ImportResult setNodes(ArrayList<String> nodes) {
        mNodes = nodes;
        return this;
    }

    @Override
    public String toString() {
        // Nested ErrNodeInfo entries print through their own toString, so each appears as
        // ErrNodeInfo{lineNo=...,errCodes=[...],} inside the brackets.
        return "ImportResult{" +
                "nodes=" + mNodes +
                ",errNodes=" + mErrNodes +
                ",}";
    }
}
