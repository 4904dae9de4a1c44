/*
 * Adds the signed-in user's own fields to an OrgNode as a mutable bean. The setters store values
 * without checks, and unset fields read as null, 0 or false.
 */
package contact;

import ti.OrgNode;

/**
 * The signed-in user's own node, as the directory's user info fills it: department, signature,
 * mobile code and whether the user may edit it.
 */
public class UserNode extends OrgNode {
    /**
     * userId is declared here alongside whatever OrgNode itself holds.
     */
    private String userId;
    private String departmentId;
    private String departmentName;
    private String userSignature;
    /**
     * mobileCode is kept as text, so any leading zeros or signs survive.
     */
    private String mobileCode;
    /**
     * smLevel is a bare int and reads 0 until set.
     */
    private int smLevel;
    /**
     * editable and editFieldsEnabled are independent flags that nothing here ties together, so a
     * caller has to read both.
     */
    private boolean editable;
    private boolean editFieldsEnabled;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public int getSmLevel() {
        return smLevel;
    }

    public void setSmLevel(int smLevel) {
        this.smLevel = smLevel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditFieldsEnabled() {
        return editFieldsEnabled;
    }

    public void setEditFieldsEnabled(boolean editFieldsEnabled) {
        this.editFieldsEnabled = editFieldsEnabled;
    }
}
