package xk;

import java.util.List;

import ti.ContactNodeEntity;

/**
 * A contact of the phone's own address book, as a contact node that can be shown, searched and
 * imported into the personal contacts; it also keeps the plain phone numbers the book holds.
 */
public class ContactInfo2 extends ContactNodeEntity {
    private List<String> phoneNumbers;

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
