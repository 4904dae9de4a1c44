package selection;

import java.util.Collection;
import java.util.List;

/**
 * The items picked in a contact or member selection, in the order picked, each with the way it is
 * reached (SelectionResult). Pickers of several versions ask it under several names: the default
 * methods hand each other name to one method.
 */
public interface SelectionCache<T> {
    boolean isSelected(T item);

    boolean isDisabled(T item);

    boolean isLocked(T item);

    boolean isExcluded(T item);

    void add(T item);

    void remove(T item);

    void clear();

    /** The picked items, in the order picked. */
    List<T> getItems();

    /** The way the item is reached, or null. */
    SelectionResult get(T item);

    void put(T item, SelectionResult result);

    /** The picked item that stands for the given one (same id), or null. */
    /** What was chosen for the item (its number, address, ...), or null. */
    default SelectionResult getItem(T item) {
        return get(item);
    }

    /** The item's key: the text of its way when one is set, else its id. */
    String getKey(T item);

    default boolean contains(T item) {
        return isSelected(item);
    }

    default boolean containsContact(T item) {
        return isSelected(item);
    }

    default void removeContact(T item) {
        remove(item);
    }

    default void removeSelection(T item) {
        remove(item);
    }

    default void toggle(T item) {
        if (isSelected(item)) {
            remove(item);
        } else {
            add(item);
        }
    }

    default void select(T item) {
        add(item);
    }

    default void markSelected(T item) {
        add(item);
    }

    default void ensureContact(T item) {
        add(item);
    }

    /** Drops the item's way, keeping the item picked. */
    default void reset(T item) {
        put(item, null);
    }

    default void addAll(Collection<? extends T> items) {
        for (T item : items) {
            add(item);
        }
    }

    default void replaceAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }

    default SelectionResult getSelection(T item) {
        return get(item);
    }

    default SelectionResult selectionOf(T item) {
        return get(item);
    }

    /** Picks the item, reached the given way. */
    default void putSelection(T item, SelectionResult result) {
        add(item);
        put(item, result);
    }

    default void setSelected(T item, SelectionResult result) {
        put(item, result);
    }

    /** The text shown for the item's way, or null. */
    default String getLabel(T item) {
        SelectionResult result = get(item);
        return result == null ? null : result.getText();
    }

    default String getDisplayText(T item) {
        return getLabel(item);
    }

    default String keyOf(T item) {
        return getKey(item);
    }

    default String getSelectionKey(T item) {
        return getKey(item);
    }

    default List<T> getSelectedItems() {
        return getItems();
    }

    default List<T> getSelectedList() {
        return getItems();
    }

    /** The number (or address) chosen for the item, or null. */
    default String getSelectedNumber(T item) {
        return getLabel(item);
    }

    default void setSelectedNumber(T item, SelectionResult result) {
        put(item, result);
    }

    default List<T> getDataList() {
        return getItems();
    }

    /** Picks the item as a fixed entry, which stays chosen (the signed-in user in an invite). */
    default void addFixed(T item) {
        add(item);
    }

    /** Picks the item as one of the primary members (a schedule's organisers), fixed: it stays chosen. */
    default void addPrimary(T item) {
        addFixed(item);
    }

    default int size() {
        return getItems().size();
    }

    default int count() {
        return size();
    }
}
