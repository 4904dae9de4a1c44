/*
 * Binds one meeting room to a row, with an icon chosen by room type, the room name, formatted
 * content, a bottom divider and a close icon. The readOnly flag is set at construction and
 * refreshed by the adapter on each bind. It picks between a grey look with the close icon hidden
 * and a colored look whose close icon is shown and registered for clicks. bindData relies on the
 * views that initView looks up.
 */
package com.lanvilio.schedule.order.adapter.holder;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.impl.schedule.data.bean.MeetingRoomItem;
import app.core.schedule.util.ScheduleFilter;

import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.ylschedule.R;

public class MeetingRoomHolder extends BaseViewHolder<MeetingRoomItem> {

    public boolean readOnly = false;

    public YLIconFontView iconFont;
    public YLIconFontView closeIcon;
    public TextView title;
    public TextView content;
    public View bottomDivider;
    public LinearLayout itemLayout;

    public MeetingRoomHolder(ViewGroup parent, boolean readOnly) {
        super(parent, R.layout.schedule_meeting_room_item);
        this.readOnly = readOnly;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        iconFont = view.findViewById(R.id.icon_font);
        closeIcon = view.findViewById(R.id.icon_font_close);
        title = view.findViewById(R.id.tv_title);
        content = view.findViewById(R.id.tv_content);
        bottomDivider = view.findViewById(R.id.bottom);
        itemLayout = view.findViewById(R.id.ll_item);
    }

    @Override
    public void bindData(MeetingRoomItem bean,int position) {
        super.bindData(bean, position);
        // A null item returns early and leaves the row showing whatever it was bound to before.
        if (bean == null) {
            return;
        }
        // Type 1 is a video room.
        if (bean.getType() == 1) {
            iconFont.setText(context.getString(R.string.ic_line_video));
        } else {
            iconFont.setText(context.getString(R.string.ic_line_room));
        }
        title.setText(bean.getName());
        content.setText(ScheduleFilter.formatContent(bean.getContent()));
        // This is compared with the full data list, not the shown count, so with five rooms capped
        // at three, position 2 is not 4 and no divider appears.
        bottomDivider.setVisibility(position == getAdapter().getDataList().size() - 1 ? View.VISIBLE : View.GONE);
        if (readOnly) {
            itemLayout.setBackgroundResource(R.drawable.bg_radius_4_gray3);
            closeIcon.setVisibility(View.GONE);
            iconFont.setTextColor(ContextCompat.getColor(context, R.color.ycom_gray_12));
        } else {
            itemLayout.setBackgroundResource(R.drawable.bg_r4_vc5_10);
            closeIcon.setVisibility(View.VISIBLE);
            addOnClickListener(R.id.icon_font_close);
            iconFont.setTextColor(ContextCompat.getColor(context, R.color.ycom_vc_6));
        }
    }
}
