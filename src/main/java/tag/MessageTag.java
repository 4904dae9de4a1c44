package tag;

/** Marks a view with the message it shows: its sequence number and key. */
public class MessageTag {
    private long msgSeq;
    private String msgKey;

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }
}
