/*
 * Shows saved phone logins from HistoryRecord items. Type 0 records become a row with a separate
 * area code, the number and a remove icon, and other types become the "clear history" row. Each
 * remove icon is tagged with its record, so the one listener passed to the constructor can act on
 * the tapped entry.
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

public class PhoneHistoryAdapter extends CommonAdapter<HistoryRecord> {

    private View.OnClickListener onClickListener;

    public PhoneHistoryAdapter(Context context, View.OnClickListener onClickListener){
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // Record types must be 0 or 1, because ListView requires every view type to be below this
        // count.
        return 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(this.getItemViewType(position) == 0){
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.main_login_history_record_item, parent, false);
            }

            TextView tvAreaCode = convertView.findViewById(R.id.tv_area_code);
            TextView tvName = convertView.findViewById(R.id.text);
            String name = getItem(position).getData().getName();
            // Both fields are cleared first because a recycled row still holds the previous
            // record's text; a name with three or more space-separated parts leaves them blank.
            tvAreaCode.setText("");
            tvName.setText("");
            if(!TextUtils.isEmpty(name)){
                String[] strings = name.split(" ");
                if(strings.length == 1){
                    // A single-token name shows no area code. A "*" changes nothing, and no OEM
                    // setting hides it.
                    if(name.contains(".")){
                        tvAreaCode.setText("");
                    }
                    tvName.setText(name);
                }
                // A stored "86 12345" shows "+86" as the area code and "12345" as the number.
                if(strings.length == 2){
                    tvAreaCode.setText("+"+strings[0]);
                    tvName.setText(strings[1]);
                }
            }
            ImageView imageView = convertView.findViewById(R.id.remove_record);
            // The record itself is the tag, which the shared listener reads to know which entry
            // was tapped.
            imageView.setTag(getItem(position));
            imageView.setOnClickListener(onClickListener);
            return convertView;
        }else{
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.main_login_history_clear, parent, false);
            }
            return convertView;
        }
    }
}
