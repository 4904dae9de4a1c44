package com.lanvilio.call.interactive.voiceai;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.subtitle.SubtitleManager;
import app.subtitle.view.SubtitleAdapter;

/**
 * The meeting's live subtitles over the video: the latest sentences that SubtitleManager keeps,
 * each with its speaker, the newest at the bottom.
 */
public class SubtitleView extends LinearLayout implements SubtitleManager.Listener {
    private SubtitleManager manager;
    private SubtitleAdapter adapter;
    private ListView list;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        manager = new SubtitleManager();
        manager.setOnDataChangeListener((SubtitleManager.Listener) this);
        adapter = new SubtitleAdapter(getContext());
        list = new ListView(getContext());
        list.setDivider(null);
        list.setAdapter(adapter);
        removeAllViews();
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The meeting's newest sentences: new ones join, a sentence said on replaces its earlier words. */
    public void updateSubtitles(List<SubtitleEntity> subtitles) {
        manager.addSubtitles(subtitles);
    }

    /** Shows again what is kept, after the view's place or the meeting's service changed. */
    public void refresh() {
        if (adapter != null) {
            adapter.setData(manager.subtitles);
        }
    }

    public void onRoleChanged() {
        refresh();
    }

    public void clear() {
        manager.clear();
        adapter.setData(new ArrayList<>());
    }

    public void release() {
        manager.setOnDataChangeListener((SubtitleManager.Listener) null);
        manager.clear();
    }

    @Override
    public void onSubtitleInserted() {
        // the first sentence shows through onSubtitlesChanged, which follows
    }

    @Override
    public void onSubtitlesChanged(List<SubtitleEntity> data) {
        adapter.setData(data);
        list.setSelection(data.size() - 1);
    }
}
