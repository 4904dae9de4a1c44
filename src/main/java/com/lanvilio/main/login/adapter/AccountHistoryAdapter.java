/*
 * Renders a login history list where each HistoryRecord is either an account row or a trailing
 * "clear history" row, chosen by the record's type. Account rows split the stored name at a space
 * into an area code and a number, and the OEM setting can hide the area code. Each remove icon is
 * tagged with its record, so the single click listener passed to the constructor can tell which
 * entry was tapped.
 */
package com.lanvilio.main.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.adapter.CommonAdapter;
import com.lanvilio.main.R;
import com.lanvilio.main.login.bean.HistoryRecord;
import com.lanvilio.module.common.utils.Oem;

public class AccountHistoryAdapter extends CommonAdapter<HistoryRecord> {

    private View.OnClickListener onClickListener;

    public AccountHistoryAdapter(Context context, View.OnClickListener onClickListener){
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every value from getItemViewType to lie in 0..1, so record types other
        // than 0 and 1 must not occur.
        return 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (this.getItemViewType(position) == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.main_login_history_record_item, parent, false);
            }

            TextView tvAreaCode = convertView.findViewById(R.id.tv_area_code);
            TextView tvName = convertView.findViewById(R.id.text);
            String name = getItem(position).getData().getName();
            // Rows are recycled, so both fields are blanked first; a name with three or more
            // space-separated parts leaves both empty.
            tvAreaCode.setText("");
            tvName.setText("");
            if (!TextUtils.isEmpty(name)) {
                String[] strings = name.split(" ");
                if (strings.length == 1) {
                    if (name.contains(".") || name.contains("*")) {
                        tvAreaCode.setText("");
                    }
                    tvName.setText(name);
                }
                // For a stored "86 12345" the area field shows "+86" and the name field shows
                // "12345".
                if (strings.length == 2) {
                    tvAreaCode.setText("+" + strings[0]);
                    tvName.setText(strings[1]);
                }
            }
            // OEM 配置为不显示区号时清空区号
            if (Oem.getInstance().getShowLoginAreaCode() == 0){
                tvAreaCode.setText("");

            }
            ImageView imageView = convertView.findViewById(R.id.remove_record);
            imageView.setTag(getItem(position));
            imageView.setOnClickListener(onClickListener);
            return convertView;
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.main_login_history_clear, parent, false);
            }
            return convertView;
        }
    }
}
