package model;

/** The answer to withdrawing a message: the message and the session it was withdrawn from. */
public class WithdrawResult {
    private final long sessionId;
    private final long msgId;

    public WithdrawResult(long sessionId, long msgId) {
        this.sessionId = sessionId;
        this.msgId = msgId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getMsgId() {
        return msgId;
    }
}
