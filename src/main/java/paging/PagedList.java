package paging;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a longer list read from the directory: its items, the offset it starts at and
 * whether more items follow. An empty page by default.
 */
public class PagedList<T> {
    private List<T> items = new ArrayList<>();
    private int offset;
    private boolean hasMore;

    public PagedList() {
    }

    public PagedList(List<T> items, boolean hasMore, int offset) {
        setItems(items);
        this.hasMore = hasMore;
        this.offset = offset;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<T> list() {
        return items;
    }

    /** The items up to this page's end: the directory's offset after the page. */
    public int total() {
        return offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int size() {
        return items.size();
    }
}
