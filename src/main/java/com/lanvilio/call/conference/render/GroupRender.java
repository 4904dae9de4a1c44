/*
 * Inflates and fills the header row of one group in the conference member list. create must run
 * first: it inflates the row and caches its arrow, title and more icon. setData then reads the
 * group at a position from MemberAdapter, picks the arrow by expanded state, builds the title from
 * the group type and count, and wires the more icon to the adapter's shared listener.
 */
package com.lanvilio.call.conference.render;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.call.conference.GroupModel;
import com.lanvilio.call.conference.MemberAdapter;
import com.lanvilio.yltalk.R;

public class GroupRender implements IGroupRender {
    /**
     * One instance serves one inflated row, since create keeps that row's views in these fields.
     */
    private View mConvertView;

    private AppCompatImageView mArrowIcon;
    private TextView mTitleText;
    private AppCompatImageView mMoreIcon;

    @Override
    public View create(Context context, ViewGroup view) {
        mConvertView = LayoutInflater.from(context).inflate(R.layout.tk_member_group, view, false);
        mArrowIcon = mConvertView.findViewById(R.id.arrow);
        mTitleText = mConvertView.findViewById(R.id.title);
        mMoreIcon = mConvertView.findViewById(R.id.more);
        return mConvertView;
    }

    @Override
    public void setData(final MemberAdapter adapter, int groupPos, int childPos, boolean isExpanded) {
        final GroupModel groupModel = adapter.getGroup(groupPos);
        // A missing group is logged, and the row keeps what its previous bind set.
        if (groupModel == null) {
            YLog.e("MemberActivity", "groupModel is null : " + groupPos);
            return;
        }
        if (isExpanded) {
            mArrowIcon.setImageResource(R.drawable.tk_ic_arrow_organization_up);
        } else {
            mArrowIcon.setImageResource(R.drawable.tk_ic_arrow_organization_right);
        }

        String title = "";
        // Types 0, 1 and 2 pick the joined, hall and hand-up titles and hide the more icon while
        // keeping its space; any other type leaves the title empty and the icon's visibility
        // unchanged.
        switch (groupModel.getType()) {
            case 0:
                mMoreIcon.setVisibility(View.INVISIBLE);
                title = AppWrapper.getString(R.string.tk_member_joined_group);
                break;
            case 1:
                mMoreIcon.setVisibility(View.INVISIBLE);
                title = AppWrapper.getString(R.string.tk_member_hall_group);
                break;
            case 2:
                mMoreIcon.setVisibility(View.INVISIBLE);
                title = AppWrapper.getString(R.string.tk_member_handup_group);
                break;
            default:
                break;
        }
        // A count of 3 gives the title then " (3)"; a count of zero or less prints "(0)" with no
        // space before it.
        if (groupModel.getCount() > 0) {
            mTitleText.setText(title + " (" + groupModel.getCount() + ")");
        } else {
            mTitleText.setText(title + "(0)");
        }
        // The tag lets the adapter's shared listener find which group the clicked icon belongs to.
        mMoreIcon.setTag(groupModel);
        mMoreIcon.setOnClickListener(adapter.getListenerAdapter());
    }
}
