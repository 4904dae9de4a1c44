package selection;

/** Something the user can pick in a contact or member list: known by its id. */
public interface SelectableItem {
    String getId();

    /** The kind of item; 0 where the item tells none. */
    default int getItemType() {
        return 0;
    }
}
