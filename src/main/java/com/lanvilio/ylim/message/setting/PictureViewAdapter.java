package com.lanvilio.ylim.message.setting;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.settings.picture.ShowBigPictureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat pictures' grid: a header row for each month, then that month's pictures. An item is
 * either a month (a String) or a picture's local path (a Picture).
 */
public class PictureViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HEADER = 0;
    static final int TYPE_PICTURE = 1;

    /** A picture of the chat: where it lies on this device. */
    static final class Picture {
        final String path;

        Picture(String path) {
            this.path = path;
        }
    }

    private final List<Object> items = new ArrayList<>();

    void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Picture ? TYPE_PICTURE : TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ViewHolderHeader(new TextView(parent.getContext()));
        }
        ImageView image = new ImageView(parent.getContext());
        int side = parent.getWidth() / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolderPicture(image);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof ViewHolderHeader) {
            ((TextView) holder.itemView).setText((String) item);
        } else {
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(((Picture) item).path));
            holder.itemView.setOnClickListener(v -> openViewer(v, ((Picture) item).path));
        }
    }

    /** A picture tapped opens the big-picture viewer at it, among the chat's pictures. */
    private void openViewer(View view, String path) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Picture) {
                paths.add(((Picture) item).path);
            }
        }
        new ShowBigPictureActivity.BigPictureArgs(view.getContext(), path, paths).start();
    }

    /** A month's header; it spans the grid's width. */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        ViewHolderHeader(TextView itemView) {
            super(itemView);
        }
    }

    static class ViewHolderPicture extends RecyclerView.ViewHolder {
        ViewHolderPicture(ImageView itemView) {
            super(itemView);
        }
    }
}
