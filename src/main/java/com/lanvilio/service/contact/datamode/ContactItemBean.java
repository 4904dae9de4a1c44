/*
 * Wraps an OrgNode for a contact list row and adds title, description, check, search and
 * footer-loading state around it. Identity, the title fallback, selectability and the row type
 * come from the wrapped node when one is set, so setData should be called before getShowTitle or
 * isSelctable. getItemType maps the node type to a row code unless setItemViewType fixed one, and
 * the click listener is transient, so serialization drops it.
 */
package com.lanvilio.service.contact.datamode;

import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;
import java.util.Objects;

import ti.OrgNode;

public class ContactItemBean<T extends OrgNode> implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 11111L;

    /**
     * When non-empty, getShowTitle returns this instead of the node's display name.
     */
    public String showTitle;
    public String showDesc;
    public String id;
    public boolean isChecked;
    public boolean isSearchResult;
    /**
     * Starts as true, but isSelctable reads the node's own flag rather than this field.
     */
    public boolean isSelectable = true;

    private int actionRes;
    /**
     * Transient, so a deserialized copy has a null listener until setAction is called again.
     */
    private transient View.OnClickListener action;

    private T data;

    private int groupType;

    @Override
    public String toString() {
        return "ContactItemBean{" +
                "showTitle='" + showTitle + '\'' +
                ", showDesc='" + showDesc + '\'' +
                ", isChecked=" + isChecked +
                ", isSearchResult=" + isSearchResult +
                ", isSelectable=" + isSelectable +
                ", data=" + data +
                ", searchWords='" + searchWords + '\'' +
                ", searchFitWords='" + searchFitWords + '\'' +
                ", itemViewType=" + itemViewType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactItemBean<?> that = (ContactItemBean<?>) o;
        // Equality is by node id only, so beans wrapping different node objects with equal ids are
        // equal; if either bean has no node they are unequal unless they are the same instance.
        if (data != null && that.data != null){
            return Objects.equals(data.getNodeId(), that.data.getNodeId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    private boolean isFootLoading = false;

    private String searchWords;
    private String searchFitWords;

    public String getId() {
        // A wrapped node's id takes precedence; the id field is used only while data is null.
        if (data != null){
            return data.getNodeId();
        }
        return id;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    //用于区分item类型
    private int itemViewType;

    /**
     * A non-zero value from setItemViewType wins, and setting 0 restores the derived code.
     * Otherwise no node gives 6, node types 2, 4, 6, 8 and 10 give 1, types 3, 5, 7, 9 and 11 give
     * 2, and any other type gives 4. For example, a node of type 7 with no override yields 2, and
     * after setItemViewType(3) the same bean yields 3.
     */
    public int getItemType() {
        if (itemViewType != 0) {
            return itemViewType;
        }
        if (data == null) {
            return 6;
        }
        switch (data.getNodeType()) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
                return 1;//都属于联系人行布局
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                return 2;//都属于部门行布局
            default:
                return 4;//选人界面为方便使用，默认单推荐联系人一致
        }
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public String getSearchFitWords() {
        return searchFitWords;
    }

    public void setSearchFitWords(String searchFitWords) {
        this.searchFitWords = searchFitWords;
    }

    /////////////////////////////////////////////////////////////////////////
    // 数据接口
    /////////////////////////////////////////////////////////////////////////

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /////////////////////////////////////////////////////////////////////////
    // display接口
    /////////////////////////////////////////////////////////////////////////

    public String getShowTitle() {
        // With showTitle null or empty this reads the node, so data must be set then or a
        // NullPointerException is thrown.
        return TextUtils.isEmpty(showTitle) ? data.getDisplayName() : showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public void setSearchResult(boolean searchResult) {
        isSearchResult = searchResult;
    }

    public boolean isSearchResult() {
        return isSearchResult;
    }

/////////////////////////////////////////////////////////////////////////
    // 操作接口
/////////////////////////////////////////////////////////////////////////

    public int getActionRes() {
        return actionRes;
    }

    public void setActionRes(int actionRes) {
        this.actionRes = actionRes;
    }

    public View.OnClickListener getAction() {
        return action;
    }

    public void setAction(View.OnClickListener action) {
        this.action = action;
    }
    /////////////////////////////////////////////////////////////////////////
    // 选中接口
    /////////////////////////////////////////////////////////////////////////

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the same isChecked field as isChecked().
     */
    public boolean isSelected() {
        return isChecked;
    }

    public boolean isSelctable() {
        // Requires data to be set; the result comes from the node, not the isSelectable field.
        return data.isSelectable();
    }

    public boolean isFootLoading() {
        return isFootLoading;
    }

    public void setFootLoading(boolean footLoading) {
        isFootLoading = footLoading;
    }

}
