/*
 * Binds barrage entries to RecyclerView rows built from one item layout. The caller supplies the
 * list: updateData only swaps the reference and leaves notifying to the caller, while setData also
 * redraws every row. Each non-empty entry is marked played when it is bound.
 */
package com.lanvilio.call.interactive.barrage.barragelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.core.kit.ui.emoji.helper.EmojiHelper;

/**
 * The barrage's lines: the sender's name and the text, or the picture of an emoji message
 * (content type 2); a placeholder keeps its line empty, so the first messages show at the bottom.
 */
public class BarrageAdapter extends RecyclerView.Adapter<BarrageAdapter.Holder> {
    private static final int CONTENT_TYPE_EMOJI = 2;
    private List<BarrageEntity> data = new ArrayList<>();

    /** Takes the list without telling the view; the caller notifies what changed. */
    public void updateData(List<BarrageEntity> data) {
        this.data = data;
    }

    public void setData(List<BarrageEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tk_meeting_barrage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BarrageEntity entity = data.get(position);
        // INVISIBLE rather than GONE keeps the row's height while drawing nothing. The early
        // return leaves the holder's previous texts in place, hidden.
        if (entity.isEmpty()) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Must be reset here, because a recycled holder may have been hidden by an empty entry.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.name.setText(entity.getDisplayName() + ":");
        // Only type 2 is looked up. When getEmojiRes gives 0, the line is treated as plain text:
        // the content shows and the image view is gone.
        int emoji = entity.getContentType() == CONTENT_TYPE_EMOJI ? EmojiHelper.getEmojiRes(entity.getContent()) : 0;
        holder.content.setText(emoji == 0 ? entity.getContent() : "");
        holder.emoji.setVisibility(emoji == 0 ? View.GONE : View.VISIBLE);
        holder.emoji.setImageResource(emoji);
        // Runs on every bind, rebinds after scrolling included. Empty entries return earlier and
        // are never marked.
        entity.setIsPlayed(true);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final ImageView emoji;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_barrage_name);
            content = itemView.findViewById(R.id.tv_barrage_content);
            emoji = itemView.findViewById(R.id.iv_barrage_emoji);
        }
    }
}
