package com.lanvilio.base.adapter;

/**
 * An item of a BaseMultiRecyclerAdapter, which shows it with the view type it gives.
 */
public interface IMultiBean {

    int getViewType();
}
