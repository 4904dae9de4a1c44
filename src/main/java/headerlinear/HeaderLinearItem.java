package headerlinear;

import selection.SelectableItem;

/**
 * One selected entry shown in a HeaderLinearView.
 */
public class HeaderLinearItem {
    private final SelectableItem item;

    public HeaderLinearItem(SelectableItem item) {
        this.item = item;
    }

    public SelectableItem getItem() {
        return item;
    }
}
