/*
 * A ListView adapter over a list it owns. setData and addData copy elements in rather than keeping
 * the caller's list. Every mutator ignores null input and otherwise calls notifyDataSetChanged.
 * Item ids are simply positions.
 */
package com.lanvilio.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter基础类
 *
 */
public abstract class CommonAdapter<Data> extends BaseAdapter {

    /**
     * getDataList exposes this live list, so changes made through it show only after the next
     * notify.
     */
    protected List<Data> mDataList = new ArrayList<Data>();
    protected Context mContext;

    public CommonAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Data> list) {
        if (null == list) {
            // Null leaves the current data untouched; to empty the adapter, pass an empty list or
            // call clearData.
            return;
        }
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<Data> list) {
        if (null == list) {
            return;
        }
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(Data data) {
        if (null == data) {
            return;
        }
        this.mDataList.add(data);
        notifyDataSetChanged();
    }

    public void removeData(Data data) {
        if (null == data) {
            return;
        }
        // List.remove(Object) drops only the first element equal to data.
        this.mDataList.remove(data);
        notifyDataSetChanged();
    }

    public void removeData(List<Data> list) {
        if (null == list) {
            return;
        }
        // removeAll drops every element equal to any entry in list, duplicates included.
        this.mDataList.removeAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (null == mDataList) {
            return;
        }
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public Data getItem(int position) {

        // Example: with 2 items, position 2 or -1 returns null instead of throwing.
        return null == mDataList || mDataList.size() <= position || position < 0 ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    public List<Data> getDataList() {
        return mDataList;
    }
}
