package com.lanvilio.ylservice.model;

/**
 * A model that can be picked in a list (a contact, a speaker, a message): known by its id, and
 * counting as one person unless it stands for more (a department counts its members).
 */
public class SelectableModel {
    /** The model's id; none here, a model that has one returns it. */
    public String getId() {
        return null;
    }

    /** How many people picking this model selects. */
    public int getSelectCount() {
        return 1;
    }

    /** The id under which the selection keeps this model. */
    public String getSelectedId() {
        return getId();
    }
}
