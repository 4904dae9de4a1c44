package com.lanvilio.ylservice.contact;

import com.lanvilio.ylservice.AbsService;
import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudNodeInfo;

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
}
