/*
 * Fills a row for a member in the hall group with avatar, name, number, and allow and refuse
 * buttons. create inflates the row and caches its views. setData(MemberAdapter, ...) then reads
 * the child member at the given group and child position and binds it, showing the buttons only
 * when the local user is organizer or presenter.
 */
package com.lanvilio.call.conference.render;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vc.sdk.PermissionRole;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.conference.MemberAdapter;
import com.lanvilio.call.conference.MemberModel;
import com.lanvilio.call.conference.SearchAdapter;
import com.lanvilio.module.common.service.IContactService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

public class HallMemberRender implements IChildRender {

    private View mConvertView;
    private CircleImageView mHeaderView;
    private TextView mTitleText;
    private TextView mSubTitleText;
    private AppCompatImageView mAllowView;
    private AppCompatImageView mRefuseView;

    @Override
    public View create(Context context, ViewGroup view) {
        mConvertView = LayoutInflater.from(context).inflate(R.layout.tk_member_hall, view, false);
        mHeaderView = mConvertView.findViewById(R.id.header);
        mTitleText = mConvertView.findViewById(R.id.title);
        mSubTitleText = mConvertView.findViewById(R.id.sub_title);
        mAllowView = mConvertView.findViewById(R.id.lobby_allow);
        mRefuseView = mConvertView.findViewById(R.id.lobby_refuse);
        return mConvertView;
    }

    @Override
    public void setData(final MemberAdapter adapter, int groupPos, int childPos) {
        MemberModel memberModel = adapter.getChild(groupPos, childPos);
        // A null child leaves the row as its previous bind set it.
        if (memberModel != null) {
            IContactService iContactService = (IContactService) ModuleManager.getService("/ylcontacts/service");
            if (iContactService != null) {
                // The avatar is set through the contacts service looked up by its route; when the
                // route yields no service the avatar view is left untouched.
                iContactService.setHeaderIcon(null, mHeaderView);
            }
            // An empty display text or number clears the old text, so a reused row never shows
            // another member's name.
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

            // The check is on the local user's role in the current call, not on the row's member,
            // so all hall rows show or hide their buttons together.
            if (PermissionRole.ORGANIZER.equals(ServiceManager.getCallService().curGetRole()) ||
                    PermissionRole.PRESENTER.equals(ServiceManager.getCallService().curGetRole())) {
                mAllowView.setVisibility(View.VISIBLE);
                mRefuseView.setVisibility(View.VISIBLE);
                // Both buttons carry the member model as tag, so the member is reachable from
                // whichever button the adapter's shared listener receives.
                mAllowView.setTag(memberModel);
                mRefuseView.setTag(memberModel);
                mAllowView.setOnClickListener(adapter.getListenerAdapter());
                mRefuseView.setOnClickListener(adapter.getListenerAdapter());
            } else {
                // GONE, unlike INVISIBLE, also frees the buttons' space in the row.
                mAllowView.setVisibility(View.GONE);
                mRefuseView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setData(SearchAdapter adapter, int pos) {

    }
}
