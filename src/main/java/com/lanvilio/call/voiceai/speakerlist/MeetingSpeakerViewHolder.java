/*
 * Binds one speaker row, showing the avatar, the name and a check box that mirrors the adapter's
 * selection. When the speaker's gender is not yet known, it is fetched through the contact router
 * service and stored on the entity, so later binds of the same entity draw the avatar at once.
 * Tapping the row container flips the check box and passes the new state to the adapter, which
 * keeps the selection and notifies its listener.
 */
package com.lanvilio.call.voiceai.speakerlist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.common.base.callback.ApiCallback;
import lib.common.module.router.Router;
import lib.common.ui.avatar.AvatarLoader;

import com.lanvilio.aqua.contact.ContactGender;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.yltalk.R;

public class MeetingSpeakerViewHolder extends BaseViewHolder<SubtitleSpeakerEntity> {
    public CircleImageView headImage;
    public LinearLayout container;
    public TextView nameText;
    public CheckBox checkBox;
    public MeetingSpeakerAdapter adapter;

    public MeetingSpeakerViewHolder(MeetingSpeakerAdapter adapter, ViewGroup parent, int resId) {
        super(parent, resId);
        this.adapter = adapter;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        container = itemView.findViewById(R.id.ll_container);
        checkBox = itemView.findViewById(R.id.cb_select);
        headImage = itemView.findViewById(R.id.iv_head);
        nameText = itemView.findViewById(R.id.tv_name);
        // The check box only displays state, and taps go to the container's listener, so the
        // adapter's selection and the box cannot drift apart.
        checkBox.setClickable(false);
    }

    @Override
    public void bindData(SubtitleSpeakerEntity info, int pos) {
        super.bindData(info, pos);
        if (info == null) {
            return;
        }
        String uid = info.getSubjectId();
        // The tag records which speaker this reused view now shows, and the gender callback reads
        // it back before drawing.
        headImage.setTag(info);
        if (info.getFemale() != null) {
            AvatarLoader.showAvatar(headImage, info.getFemale(), info.getDisplayName(), MeetingEndpointType.MOBILE);
        } else {
            IContactRouter contactRouter = (IContactRouter) Router.getService("/ylcontacts/router");
            if (TextUtils.isEmpty(uid) || contactRouter == null) {
                // Without a subject id or a contact router, the avatar is drawn as not female and
                // nothing is cached, so this path runs again on every bind.
                AvatarLoader.showAvatar(headImage, false, info.getDisplayName(), MeetingEndpointType.MOBILE);

            } else {
                contactRouter.queryGender(uid, new ApiCallback<Integer, Void>() {
                    @Override
                    public void onSuccess(Integer gender) {
                        if (headImage == null) {
                            return;
                        }
                        // The view may have been rebound to another speaker meanwhile
                        SubtitleSpeakerEntity tagInfo = (SubtitleSpeakerEntity) headImage.getTag();
                        if (tagInfo == null || !TextUtils.equals(uid, tagInfo.getSubjectId())) {
                            return;
                        }
                        boolean isFemale = gender.equals(ContactGender.Female);
                        // Caching the result on the entity makes the next bind take the
                        // getFemale() branch above instead of querying again.
                        tagInfo.setFemale(isFemale);
                        AvatarLoader.showAvatar(headImage, isFemale, tagInfo.getDisplayName(), MeetingEndpointType.MOBILE);
                    }
                });
            }
        }
        nameText.setText(info.getDisplayName());
        // Read on every bind because the view may be reused for a speaker whose selection differs.
        checkBox.setChecked(adapter.isSelected(info));
        // The listener is replaced on every bind so it captures the speaker shown now, not one
        // from an earlier position.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                if (checkBox.isChecked()) {
                    adapter.addSpeaker(info);
                } else {
                    adapter.removeSpeaker(info);
                }
            }
        });
    }
}
