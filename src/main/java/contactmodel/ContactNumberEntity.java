package contactmodel;

/**
 * The numbers a contact can be reached on, as the contact service works them out for the screens:
 * the telephone, the number to dial and the phone extension.
 */
public class ContactNumberEntity {
    private String telephone;
    private String number;
    private String phoneExtension;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }
}
