package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** A language that the meeting translates into: its id and its name. */
public class TranslationLanguageEntity implements Serializable {
    private int id;
    private String name;
    /** Whether this device hears this language's channel. */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
