/*
 * Binds a question row. Anonymous questions show a fixed icon and label, and other questions show
 * the sender's loaded avatar and name. The row also sets the time, a top marker, a more icon that
 * can be tapped, the content and a deleted notice. Every view is set in both branches, so a reused
 * row never carries over state from the item it showed before.
 */
package com.lanvilio.call.qa.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.error.DateUtil;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.qa.bean.GroupQuestionBean;
import com.lanvilio.yltalk.R;

public class GroupQuestionHolder extends BaseQAHolder<GroupQuestionBean> {

    public ImageView topIcon;
    public CircleImageView headerView;
    public TextView nameText;
    public TextView timeText;
    public ImageView moreIcon;
    public TextView contentText;
    public TextView deletedTips;

    public GroupQuestionHolder(ViewGroup parent) {
        super(parent, R.layout.ytalk_item_qa_group_question);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        topIcon = contentView.findViewById(R.id.iv_top);
        headerView = contentView.findViewById(R.id.civ_header);
        nameText = contentView.findViewById(R.id.tv_name);
        timeText = contentView.findViewById(R.id.tv_time);
        moreIcon = contentView.findViewById(R.id.iv_more);
        contentText = contentView.findViewById(R.id.tv_content);
        deletedTips = contentView.findViewById(R.id.tv_question_deleted_tips);
        addOnClickListener(R.id.iv_more);
    }

    @Override
    public void bindData(GroupQuestionBean data, int position) {
        super.bindData(data, position);
        if(data == null){
            return;
        }
        if(data.isAnonymous()){
            // Removing the pending token makes an earlier avatar lookup for this view fail its
            // identity check. Without this, the lookup could overwrite the anonymous icon when it
            // finishes.
            mHeaderRequests.remove(headerView);
            headerView.setImageResource(R.drawable.ytalk_ic_qa_head_anonymous);
            // The author of an anonymous question still sees the me suffix. For example, the row
            // shows the anonymous label followed by the tk_member_me string, and everyone else
            // sees only the anonymous label.
            if(isSelfUser(data.getSenderUserId())){
                nameText.setText(getContext().getString(R.string.tk_qa_anonymous_audience)+getContext().getString(R.string.tk_member_me));
            }else {
                nameText.setText(getContext().getString(R.string.tk_qa_anonymous_audience));
            }
        }else {
            loadHeader(headerView,data.getSenderSubjectId(),data.getDisplayName());
            String name = data.getDisplayName();
            if (isSelfUser(data.getSenderUserId())){
                name += getContext().getString(R.string.tk_member_me);
            }
            nameText.setText(name);
        }
        // The time is set for both anonymous and named questions.
        timeText.setText(DateUtil.format(data.getTimestamp(),getContext().getResources()));
        if(data.isShowTop()){
            topIcon.setVisibility(View.VISIBLE);
        }else {
            topIcon.setVisibility(View.GONE);
        }

        if(data.isShowMore()){
            moreIcon.setVisibility(View.VISIBLE);
        }else {
            moreIcon.setVisibility(View.GONE);
        }
        contentText.setText(data.getContent());
        // The deleted notice is shown alongside the content text, and the content is still set.
        deletedTips.setVisibility(data.isDeleted()?View.VISIBLE:View.GONE);
    }

}
