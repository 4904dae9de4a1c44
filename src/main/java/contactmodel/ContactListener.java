package contactmodel;

import contactlistener.ContactListenerBase;
import ti.ContactNodeEntity;
import ti.OrgNode;

/**
 * A contact listener under the names the detail screens use: each directory event reaches the
 * method of its name here (a personal contact added, changed or removed, a contact added or
 * removed, the whole directory reloaded); a listener overrides the ones it needs.
 */
public class ContactListener extends ContactListenerBase {

    public void onPersonalContactChanged(ContactNodeEntity node) {
    }

    public void onContactAdded(OrgNode node) {
    }

    public void onContactDeleted(OrgNode node) {
    }

    public void onAllContactsChanged() {
    }

    @Override
    public void onPersonalContactAdded(ContactNodeEntity node) {
        onPersonalContactChanged(node);
    }

    @Override
    public void onPersonalContactUpdated(ContactNodeEntity node) {
        onPersonalContactChanged(node);
    }

    @Override
    public void onPersonalContactRemoved(ContactNodeEntity node) {
        onPersonalContactChanged(node);
    }

    @Override
    public void onContactInserted(OrgNode node) {
        onContactAdded(node);
    }

    @Override
    public void onContactRemoved(OrgNode node) {
        onContactDeleted(node);
    }

    @Override
    public void onContactsReloaded() {
        onAllContactsChanged();
    }
}
