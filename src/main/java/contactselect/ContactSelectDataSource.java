package contactselect;

import callback.SelectCallback;
import contactmodel.ContactSelectionEntity;
import selection.SelectableItem;
import selection.SelectionCache;
import selection.SelectionResult;
import selectioncache.DefaultSelectionCache;
import ti.OrgNode;

/**
 * The numbers chosen on the number-select screen, one per contact: the screen's rows and the
 * search it opens (which takes it as its selection) read and set the same entries.
 */
public class ContactSelectDataSource extends DefaultSelectionCache<SelectableItem> implements SelectCallback {
    @Override
    public SelectionResult getSelected(OrgNode node) {
        return get(node);
    }

    @Override
    public void setSelected(OrgNode node, ContactSelectionEntity entity) {
        put(node, entity);
    }

    public void setSelection(OrgNode node, ContactSelectionEntity entity) {
        put(node, entity);
    }
}
