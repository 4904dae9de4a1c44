package contactdata;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import selection.SelectionResult;
import ti.ContactCallWay;
import ti.OrgNode;

/**
 * Works out what the contact screens show of a contact: its call ways and numbers, as the
 * account's settings allow. Presence is shown only when the contact service runs with it.
 */
public final class ContactDataManager {
    private static final ContactDataManager INSTANCE = new ContactDataManager();

    private volatile boolean presenceEnabled;
    private volatile boolean imMode;

    private ContactDataManager() {
    }

    public static ContactDataManager getInstance() {
        return INSTANCE;
    }

    public void setPresenceEnabled(boolean presenceEnabled) {
        this.presenceEnabled = presenceEnabled;
    }

    public boolean isPresenceEnabled() {
        return presenceEnabled;
    }

    public void setImMode(boolean imMode) {
        this.imMode = imMode;
    }

    /** Starts the IM mode's work; nothing is held beyond the mode flags. */
    public void init() {
        imMode = true;
    }

    public void release() {
        imMode = false;
        presenceEnabled = false;
    }

    /** The contact's own (cloud) number. */
    public String getNumber(OrgNode node) {
        return node == null ? null : node.getNumber();
    }

    /** The number to call the contact on: its telephone, or else its first phone or mobile. */
    public String getPreferredPhone(OrgNode node) {
        return getTelephone(node, true);
    }

    public String getTelephone(OrgNode node) {
        return getTelephone(node, false);
    }

    /** The contact's telephone; with allNumber, its first phone or mobile when it has none. */
    public String getTelephone(OrgNode node, boolean allNumber) {
        if (node == null) {
            return null;
        }
        if (!TextUtils.isEmpty(node.getTelephone()) || !allNumber) {
            return node.getTelephone();
        }
        List<String> phones = phonesOf(node);
        return phones.isEmpty() ? null : phones.get(0);
    }

    /** The contact's phone extension, under either of the names the directory gives it. */
    public String getPhoneExtension(OrgNode node) {
        if (node == null) {
            return null;
        }
        return TextUtils.isEmpty(node.getPhoneExtension()) ? node.getExtensionNumber() : node.getPhoneExtension();
    }

    /** The extension when isExtension, else the telephone. */
    public String getPhoneExtension(OrgNode node, boolean isExtension) {
        return isExtension ? getPhoneExtension(node) : getTelephone(node, false);
    }

    public boolean canSeePhoneExtension(OrgNode node) {
        return !TextUtils.isEmpty(getPhoneExtension(node));
    }

    /** The given number, or else the contact's first call way. */
    public String getDefaultNumber(OrgNode node, String number, boolean needOptionalContact) {
        if (!TextUtils.isEmpty(number)) {
            return number;
        }
        List<ContactCallWay> ways = getContactCallWays(node, needOptionalContact);
        return ways.isEmpty() ? null : ways.get(0).getValue();
    }

    /** True when the number chosen for the contact is its extension. */
    public boolean isSelectExtension(OrgNode node, String number, boolean needOptionalContact) {
        return !TextUtils.isEmpty(number) && number.equals(getPhoneExtension(node));
    }

    /**
     * The ways to reach the contact, in the order offered: its number, its telephone, its phone
     * and mobile numbers, and with needOptionalContact its e-mail addresses.
     */
    public List<ContactCallWay> getCallWays(OrgNode node, boolean needOptionalContact) {
        return getContactCallWays(node, needOptionalContact);
    }

    /** The name the contact is shown by, or null. */
    public String getNameOf(OrgNode node) {
        return node == null ? null : node.getName();
    }

    public List<ContactCallWay> getContactCallWays(OrgNode node, boolean needOptionalContact) {
        List<ContactCallWay> ways = new ArrayList<>();
        if (node == null) {
            return ways;
        }
        add(ways, 1001, node.getNumber());
        add(ways, 1002, node.getTelephone());
        for (String phone : phonesOf(node)) {
            add(ways, 1003, phone);
        }
        if (needOptionalContact && node.getEmails() != null) {
            for (String email : node.getEmails()) {
                add(ways, 1004, email);
            }
        }
        return ways;
    }

    /** The contact's mobile number: the one it dials, or its first mobile. */
    public String getMobile(OrgNode node) {
        if (node == null) {
            return null;
        }
        if (!TextUtils.isEmpty(node.getDialMobile())) {
            return node.getDialMobile();
        }
        return node.getMobiles() == null || node.getMobiles().isEmpty() ? null : node.getMobiles().get(0);
    }

    public boolean hasMobile(OrgNode node) {
        return !TextUtils.isEmpty(getMobile(node));
    }

    public String getExtension(OrgNode node) {
        return getPhoneExtension(node);
    }

    /** The choices a picker offers for the contact: each call way, as its kind and value. */
    public List<SelectionResult> getSelectItems(OrgNode node, boolean needOptionalContact) {
        List<SelectionResult> items = new ArrayList<>();
        for (ContactCallWay way : getContactCallWays(node, needOptionalContact)) {
            items.add(new SelectionResult(way.getType(), way.getValue()));
        }
        return items;
    }

    /** True when the contact can be reached by some number or address. */
    public boolean hasNumber(OrgNode node) {
        return !getContactCallWays(node, false).isEmpty();
    }

    /** The call ways of the given kinds only; no kinds given: all of them. */
    public List<ContactCallWay> getContactCallWays(OrgNode node, boolean needOptionalContact, List<Integer> mediaTypes) {
        List<ContactCallWay> ways = getContactCallWays(node, needOptionalContact);
        if (mediaTypes == null || mediaTypes.isEmpty()) {
            return ways;
        }
        List<ContactCallWay> kept = new ArrayList<>();
        for (ContactCallWay way : ways) {
            if (mediaTypes.contains(way.getType())) {
                kept.add(way);
            }
        }
        return kept;
    }

    /** The numbers the contact can be called on (its call ways, e-mails only with needOptionalContact). */
    public List<String> getPhoneNumbers(OrgNode node, boolean needOptionalContact) {
        List<String> numbers = new ArrayList<>();
        for (ContactCallWay way : getContactCallWays(node, needOptionalContact)) {
            numbers.add(way.getValue());
        }
        return numbers;
    }

    private static List<String> phonesOf(OrgNode node) {
        List<String> phones = new ArrayList<>();
        for (List<String> list : new List[]{node.getMobiles(), node.getWorkPhones(), node.getFamilyPhones()}) {
            if (list != null) {
                phones.addAll(list);
            }
        }
        return phones;
    }

    private static void add(List<ContactCallWay> ways, int type, String value) {
        if (!TextUtils.isEmpty(value)) {
            for (ContactCallWay way : ways) {
                if (value.equals(way.getValue())) {
                    return;
                }
            }
            ways.add(new ContactCallWay(type, value));
        }
    }
}
