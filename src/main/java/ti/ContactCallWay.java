package ti;

/**
 * One way to reach a contact: its kind (1001 the contact's own number, 1002 its telephone, 1003 a
 * phone or mobile number, 1004 an e-mail address) and the number or address itself.
 */
public class ContactCallWay {
    private final int type;
    private final String value;

    public ContactCallWay(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
