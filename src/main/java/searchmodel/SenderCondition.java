package searchmodel;

import java.io.Serializable;
import java.util.List;

/** One sender a message search is narrowed to: the sender's id and the roles it may have sent in. */
public class SenderCondition implements Serializable {
    private String senderId;
    private List<Integer> roles;

    public String getSenderId() {
        return senderId;
    }

    public List<Integer> getRoles() {
        return roles;
    }
}
