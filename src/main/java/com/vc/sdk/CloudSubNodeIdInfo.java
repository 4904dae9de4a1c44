package com.vc.sdk;

import java.util.ArrayList;

/**
 * One page of child node ids of a contact node, with the total count.
 */
public final class CloudSubNodeIdInfo {

    public final int total;

    public final ArrayList<String> nodeIdList;

    public CloudSubNodeIdInfo(
            int total,
            ArrayList<String> nodeIdList) {
        this.total = total;
        this.nodeIdList = nodeIdList;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<String> getNodeIdList() {
        return nodeIdList;
    }

    @Override
    public String toString() {
        return "CloudSubNodeIdInfo{" +
                "total=" + total +
                ",nodeIdList=" + nodeIdList +
                "}";
    }
}
