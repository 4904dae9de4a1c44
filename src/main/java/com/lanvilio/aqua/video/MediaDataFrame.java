/*
 * Groups a list of MediaData items with one MediaFrameAttr into a frame. The default constructor
 * creates an empty list and an all-zero attribute, so neither field starts as null.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MediaDataFrame {
    @Keep
    private ArrayList<MediaData> mDataItems;

    @Keep
    private MediaFrameAttr mAttr;

    public MediaDataFrame() {
        mDataItems = new ArrayList<MediaData>();
        mAttr = new MediaFrameAttr();
    }

    @Keep
    public MediaDataFrame(ArrayList<MediaData> dataItems, MediaFrameAttr attr) {
        mDataItems = dataItems;
        mAttr = attr;
    }

    public MediaFrameAttr getAttr() {
        return mAttr;
    }

    public ArrayList<MediaData> getDataItems() {
        return mDataItems;
    }

    public MediaDataFrame setAttr(MediaFrameAttr attr) {
        mAttr = attr;
        return this;
    }

    public MediaDataFrame setDataItems(ArrayList<MediaData> dataItems) {
        mDataItems = dataItems;
        return this;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MediaDataFrame{");
        sb.append("dataItems=").append(mDataItems).append(',');
        sb.append("attr=").append(mAttr).append(',');
        sb.append('}');
        return sb.toString();
    }
}
