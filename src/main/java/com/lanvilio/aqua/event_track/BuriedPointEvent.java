/*
 * Bundles one tracking event as a scene string, a key id and a map of string attributes, which is
 * the type EventTrack.uploadBuriedPointEvent takes. Fields change through chainable setters, and
 * the attributes map is held by reference.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class BuriedPointEvent
{
    /**
     * Stores the given map itself, so entries the caller adds afterwards become part of the event,
     * and a null map stays null.
     */
    @Keep
    public BuriedPointEvent(String scenes, String keyId, HashMap<String, String> attributes) {
        this.mScenes = scenes;
        this.mKeyId = keyId;
        this.mAttributes = attributes;
    }

    
    public HashMap<String, String>           getAttributes() {
        return mAttributes;
    }

    
    public String     getKeyId() {
        return mKeyId;
    }

    
    public String     getScenes() {
        return mScenes;
    }

    public BuriedPointEvent setAttributes(HashMap<String, String> attributes) {
        this.mAttributes = attributes;
        return this;
    }

    public BuriedPointEvent setKeyId(String keyId) {
        this.mKeyId = keyId;
        return this;
    }

    public BuriedPointEvent setScenes(String scenes) {
        this.mScenes = scenes;
        return this;
    }

    /**
     * HashMap does not keep insertion order, so attributes may print in any order, e.g.
     * attributes={is_success=true}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BuriedPointEvent{");
        builder.append("scenes=").append(mScenes).append(",");
        builder.append("keyId=").append(mKeyId).append(",");
        builder.append("attributes=").append(mAttributes).append(",");
        builder.append("}");
        return builder.toString();
    }

    /**
     * The initializers already set both strings to empty; this body adds an empty map so callers
     * can put attributes straight away.
     */
    public BuriedPointEvent() {
        this.mAttributes = new HashMap<String, String>();
    }

    
    @Keep
    private String     mScenes   = "";  

    
    @Keep
    private String     mKeyId   = "";  

    
    @Keep
    private HashMap<String, String>     mAttributes;  


}
