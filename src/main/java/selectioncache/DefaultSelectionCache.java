/*
 * Keeps three id-keyed stores: picked items in insertion order, the way chosen per item, and the
 * ids of fixed entries. idOf turns each argument into an id, so two objects with one id are one
 * entry; re-adding an id swaps the stored object but keeps its first position.
 */
package selectioncache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import selection.SelectableItem;
import selection.SelectionCache;
import selection.SelectionResult;

/**
 * The selection a picker starts with: items keyed by their id (SelectableItem) in the order
 * picked, none excluded; fixed entries (addFixed) are locked and disabled: the user may not untick them.
 */
public class DefaultSelectionCache<T> implements SelectionCache<T> {
    private final Map<String, T> items = new LinkedHashMap<>();
    private final Map<String, SelectionResult> results = new HashMap<>();
    /**
     * remove leaves an id here, so an item added again after removal is still locked; only clear
     * empties this set.
     */
    private final Set<String> fixed = new HashSet<>();

    /**
     * Items that are not SelectableItem key by String.valueOf, so equal strings collide; a null
     * item yields "null".
     */
    private static String idOf(Object item) {
        return item instanceof SelectableItem ? ((SelectableItem) item).getId() : String.valueOf(item);
    }

    @Override
    public boolean isSelected(T item) {
        return item != null && items.containsKey(idOf(item));
    }

    @Override
    public boolean isDisabled(T item) {
        return isLocked(item);
    }

    @Override
    public boolean isLocked(T item) {
        return item != null && fixed.contains(idOf(item));
    }

    @Override
    public void addFixed(T item) {
        if (item != null) {
            add(item);
            fixed.add(idOf(item));
        }
    }

    @Override
    public boolean isExcluded(T item) {
        return false;
    }

    @Override
    public void add(T item) {
        if (item != null) {
            items.put(idOf(item), item);
        }
    }

    @Override
    public void remove(T item) {
        if (item != null) {
            items.remove(idOf(item));
            // The way goes with the item, so a re-added item starts without a SelectionResult.
            results.remove(idOf(item));
        }
    }

    @Override
    public void clear() {
        items.clear();
        results.clear();
        fixed.clear();
    }

    @Override
    public List<T> getItems() {
        // A new copy on each call: changing it leaves the cache as it is.
        return new ArrayList<>(items.values());
    }

    @Override
    public SelectionResult get(T item) {
        return item == null ? null : results.get(idOf(item));
    }

    @Override
    public void put(T item, SelectionResult result) {
        if (item == null) {
            return;
        }
        // A null result clears the way; put does not need the item picked, so a way can be stored
        // for an unpicked item.
        if (result == null) {
            results.remove(idOf(item));
        } else {
            results.put(idOf(item), result);
        }
    }

    @Override
    public String getKey(T item) {
        SelectionResult result = get(item);
        // Example: id "42" with a result whose text is "1001" keys as "1001"; with no result or
        // null text it keys as "42".
        return result != null && result.getText() != null ? result.getText() : idOf(item);
    }
}
