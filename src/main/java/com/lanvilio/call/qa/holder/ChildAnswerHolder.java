/*
 * Binds an answer row shown under a question. The row holds the sender's avatar and name, a
 * formatted time, a more icon that can be tapped, a private marker and the answer text.
 */
package com.lanvilio.call.qa.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.error.DateUtil;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.qa.bean.ChildAnswerBean;
import com.lanvilio.yltalk.R;

public class ChildAnswerHolder extends BaseQAHolder<ChildAnswerBean> {

    public CircleImageView header;
    public TextView nameText;
    public TextView timeText;
    public ImageView moreIcon;
    public TextView privateText;
    public TextView contentText;


    public ChildAnswerHolder(ViewGroup parent) {
        super(parent, R.layout.ytalk_item_qa_child_answer);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        header = contentView.findViewById(R.id.civ_header);
        nameText = contentView.findViewById(R.id.tv_name);
        timeText = contentView.findViewById(R.id.tv_time);
        moreIcon = contentView.findViewById(R.id.iv_more);
        privateText = contentView.findViewById(R.id.tv_send_privately);
        contentText = contentView.findViewById(R.id.tv_content);
        // Only the more icon is registered for clicks in this row.
        addOnClickListener(R.id.iv_more);
    }

    @Override
    public void bindData(ChildAnswerBean data, int position) {
        super.bindData(data, position);
        // For a null item, the views keep whatever the reused row last showed.
        if(data == null){
            return;
        }
        // The avatar arrives after the job finishes, and it is dropped if this view is bound again
        // before then.
        loadHeader(header,data.getSenderSubjectId(),data.getDisplayName());
        String name = data.getDisplayName();
        // If the sender id equals the meeting's self id, the name becomes the display name
        // followed by the tk_member_me string. Otherwise it is the display name unchanged.
        if (isSelfUser(data.getSenderUserId())){
            name += getContext().getString(R.string.tk_member_me);
        }
        nameText.setText(name);
        timeText.setText(DateUtil.format(data.getTimestamp(),getContext().getResources()));
        // Both branches set visibility explicitly, because a reused row keeps the previous item's
        // state.
        if(data.isShowMore()){
            moreIcon.setVisibility(View.VISIBLE);
        }else {
            moreIcon.setVisibility(View.GONE);
        }
        privateText.setVisibility(data.isPrivate()?View.VISIBLE:View.GONE);
        contentText.setText(data.getContent());
    }
}
