/*
 * Kinds of annotation surface. INVALID fails every predicate below, and each other constant is
 * exactly one of strong or weak.
 */
package com.lanvilio.ylannotate.entity;

public enum AnnotateTypeEntity {
    INVALID,
    INTERACTED_WHITEBOARD,
    WHITEBOARD,
    SHARE,
    INTERACTED_SHARE;

    /**
     * WHITEBOARD counts as share here, while only INTERACTED_WHITEBOARD passes isWhiteboard.
     */
    public final boolean isShare() {
        return this == SHARE
                || this == WHITEBOARD
                || this == INTERACTED_SHARE;
    }

    public final boolean isWhiteboard() {
        return this == INTERACTED_WHITEBOARD;
    }

    public final boolean isStrongAnnotate() {
        return this == INTERACTED_SHARE
                || this == INTERACTED_WHITEBOARD;
    }

    public final boolean isWeakAnnotate() {
        return this == SHARE || this == WHITEBOARD;
    }
}
