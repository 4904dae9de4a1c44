package com.lanvilio.ylservice.chat.data;

/** A chat session as its settings screens read it: its id, name and private settings. */
public class SessionData {
    private final String id;
    private final String name;
    private final boolean top;
    private final boolean processing;

    public SessionData(String id, String name, boolean top, boolean processing) {
        this.id = id;
        this.name = name;
        this.top = top;
        this.processing = processing;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Pinned to the top of the session list. */
    public boolean isTop() {
        return top;
    }

    /** Marked to be processed later. */
    public boolean isProcessing() {
        return processing;
    }
}
