package com.lanvilio.call.model;

/** One line that the meeting's bubbles show: its text, who it is from, and the kind (tag) it is removed by. */
public class MessageModel {

    /** The kinds of bubble lines. */
    public enum TAG {
        TAG_MEETING_CHAT_MESSAGE
    }

    private String content;
    private String name;
    private ChatSimpleModel data;
    private int type;
    private TAG tag;

    public static MessageModel create(String content, String name, ChatSimpleModel data, int type, TAG tag) {
        MessageModel model = new MessageModel();
        model.content = content;
        model.name = name;
        model.data = data;
        model.type = type;
        model.tag = tag;
        return model;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public TAG getTag() {
        return tag;
    }
}
