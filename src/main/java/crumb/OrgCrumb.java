package crumb;

import lanvilio.com.contact.view.CrumbStack;
import ti.OrgNode;

/**
 * A step of the organisation trail: the node it opens, named as the node is.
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
        return orgNode == null ? null : orgNode.getDisplayName();
    }
}
