package crumb;

import android.text.TextUtils;

import lanvilio.com.contact.view.CrumbStack;
import ti.OrgNode;

/**
 * A step of the organisation trail: the node it opens, named as the node is; a group node made
 * only to head the trail (a page such as Organization or Personal contacts) by its title.
 */
public class OrgCrumb implements CrumbStack.Crumb {
    private final OrgNode orgNode;

    public OrgCrumb(OrgNode orgNode) {
        this.orgNode = orgNode;
    }

    public OrgNode getOrgNode() {
        return orgNode;
    }

    @Override
    public String getId() {
        return orgNode == null ? null : orgNode.getId();
    }

    @Override
    public String getName() {
        if (orgNode == null) {
            return null;
        }
        return TextUtils.isEmpty(orgNode.getDisplayName()) ? orgNode.getTitle() : orgNode.getDisplayName();
    }
}
