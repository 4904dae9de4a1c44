package com.lanvilio.call.voiceai.recordlist;

import android.view.ViewGroup;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

import java.util.List;

/**
 * 实时转写记录Adapter
 */
public class VoiceTransRecordAdapter extends BaseRecyclerAdapter<SubtitleEntity, VoiceTransRecordViewHolder> {

    /**
     * Every row uses the same item layout, and viewType is ignored.
     */
    @Override
    public VoiceTransRecordViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new VoiceTransRecordViewHolder(parent, R.layout.tk_voice_trans_record_item);
    }

    /** Shows the transcript as its manager now holds it (the manager hands its whole shown list). */
    public void addItems(List<SubtitleEntity> items) {
        setData(items);
    }
}
