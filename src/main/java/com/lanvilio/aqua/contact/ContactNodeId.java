/*
 * Pairs a node id with an int type. Contact.queryChildNodeIdList returns pages of these as a
 * lighter result than full node info.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class ContactNodeId
{
    /**
     * Starts with an empty id and type 0.
     */
    public ContactNodeId()
    {
        mNodeId = "";
        mType = 0;
    }
    
    @Keep
    public ContactNodeId(String nodeId, int type)
    {
        mNodeId = nodeId;
        mType = type;
    }
    
    public String getNodeId()
    {
        return mNodeId;
    }
    
    public int getType()
    {
        return mType;
    }
    
    public ContactNodeId setNodeId(String nodeId)
    {
        mNodeId = nodeId;
        return this;
    }
    
    /**
     * Any int is accepted here; it is not checked against the ContactNodeType values.
     */
    public ContactNodeId setType(int type)
    {
        mType = type;
        return this;
    }
    
    @Override
    public String toString()
    {
        // For id d1 and type 2, this gives ContactNodeId{nodeId=d1,type=2,}.
        StringBuilder __data = new StringBuilder("ContactNodeId{");
        
        __data.append("nodeId=");
        __data.append(mNodeId);
        __data.append(',');
        
        __data.append("type=");
        __data.append(mType);
        __data.append(',');
        
        __data.append('}');
        return __data.toString();
    }
    
    @Keep
    private String mNodeId;
    @Keep
    private int mType;
}
