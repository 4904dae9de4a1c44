package com.lanvilio.aqua.abnormal_event;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * Event record passed to AbnormalEvent.uploadAbnormalEvent; setters return this so calls can be
 * chained.
 */
@Keep
public final class AbnormalEventInfo
{
    /**
     *  which scenarios the abnormal event happends(meeting/call, etc; must set)
     */
    @Keep private String mScenes;

    /**
     * the abnormal event id (must set)
     */
    @Keep private String mKeyId;

    /**
     * the concrete error message
     */
    @Keep private HashMap<String, String> mAttributes;


    /**
     * Constructor
     */
    public AbnormalEventInfo()
    {
        mScenes = "";
        mKeyId = "";
        // A default instance starts with empty strings and an empty map rather than null.
        mAttributes = new HashMap<>();
    }

    /**
     * Constructor
     *
     * @param scenes       scenes
     * @param keyId       keyId
     * @param attributes   attributes
     */
    @Keep
    public AbnormalEventInfo(String scenes, String keyId, HashMap<String, String> attributes)
    {
        this.mScenes = scenes;
        this.mKeyId = keyId;
        // The map is kept by reference, not copied; later changes by the caller show up here.
        this.mAttributes = attributes;
    }

    /**
     * Get attributes
     *
     * @return attributes
     */
    public HashMap<String, String> getAttributes()
    {
        return this.mAttributes;
    }

    /**
     * Get keyId
     *
     * @return keyId
     */
    public String getKeyId()
    {
        return this.mKeyId;
    }

    /**
     * Get scenes
     *
     * @return scenes
     */
    public String getScenes()
    {
        return this.mScenes;
    }

    /**
     * Set attributes
     *
     * @param attributes attributes
     * @return this instance
     */
    public AbnormalEventInfo setAttributes(HashMap<String, String> attributes)
    {
        // Stores the given map itself; null is accepted and then printed as "null".
        this.mAttributes = attributes;
        return this;
    }

    /**
     * Set keyId
     *
     * @param keyId keyId
     * @return this instance
     */
    public AbnormalEventInfo setKeyId(String keyId)
    {
        this.mKeyId = keyId;
        return this;
    }

    /**
     * Set scenes
     *
     * @param scenes scenes
     * @return this instance
     */
    public AbnormalEventInfo setScenes(String scenes)
    {
        this.mScenes = scenes;
        return this;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AbnormalEventInfo{");
        sb.append("scenes=").append(mScenes);
        sb.append(",");
        sb.append("keyId=").append(mKeyId);
        sb.append(",");
        // Output looks like "AbnormalEventInfo{scenes=s,keyId=k,attributes={a=b},}", with a comma
        // before the closing brace.
        sb.append("attributes=").append(mAttributes);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
