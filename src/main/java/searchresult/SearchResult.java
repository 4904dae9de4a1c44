/*
 * A kind code and one list of items; getItems, getDataList and getList all return that same list,
 * so a change made through any of them is seen by all.
 */
package searchresult;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of one search of one kind (bizType: contacts, sessions, messages, ...), in order.
 */
public class SearchResult<T> {
    private int bizType;
    private List<SearchResultItem<T>> items = new ArrayList<>();

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public List<SearchResultItem<T>> getItems() {
        return items;
    }

    /**
     * Stores the list without copying; a null list makes all three getters return null.
     */
    public void setItems(List<SearchResultItem<T>> items) {
        this.items = items;
    }

    public List<SearchResultItem<T>> getDataList() {
        return items;
    }

    public List<SearchResultItem<T>> getList() {
        return items;
    }
}
