package tl;

/** An app as the workbench names it in a lookup by ids: the id and the kind of id (the engine's AppIdType values). */
public class AppIdentity {
    private String id;
    private int idType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }
}
