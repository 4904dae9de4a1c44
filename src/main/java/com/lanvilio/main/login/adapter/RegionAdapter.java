/*
 * Binds each RegionBean to a row of the item_region layout by writing its region name into the
 * tv_region_name text view.
 */
package com.lanvilio.main.login.adapter;

import android.content.Context;

import com.lanvilio.base.adapter.CommonViewHolder;
import com.lanvilio.base.adapter.SimpleAdapter;
import com.lanvilio.main.R;
import com.lanvilio.main.login.bean.RegionBean;

public class RegionAdapter extends SimpleAdapter<RegionBean> {

    public RegionAdapter(Context context) {
        super(context, R.layout.item_region);
    }

    @Override
    public void convert(CommonViewHolder holder, RegionBean bean) {
        holder.setText(R.id.tv_region_name, bean.getRegionName());
    }
}
