package model;

import java.util.Comparator;

import oh.IconRes;
import ti.OrgNode;

/**
 * One entry of the contacts tab (ContactViewModel builds them, ContactAdapter shows them,
 * ContactFragment opens what each stands for). Its type picks the screen: 2, 4, 5 and 11 the
 * organisation tree, 3 my groups, 1 my follows, 7 personal contacts, 8 the service accounts,
 * 9 the members, 12 the experience room, 13 the meeting rooms; 0 is a separator. Its icon is a
 * glyph string of the icon font, its node the organisation node it opens.
 */
public class ContactItem {
    private String id;
    private String name;
    private int titleRes;
    private int icon;
    private int colorRes = IconRes.iconColor;
    private int type;
    private int order;
    private int count;
    private OrgNode node;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public OrgNode getNode() {
        return node;
    }

    public void setNode(OrgNode node) {
        this.node = node;
    }

    /** What the entry opens: its organisation node. */
    public Object getData() {
        return node;
    }

    /** Ascending by order. */
    public static class OrderComparator implements Comparator<ContactItem> {
        @Override
        public int compare(ContactItem a, ContactItem b) {
            return Integer.compare(a.order, b.order);
        }
    }
}
