/*
 * Shows one page of a shared list of more-window entries in a grid, where the page index and page
 * size pick a window of that list. getCount sizes the window, getItem and getItemId map a grid
 * position back to its index in the whole list, and getView binds the entry's icon, name and
 * unread count. A click reports the entry's type to the listener set through
 * setOnItemClickListener.
 */
package lib.shared.talk.menu.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.module.common.view.MsgView;
import com.lanvilio.yltalk.R;

import java.util.List;

/**
 * One page of the more window's grid: the entries from page * pageSize on, at most pageSize of
 * them, out of the window's whole list. A click reports the entry's type.
 */
public class MoreGridAdapter extends BaseAdapter {

    public interface OnGridItemClickListener {
        void onItemClick(int type);
    }

    private final Context context;
    private final int page;
    private final int pageSize;
    private final List<MoreItem> items;
    private OnGridItemClickListener listener;

    public MoreGridAdapter(Context context, int page, int pageSize, List<MoreItem> items) {
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.items = items;
    }

    public void setOnItemClickListener(OnGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Clamps to the entries left on this page: with 10 entries and pageSize 8, page 1 gives
        // min(8, 2) = 2 cells, and page 2 gives max(0, -6) = 0.
        return Math.max(0, Math.min(pageSize, items.size() - page * pageSize));
    }

    @Override
    public MoreItem getItem(int position) {
        // The grid position is offset by page * pageSize, so position 1 on page 1 with pageSize 8
        // reads entry 9.
        return items.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.tk_more_grid_item, parent, false);
        final MoreItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.iv_more_icon)).setImageDrawable(item.getIcon());
        ((TextView) view.findViewById(R.id.tv_more_name)).setText(item.getName());
        ((MsgView) view.findViewById(R.id.more_item_msg_count)).setMsgCount(item.getUnreadCount());
        // The listener is read when the click happens, so one set after binding still hears it.
        // The handler is set again on each bind, so a reused cell reports its current entry.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item.getType());
            }
        });
        return view;
    }
}
