package ti;

import java.util.List;

/**
 * A personal contact of the user's own address book as the edit form fills it: its numbers by
 * kind (work phones, mobiles, home phones, faxes), its note and the group it belongs to.
 */
public class PersonalContactNodeEntity extends ContactNodeEntity {
    private List<String> workPhones;
    private List<String> mobiles;
    private List<String> familyPhones;
    private List<String> faxes;
    private String note;

    public List<String> getWorkPhones() {
        return workPhones;
    }

    public void setWorkPhones(List<String> workPhones) {
        this.workPhones = workPhones;
    }

    public List<String> getMobiles() {
        return mobiles;
    }

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }

    public List<String> getFamilyPhones() {
        return familyPhones;
    }

    public void setFamilyPhones(List<String> familyPhones) {
        this.familyPhones = familyPhones;
    }

    public List<String> getFaxes() {
        return faxes;
    }

    public void setFaxes(List<String> faxes) {
        this.faxes = faxes;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The group it belongs to: its parent. */
    public String getGroupId() {
        return getParentId();
    }

    public void setGroupId(String groupId) {
        setParentId(groupId);
    }
}
