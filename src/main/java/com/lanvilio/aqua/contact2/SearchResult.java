/*
 * Pairs one matched contact with its highlight entries. Both start non-null, as a new ContactInfo
 * and an empty list, and setters replace them by reference.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SearchResult {
    @Keep
    // Contact node information.
    private ContactInfo mNodeInfo = new ContactInfo();

    @Keep
    // Highlight information.
    private ArrayList<HighlightInfo> mHighlight = new ArrayList<>();

    public SearchResult(){
    }

    /**
     * Keeps the given objects themselves, not copies, with no null check.
     */
    @Keep
    public SearchResult(ContactInfo nodeInfo, ArrayList<HighlightInfo> highlight){
        mNodeInfo = nodeInfo;
        mHighlight = highlight;
    }

    /**
     * Returns the live list, so appending a HighlightInfo here adds it to this result.
     */
    public ArrayList<HighlightInfo> getHighlight(){
        return mHighlight;
    }

    public ContactInfo getNodeInfo(){
        return mNodeInfo;
    }

    public SearchResult setHighlight(ArrayList<HighlightInfo> highlight){
        mHighlight = highlight;
        return this;
    }

    public SearchResult setNodeInfo(ContactInfo nodeInfo){
        mNodeInfo = nodeInfo;
        return this;
    }

    /**
     * Each HighlightInfo prints through its own toString inside the list's brackets.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SearchResult");
        buffer.append("{");
        buffer.append("nodeInfo=").append(mNodeInfo).append(",");
        buffer.append("highlight=").append(mHighlight).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}
