/*
 * Array adapter for subtitle rows. Each row view is built once by a SubtitleViewHolder, which is
 * kept in the view's tag. On every getView call the holder rebinds itself from the adapter's item
 * at the given position.
 */
package app.subtitle.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.client.base.adapter.BaseArrayAdapter;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

public class SubtitleAdapter extends BaseArrayAdapter<SubtitleEntity>{

    public SubtitleAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubtitleViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new SubtitleViewHolder();
            view = viewHolder.createView(context, parent);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (SubtitleViewHolder) convertView.getTag();
        }
        // The holder reads the item itself through getItem, so only the position and the adapter
        // are passed.
        viewHolder.bindData(position, this);
        return view;
    }
}
