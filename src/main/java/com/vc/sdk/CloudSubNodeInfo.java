/*
 * Set once in the constructor and only read after that, through the getters and toString; nothing
 * ties total to nodeList.size().
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * One page of child nodes of a contact node, with the total count.
 */
public final class CloudSubNodeInfo {

    public final int total;

    public final ArrayList<CloudNodeInfo> nodeList;

    public CloudSubNodeInfo(
            int total,
            ArrayList<CloudNodeInfo> nodeList) {
        this.total = total;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getNodeList.
        this.nodeList = nodeList;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<CloudNodeInfo> getNodeList() {
        return nodeList;
    }

    @Override
    public String toString() {
        return "CloudSubNodeInfo{" +
                "total=" + total +
                ",nodeList=" + nodeList +
                "}";
    }
}
