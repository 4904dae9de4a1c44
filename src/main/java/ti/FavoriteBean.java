package ti;

/** A contact whose "favourite" mark changed: the contact's id (its account) and the mark. */
public class FavoriteBean {

    private String contactId;
    private boolean favorite;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /** The contact's account: its id. */
    public String getAccount() {
        return contactId;
    }

    /** The contact's name in the lists of ids: its id. */
    public String getName() {
        return contactId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
