package model;

/** A favourite (a kept conversation) as the IM service hands it back; the search maps its id to the matched contents. */
public class FavoriteItem {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
