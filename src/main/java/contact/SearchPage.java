package contact;

/**
 * One page of a contact search: its nodes and whether more follow.
 */
public class SearchPage {
    private java.util.List<ti.OrgNode> items;
    private boolean hasMore;

    public java.util.List<ti.OrgNode> getItems() {
        return items;
    }

    public void setItems(java.util.List<ti.OrgNode> items) {
        this.items = items;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
