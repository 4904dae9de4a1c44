/*
 * Pairs a node id with whether it is a favorite. Contact.judgeIsFavoriteContact returns a list of
 * these for the ids it is given.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class ContactFavoriteNode
{
    /**
     * A fresh node has an empty id and is not a favorite.
     */
    public ContactFavoriteNode()
    {
        mNodeId = "";
        mIsFavorite = false;
    }
    
    /**
     * Stores both arguments as given, including a null id.
     */
    @Keep
    public ContactFavoriteNode(String nodeId, boolean isFavorite)
    {
        mNodeId = nodeId;
        mIsFavorite = isFavorite;
    }
    
    public boolean getIsFavorite()
    {
        return mIsFavorite;
    }
    
    public String getNodeId()
    {
        return mNodeId;
    }
    
    public ContactFavoriteNode setIsFavorite(boolean isFavorite)
    {
        mIsFavorite = isFavorite;
        return this;
    }
    
    public ContactFavoriteNode setNodeId(String nodeId)
    {
        mNodeId = nodeId;
        return this;
    }
    
    @Override
    public String toString()
    {
        // For node n1 marked as a favorite, this prints
        // ContactFavoriteNode{nodeId=n1,isFavorite=true,}.
        StringBuilder __data = new StringBuilder("ContactFavoriteNode{");
        
        __data.append("nodeId=");
        __data.append(mNodeId);
        __data.append(',');
        
        __data.append("isFavorite=");
        __data.append(mIsFavorite);
        __data.append(',');
        
        __data.append('}');
        return __data.toString();
    }
    
    @Keep
    private String mNodeId;
    @Keep
    private boolean mIsFavorite;
}
