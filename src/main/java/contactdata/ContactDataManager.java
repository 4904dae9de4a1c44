package contactdata;

/**
 * Works out what the contact screens show of a contact: its call ways and numbers, as the
 * account's settings allow. Presence is shown only when the contact service runs with it.
 */
public final class ContactDataManager {
    private static final ContactDataManager INSTANCE = new ContactDataManager();

    private volatile boolean presenceEnabled;

    private ContactDataManager() {
    }

    public static ContactDataManager getInstance() {
        return INSTANCE;
    }

    public void setPresenceEnabled(boolean presenceEnabled) {
        this.presenceEnabled = presenceEnabled;
    }

    public boolean isPresenceEnabled() {
        return presenceEnabled;
    }
}
