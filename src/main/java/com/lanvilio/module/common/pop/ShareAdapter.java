/*
 * Supplies ShareHolder rows for the share grid, each built from the parent ViewGroup, while
 * BaseRecyclerAdapter keeps the ShareBean list and passes on item clicks.
 */
package com.lanvilio.module.common.pop;

import android.view.ViewGroup;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.share.ShareBean;

public class ShareAdapter extends BaseRecyclerAdapter<ShareBean, ShareHolder> {

    @Override
    public ShareHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShareHolder(parent);
    }
}
