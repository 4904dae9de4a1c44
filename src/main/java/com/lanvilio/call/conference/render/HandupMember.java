/*
 * Fills a row for a member in the hand-up group with avatar, name, number, and allow and refuse
 * buttons. create inflates the row and caches its views; setData(MemberAdapter, ...) then reads
 * the child member at the given group and child position and binds it.
 */
package com.lanvilio.call.conference.render;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.conference.MemberAdapter;
import com.lanvilio.call.conference.MemberModel;
import com.lanvilio.call.conference.SearchAdapter;
import com.lanvilio.module.common.service.IContactService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.yltalk.R;

public class HandupMember implements IChildRender {
    private View mConvertView;
    private CircleImageView mHeaderView;
    private TextView mTitleText;
    private TextView mSubTitleText;
    private AppCompatImageView mAllowView;
    private AppCompatImageView mRefuseView;

    @Override
    public View create(Context context, ViewGroup view) {
        mConvertView = LayoutInflater.from(context).inflate(R.layout.tk_member_handup, view, false);
        mHeaderView = mConvertView.findViewById(R.id.header);
        mTitleText = mConvertView.findViewById(R.id.title);
        mSubTitleText = mConvertView.findViewById(R.id.sub_title);
        mAllowView = mConvertView.findViewById(R.id.handup_allow);
        mRefuseView = mConvertView.findViewById(R.id.handup_refuse);
        return mConvertView;
    }

    @Override
    public void setData(final MemberAdapter adapter, int groupPos, int childPos) {
        MemberModel memberModel = adapter.getChild(groupPos, childPos);
        // A null child leaves the row's views as the previous bind left them.
        if (memberModel != null) {
            IContactService iContactService = (IContactService) ModuleManager.getService("/ylcontacts/service");
            if (iContactService != null) {
                // Same avatar step as the other member rows: skipped when the route yields no
                // contacts service.
                iContactService.setHeaderIcon(null, mHeaderView);
            }
            // An empty display text or number clears the text from the previous bind.
            if (!TextUtils.isEmpty(memberModel.getData().getMemberInfo().getDisplayText())) {
                mTitleText.setText(memberModel.getData().getMemberInfo().getDisplayText());
            } else {
                mTitleText.setText("");
            }
            if (!TextUtils.isEmpty(memberModel.getData().getMemberInfo().getDisplayNumber())) {
                mSubTitleText.setText(memberModel.getData().getMemberInfo().getDisplayNumber());
            } else {
                mSubTitleText.setText("");
            }
            // Unlike the hall row there is no role check here: every non-null bind gives the
            // buttons the member as tag and the adapter's listener, and this code never changes
            // their visibility.
            mAllowView.setTag(memberModel);
            mRefuseView.setTag(memberModel);
            // Both buttons share one listener; the tag is what ties a click back to this member.
            mAllowView.setOnClickListener(adapter.getListenerAdapter());
            mRefuseView.setOnClickListener(adapter.getListenerAdapter());
        }
    }

    @Override
    public void setData(SearchAdapter adapter, int pos) {

    }
}
