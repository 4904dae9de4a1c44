/*
 * Base row holder for question-and-answer lists. It checks whether a sender is the local meeting
 * user and loads sender avatars. loadHeader stores a fresh token for the avatar view in
 * mHeaderRequests, then looks up contact info in a background job. When the job finishes, it draws
 * the avatar only if that token is still the latest for the view, so a reused row never shows an
 * earlier sender's avatar.
 */
package com.lanvilio.call.qa.holder;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import lib.common.base.thread.JobExecutor;
import lib.common.ui.avatar.AvatarLoader;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.qa.bean.BaseQABean;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;

public abstract class BaseQAHolder<T extends BaseQABean> extends BaseViewHolder<T> {

    // Latest header request per avatar view; an older lookup result is not applied to the row.
    protected final Map<CircleImageView, Object> mHeaderRequests = new HashMap<>();

    public BaseQAHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public boolean isSelfUser(int senderUserId) {
        // Reads the self id from the active call's meeting with no null checks, so it needs an
        // active call.
        int selfUserId = ServiceManager.getActiveCall().getMeeting().selfGetUserId();
        return senderUserId == selfUserId;
    }

    public void loadHeader(CircleImageView mHeaderView,String subjectId,String name){
        // Each call makes a new identity token, and finish compares it with ==, so a later call
        // for the same view overrides this one.
        final Object request = new Object();
        mHeaderRequests.put(mHeaderView, request);
        JobExecutor.execute(new Job<CloudNodeInfo>("loadHeader") {
            @Override
            public CloudNodeInfo run() {
                return ServiceManager.getContactService().getNodeInfoById(subjectId);
            }

            @Override
            public void finish(CloudNodeInfo nodeInfo) {
                boolean isFemale = false;
                // If no contact info is found, the avatar uses the non-female style.
                if(nodeInfo==null){
                    isFemale = false;
                }else {
                    isFemale = CloudContactMemberGender.FEMALE.equals(nodeInfo.getGender());
                }

                if(mHeaderView!=null && mHeaderRequests.get(mHeaderView)==request){
                    AvatarLoader.showAvatar(mHeaderView,isFemale,name, MeetingEndpointType.MOBILE);
                }
            }
        });
    }
}
