/*
 * Base bean for people and chats shown with an avatar or in a row. It stores the account, names,
 * numbers, a relation code, a type and two flags, with plain getters and setters and no checks.
 * Subclasses change how the type is read: OrgNode overrides getType and setType to use its node
 * type, so for those objects the type field here is left untouched.
 */
package ti;

/**
 * Anything an avatar or a list row can show for a person: a contact, a chat, a chat member. It
 * carries the account, the names and numbers it is found by, and whether it is followed.
 */
public class ContactNode {
    private String account;
    private String name;
    private String icon;
    private String uid;
    private String mobile;
    private String email;
    private String nickname;
    private String phone;
    private int relation;
    private int type;
    /**
     * Read by ContactBase's isAvailable, isDeleted and isDelete.
     */
    private boolean invalid;
    private boolean attention;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    /**
     * Writes the same attention field as setAttention; the two are interchangeable.
     */
    public void setAttentionFlag(boolean attention) {
        this.attention = attention;
    }
}
