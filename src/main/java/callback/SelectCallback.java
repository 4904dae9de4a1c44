package callback;

import contactmodel.ContactSelectionEntity;
import selection.SelectionResult;
import ti.OrgNode;

/** The number (or other way) chosen for each contact of a list, as a number-select row reads and sets it. */
public interface SelectCallback {
    /** The way chosen for the contact, or null. */
    SelectionResult getSelected(OrgNode node);

    void setSelected(OrgNode node, ContactSelectionEntity entity);
}
