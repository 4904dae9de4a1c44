package selection;

/** Something the user can pick in a contact or member list: known by its id. */
public interface SelectableItem {
    String getId();
}
