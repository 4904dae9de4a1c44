/*
 * Builds a horizontal row of round badges, one per selected entry. setItems replaces the whole
 * list and redraws it. onCreateViewHolder makes each badge in code, with no layout file.
 * onBindViewHolder picks a name by the entry's type and turns it into the avatar letters.
 */
package headerlinear;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import chat.ChatInfo;
import ml.TextHelper;
import ri.AvatarTextHelper;
import selection.SelectableItem;
import ti.ContactNode;

/**
 * The row of a HeaderLinearView: one round badge per selected entry, with the letters an avatar
 * shows for its name (a person's, a department's or a group's).
 */
public class HeaderLinearAdapter extends RecyclerView.Adapter<HeaderLinearAdapter.Holder> {
    private final Context context;
    private final List<HeaderLinearItem> items = new ArrayList<>();

    public HeaderLinearAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * show only after the next call; every row is then redrawn.
     */
    public void setItems(List<HeaderLinearItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are dp scaled by the screen density and truncated to whole pixels: at density 1.5
        // the badge is 54 by 54 pixels with a 12-pixel end margin.
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (36 * density);
        TextView badge = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMarginEnd((int) (8 * density));
        badge.setLayoutParams(lp);
        badge.setGravity(Gravity.CENTER);
        badge.setTextColor(Color.WHITE);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#1F6FEB"));
        badge.setBackground(circle);
        return new Holder(badge);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The name is the chat's display name, the contact node's name or, for any other kind of
        // entry, its id.
        SelectableItem item = items.get(position).getItem();
        String name = item instanceof ChatInfo ? ((ChatInfo) item).getDisplayName()
                : item instanceof ContactNode ? ((ContactNode) item).getName() : item.getId();
        // The badge text is built from the name together with TextHelper.getPinyin's result for
        // that name.
        holder.badge.setText(AvatarTextHelper.buildDefaultText(name, TextHelper.getPinyin(name), 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView badge;

        Holder(TextView badge) {
            super(badge);
            this.badge = badge;
        }
    }
}
