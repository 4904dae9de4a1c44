/*
 * Fills a row for a joined conference member, from either the member list or search results. Both
 * public setData overloads fetch a MemberModel from their adapter and pass it, with that adapter's
 * click listener, to one private setData, so the two lists render alike. That method sets the
 * avatar, speaker, focus, name, number and share marks, then the camera and mic icons, whose click
 * handling depends on the local user's role or on the row being the local user. create must run
 * first to cache the views.
 */
package com.lanvilio.call.conference.render;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.sdk.ConferenceViewSpeakMode;
import com.vc.sdk.MediaFilter;
import com.vc.sdk.PermissionRole;
import com.vc.sdk.Profile;
import com.vc.sdk.RoomMember;
import com.vc.sdk.RoomSharerType;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.conference.MemberAdapter;
import com.lanvilio.call.conference.MemberModel;
import com.lanvilio.call.conference.SearchAdapter;
import com.lanvilio.module.common.service.IContactService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

public class JoinedMemberRender implements IChildRender {

    private View mConvertView;
    private CircleImageView mHeaderView;
    private RelativeLayout mHeaderParentView;
    private TextView mTitleText;
    private TextView mSubTitleText;
    private AppCompatImageView mShareScreenImg;
    private AppCompatImageView mCameraMuteImg;
    private AppCompatImageView mMicMuteImg;
    private AppCompatImageView mSpeakerMuteImg;

    @Override
    public View create(Context context, ViewGroup view) {
        mConvertView = LayoutInflater.from(context).inflate(R.layout.tk_member_joined, view, false);
        mHeaderView = mConvertView.findViewById(R.id.header);
        mTitleText = mConvertView.findViewById(R.id.title);
        mSubTitleText = mConvertView.findViewById(R.id.sub_title);
        mShareScreenImg = mConvertView.findViewById(R.id.share);
        mCameraMuteImg = mConvertView.findViewById(R.id.camera_mute);
        mMicMuteImg = mConvertView.findViewById(R.id.handup);
        mHeaderParentView = mConvertView.findViewById(R.id.header_container);
        mSpeakerMuteImg = mConvertView.findViewById(R.id.mute_speaker);
        return mConvertView;
    }

    @Override
    public void setData(final MemberAdapter adapter, int groupPos, int childPos) {
        MemberModel memberModel = adapter.getChild(groupPos, childPos);
        setData(memberModel, adapter.getListenerAdapter());
    }

    @Override
    public void setData(SearchAdapter adapter, int pos) {
        MemberModel memberModel = adapter.getItem(pos);
        setData(memberModel, adapter.getListenerAdapter());
    }

    /**
     * A null model leaves every view as the previous bind left it.
     */
    private void setData(MemberModel memberModel, View.OnClickListener listener) {
        if (memberModel != null) {
            IContactService iContactService = (IContactService) ModuleManager.getService("/ylcontacts/service");
            if (iContactService != null) {
                // The third argument flags whether the row's member, not the local user, is
                // ORGANIZER or PRESENTER.
                iContactService.setHeaderIcon(null, mHeaderView, isHost(memberModel));
            }

            // The speaker mark shows only when the member's outgoing audio filter is BLOCK.
            if (memberModel.getData().getAudioEgressFilter() == MediaFilter.BLOCK){
                mSpeakerMuteImg.setVisibility(View.VISIBLE);
            }else {
                mSpeakerMuteImg.setVisibility(View.GONE);
            }

            // Clearing the background when not in focus stops a reused row keeping an old
            // highlight.
            if (memberModel.getData().isFocus()) {
                mHeaderParentView.setBackgroundResource(R.drawable.tk_header_bg);
            } else {
                mHeaderParentView.setBackground(null);
            }

            if (!TextUtils.isEmpty(memberModel.getData().getMemberInfo().getDisplayText())) {
                // For the local user the me string is appended to the name; an empty name gives an
                // empty title with no suffix.
                if (isMe(memberModel.getData())) {
                    mTitleText.setText(memberModel.getData().getMemberInfo().getDisplayText() + AppWrapper.getString(R.string.tk_member_me));
                } else {
                    mTitleText.setText(memberModel.getData().getMemberInfo().getDisplayText());
                }
            } else {
                mTitleText.setText("");
            }
            if (!TextUtils.isEmpty(memberModel.getData().getMemberInfo().getDisplayNumber())) {
                mSubTitleText.setText(memberModel.getData().getMemberInfo().getDisplayNumber());
            } else {
                mSubTitleText.setText("");
            }

            RoomSharerType type = memberModel.getData().getSharerState();
            // Only COOP_SHARE and APPLICATION_SHARE show the share icon; any other sharer state
            // hides it.
            if (type == RoomSharerType.COOP_SHARE || type == RoomSharerType.APPLICATION_SHARE) {
                mShareScreenImg.setVisibility(View.VISIBLE);
            } else {
                mShareScreenImg.setVisibility(View.GONE);
            }

            updateVideoMute(memberModel, listener);
            updateAudioMute(memberModel, listener);
        }
    }


    private boolean isHost(MemberModel member) {
        // A null model or null room member counts as not host.
        if (null == member){
            return false;
        }
        RoomMember roomMember = member.getData();
        if (null == roomMember){
            return false;
        }
        return roomMember.getPermissionRole() == PermissionRole.ORGANIZER || roomMember.getPermissionRole() == PermissionRole.PRESENTER;
    }

