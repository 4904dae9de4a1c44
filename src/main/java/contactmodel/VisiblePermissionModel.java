package contactmodel;

/**
 * Which contacts the user may see: whether calls are limited to visible nodes, and whether search finds invisible enterprise nodes.
 */
public class VisiblePermissionModel {
    private boolean callVisibleNodeLimitEnable;
    private boolean searchInvisibleEnterpriseNodeEnable;

    public boolean getCallVisibleNodeLimitEnable() {
        return callVisibleNodeLimitEnable;
    }

    public void setCallVisibleNodeLimitEnable(boolean callVisibleNodeLimitEnable) {
        this.callVisibleNodeLimitEnable = callVisibleNodeLimitEnable;
    }

    public boolean getSearchInvisibleEnterpriseNodeEnable() {
        return searchInvisibleEnterpriseNodeEnable;
    }

    public void setSearchInvisibleEnterpriseNodeEnable(boolean searchInvisibleEnterpriseNodeEnable) {
        this.searchInvisibleEnterpriseNodeEnable = searchInvisibleEnterpriseNodeEnable;
    }
}
