/*
 * Binds one share channel into a row of the share window's list. BaseViewHolder inflates the row
 * layout and calls findViews once, and each bind sets the icon image and the name text from the
 * channel's resource ids.
 */
package com.lanvilio.module.common.pop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.module.common.R;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.share.ShareBean;

/** One channel of the share window: its icon above its name. */
public class ShareHolder extends BaseViewHolder<ShareBean> {
    /**
     * Both fields are filled from the superclass constructor through findViews, so giving them an
     * initializer here would reset them to null after that call.
     */
    private ImageView iconView;
    private TextView nameView;

    public ShareHolder(ViewGroup parent) {
        super(parent, R.layout.bs_share_item);
    }

    @Override
    public void findViews(View itemView) {
        iconView = itemView.findViewById(R.id.share_icon);
        nameView = itemView.findViewById(R.id.share_name);
    }

    @Override
    public void bindData(ShareBean item, int position) {
        super.bindData(item, position);
        iconView.setImageResource(item.getImageRes());
        nameView.setText(item.getTextRes());
    }
}