    /**
     * 更新麦克风显示状态
     *
     * @param memberModel m
     */
    private void updateAudioMute(MemberModel memberModel, View.OnClickListener listener) {
        // The mic image follows the member's incoming audio filter; selected is true for BLOCK and
        // false for UNBLOCK, and any value with no case keeps the image and selected state from
        // the last bind.
        RoomMember member = memberModel.getData();
        switch (member.getAudioIngressFilter()) {
            case BLOCK:
                // A row the local user may act on, or the local user's own row, gets the clickable
                // mute drawable for both BLOCK and UNBLOCK; other rows get the pressed mic or
                // muted-mic image.
                if (isClickAble() || isMe(member)) {
                    mMicMuteImg.setImageResource(R.drawable.tk_member_mic_mute_clickable);
                } else {
                    mMicMuteImg.setImageResource(R.drawable.tk_icon_mic_mute_press);
                }
                mMicMuteImg.setSelected(true);
                break;
            case UNBLOCK:
                if (isClickAble() || isMe(member)) {
                    mMicMuteImg.setImageResource(R.drawable.tk_member_mic_mute_clickable);
                } else {
                    mMicMuteImg.setImageResource(R.drawable.tk_icon_mic_press);
                }
                mMicMuteImg.setSelected(false);
                break;
            // While unblocking, selected is left as it was and isMe is not consulted; a managing
            // local user sees the hand-up image in hand-up speak mode or seminar profile, and
            // every other case shows the muted mic.
            case UNBLOCKING:
                if (!isClickAble()) {
                    mMicMuteImg.setImageResource(R.drawable.tk_icon_mic_mute_press);
                } else if (ConferenceViewSpeakMode.HAND_UP.equals(ServiceManager.getCallService().getConfSpeakMode()) ||
                        Profile.SEMINAR.equals(ServiceManager.getCallService().getConfProfile())) {
                    mMicMuteImg.setImageResource(R.drawable.tk_member_handup);
                } else {
                    mMicMuteImg.setImageResource(R.drawable.tk_icon_mic_mute_press);
                }
                break;
        }


        // Managed or own rows get the model as tag, the shared listener and no tint; other rows
        // are tinted with the disabled color and their listener is removed.
        if (isClickAble() || isMe(member)) {
            mMicMuteImg.setTag(memberModel);
            mMicMuteImg.setOnClickListener(listener);
            mMicMuteImg.setClickable(true);
            mMicMuteImg.clearColorFilter();
        } else {
            mMicMuteImg.setClickable(false);
            mMicMuteImg.setColorFilter(AppWrapper.getResources().getColor(R.color.white_disable));
            mMicMuteImg.setFocusable(false);
            mMicMuteImg.setOnClickListener(null);
        }
    }

    /**
     * 更新摄像头显示状态
     */
    private void updateVideoMute(MemberModel memberModel, View.OnClickListener listener) {
        // The camera icon is hidden and left otherwise untouched when isUsingYmsAccount is false,
        // the incoming video filter is MEDIA_FILTER_INVALID, or the member is a CAST_VIEWER.
        RoomMember member = memberModel.getData();
        if (!ServiceManager.getAccountService().isUsingYmsAccount() ||
                MediaFilter.MEDIA_FILTER_INVALID.equals(member.getVideoIngressFilter()) ||
                PermissionRole.CAST_VIEWER.equals(memberModel.getData().getPermissionRole())) {
            mCameraMuteImg.setVisibility(View.GONE);
            return;
        }
        mCameraMuteImg.setVisibility(View.VISIBLE);
        // Camera state is carried by the view's enabled, activated and selected flags rather than
        // by an image resource.
        switch (member.getVideoIngressFilter()) {
            // For UNBLOCK, a managed or own row is enabled, not activated and not selected; any
            // other row is enabled and activated, with selected left as before.
            case UNBLOCK:
                if (isClickAble() || isMe(member)) {
                    mCameraMuteImg.setEnabled(true);
                    mCameraMuteImg.setActivated(false);
                    mCameraMuteImg.setSelected(false);
                } else {
                    mCameraMuteImg.setEnabled(true);
                    mCameraMuteImg.setActivated(true);
                }
                break;
            // Any other filter, such as BLOCK: a managed or own row is selected; other rows are
            // disabled and not activated.
            default:
                if (isClickAble() || isMe(member)) {
                    mCameraMuteImg.setEnabled(true);
                    mCameraMuteImg.setActivated(false);
                    mCameraMuteImg.setSelected(true);
                } else {
                    mCameraMuteImg.setEnabled(false);
                    mCameraMuteImg.setActivated(false);
                }
                break;
        }

        // Same click rule and tinting as the mic icon.
        if (isClickAble() || isMe(member)) {
            mCameraMuteImg.setClickable(true);
            mCameraMuteImg.setTag(memberModel);
            mCameraMuteImg.setOnClickListener(listener);
            mCameraMuteImg.clearColorFilter();
        } else {
            mCameraMuteImg.setClickable(false);
            mCameraMuteImg.setColorFilter(AppWrapper.getResources().getColor(R.color.white_disable));
            mCameraMuteImg.setFocusable(false);
            mCameraMuteImg.setOnClickListener(null);
        }
    }

    /**
     * 判断是否有权限操作
     *
     * @return 判断当前角色
     */
    private boolean isClickAble() {
        // Depends only on the local user being presenter or organizer in the current call, never
        // on the row's member; each call queries the call service again.
        return PermissionRole.PRESENTER.equals(ServiceManager.getCallService().curGetRole()) || ServiceManager.getCallService().curIsOrganizer();
    }

    /**
     * 判断是否是当前登录用户
     *
     * @param member 成员
     */
    private boolean isMe(RoomMember member) {
        // Taken from the room member itself, so the me suffix and own-row controls follow the
        // SDK's flag.
        return member.isCurrentUser();
    }
}
