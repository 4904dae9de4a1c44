/*
 * Lists saved email logins from HistoryRecord items. Type 0 records show the stored name with a
 * remove icon, and any other type shows the "clear history" row. The remove icon carries its
 * record as a tag, so the one listener given to the constructor can identify which entry was
 * tapped.
 */
package com.lanvilio.main.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.adapter.CommonAdapter;
import com.lanvilio.main.R;
import com.lanvilio.main.login.bean.HistoryRecord;

public class EmailHistoryAdapter extends CommonAdapter<HistoryRecord> {

    private View.OnClickListener onClickListener;

    public EmailHistoryAdapter(Context context, View.OnClickListener onClickListener){
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(this.getItemViewType(position) == 0){
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_email_history, parent, false);
            }

            TextView tvName = convertView.findViewById(R.id.text);
            // Unlike the phone history rows, the name is shown as stored, with no area code split
            // off.
            tvName.setText(getItem(position).getData().getName());
            ImageView imageView = convertView.findViewById(R.id.remove_record);
            imageView.setTag(getItem(position));
            imageView.setOnClickListener(onClickListener);
            return convertView;
        }else{
            // A recycled view of this type is returned unchanged, since this row has no per-item
            // content.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.main_login_history_clear, parent, false);
            }
            return convertView;
        }
    }
}
