package com.lanvilio.ylservice.contact;

import com.lanvilio.service.contact.ContactServiceManager;
import com.lanvilio.ylservice.AbsService;
import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudNodeInfo;

import ti.OrgNode;

/**
 * The contact directory service over the engine's CloudContactManager: reads the directory's nodes.
 */
public class ContactService extends AbsService {
    private CloudContactManager manager;

    @Override
    public void initialize() {
        if (manager == null) {
            manager = CloudContactManager.create();
        }
    }

    @Override
    public void uninitialize() {
        manager = null;
    }

    @Override
    public boolean isInitialized() {
        return manager != null;
    }

    @Override
    public String getTag() {
        return "ContactService";
    }

    /** The directory's node of that id, or null when the directory holds none. */
    public CloudNodeInfo getNodeInfoById(String nodeId) {
        return manager.getNodeInfoById(nodeId);
    }

    /** The signed-in user's own contact node, looked up now: getMyInfo(callback)'s direct form. */
    public OrgNode getMyInfo() {
        ContactServiceManager manager = ContactServiceManager.getInstance();
        return manager.getOrgNodeById(manager.getAccountService().getCurUserId());
    }
}
