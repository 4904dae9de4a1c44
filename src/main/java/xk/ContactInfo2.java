package xk;

import java.util.List;

import ti.ContactNodeEntity;

/**
 * A contact of the phone's own address book, as a contact node that can be shown, searched and
 * imported into the personal contacts; it also keeps the plain phone numbers the book holds.
 */
public class ContactInfo2 extends ContactNodeEntity {
    /** The node type of a phone-book contact, by which a meeting invites it by its number. */
    public static final int TYPE_LOCAL = 10;

    private List<String> phoneNumbers;

    /** A person, not a department (contact type 0), so pickers choose it instead of opening it. */
    public ContactInfo2() {
        setType(TYPE_LOCAL);
        setContactType(2);
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
