/*
 * Backs a checkable list of subtitle speakers: rows come from the base adapter's data list, while
 * the chosen speakers are tracked separately in selectedSpeakers. When a row is bound, its view
 * holder asks isSelected to set the check box. A tap on the row calls addSpeaker or removeSpeaker.
 * Those two calls and clearSpeakers tell the optional listener, so the owner can react to the new
 * selection.
 */
package com.lanvilio.call.voiceai.speakerlist;

import android.view.ViewGroup;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingSpeakerAdapter extends BaseRecyclerAdapter<SubtitleSpeakerEntity, MeetingSpeakerViewHolder> {
    /**
     * Matching goes through equals via contains and remove, so two entity objects that compare
     * equal count as one selected speaker.
     */
    public List<SubtitleSpeakerEntity> selectedSpeakers = new ArrayList<>();

    public interface OnSelectedChangeListener {
        void onSelectedChange();
    }
    public OnSelectedChangeListener selectedChangeListener;

    @Override
    public MeetingSpeakerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new MeetingSpeakerViewHolder(this, viewGroup, R.layout.tk_meeting_speaker_item);
    }
    /**
     * Returns the live list, not a copy, so changes made through it skip the change listener.
     */
    public List<SubtitleSpeakerEntity> getSelectedSpeakers() {
        return selectedSpeakers;
    }
    public boolean hasSelectedSpeakers() {
        return selectedSpeakers.size() > 0;
    }
    /**
     * Swaps the whole selection without calling the listener or refreshing rows, so rows already
     * on screen keep their old check state until they are bound again.
     */
    public void replaceSpeakers(List<SubtitleSpeakerEntity> speakers) {
        selectedSpeakers.clear();
        selectedSpeakers.addAll(speakers);
    }
    public boolean isSelected(SubtitleSpeakerEntity info) {
        return selectedSpeakers.contains(info);
    }
    /**
     * The contains check keeps duplicates out, and the listener fires only when the list actually
     * grew.
     */
    public void addSpeaker(SubtitleSpeakerEntity info) {
        if (!selectedSpeakers.contains(info)) {
            selectedSpeakers.add(info);
            if (selectedChangeListener != null) {
                selectedChangeListener.onSelectedChange();
            }
        }
    }
    /**
     * The listener fires even when the speaker was not in the list and nothing was removed.
     */
    public void removeSpeaker(SubtitleSpeakerEntity info) {
        selectedSpeakers.remove(info);
        if (selectedChangeListener != null) {
            selectedChangeListener.onSelectedChange();
        }
    }
    public void clearSpeakers() {
        selectedSpeakers.clear();
        if (selectedChangeListener != null) {
            selectedChangeListener.onSelectedChange();
        }
        // The refresh makes every visible check box show the now empty selection.
        notifyDataSetChanged();
    }
    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        selectedChangeListener = listener;
    }

    /** Lists these speakers after those listed; the chosen ones show checked. */
    public void addSpeakers(List<SubtitleSpeakerEntity> speakers) {
        dataList.addAll(speakers);
        notifyDataSetChanged();
    }
}
