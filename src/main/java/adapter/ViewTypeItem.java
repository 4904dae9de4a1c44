package adapter;

/** A list row that tells which row layout shows it. */
public interface ViewTypeItem {

    int getViewType();
}
