/*
 * Reads the phone's address book from the contacts provider's data table. Every lookup goes
 * through query, which fetches phone and e-mail rows, optionally narrowed by contact id, and
 * groups them into one ContactInfo2 per contact in first-seen order. searchContacts filters an
 * already loaded list in memory by name, its pinyin spelling or a number. The single instance is
 * created eagerly and keeps no state between calls.
 */
package localcontact;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ae.PinyinHelper;
import app.AppContext;
import searchresult.SearchResultItem;
import xk.ContactInfo2;

/**
 * The phone's own address book, read through the contacts provider: its contacts with their
 * mobile numbers, other phone numbers and e-mails, for showing, searching and importing them.
 */
public final class PhoneContactManager {
    private static final PhoneContactManager INSTANCE = new PhoneContactManager();

    private PhoneContactManager() {
    }

    public static PhoneContactManager getInstance() {
        return INSTANCE;
    }

    public List<ContactInfo2> getAllContacts() {
        return query(null, null);
    }

    public ContactInfo2 getContactById(String contactId) {
        // Returns null when the id has no phone or e-mail rows, or when reading is refused.
        List<ContactInfo2> contacts = query(ContactsContract.Data.CONTACT_ID + " = ?", new String[]{contactId});
        return contacts.isEmpty() ? null : contacts.get(0);
    }

    public List<ContactInfo2> getContactsByIds(List<String> contactIds) {
        List<ContactInfo2> contacts = new ArrayList<>();
        if (contactIds == null || contactIds.isEmpty()) {
            return contacts;
        }
        // Builds one placeholder per id, so three ids give "?,?,?" and the ids go in as bound
        // arguments rather than in the SQL text.
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < contactIds.size(); i++) {
            in.append(i == 0 ? "?" : ",?");
        }
        // In query these ids follow the two mime-type arguments, matching the placeholder order in
        // the built where clause.
        return query(ContactsContract.Data.CONTACT_ID + " IN (" + in + ")", contactIds.toArray(new String[0]));
    }

    /** The contacts whose name, its spelling or one of whose numbers holds the content. */
    public List<SearchResultItem<ContactInfo2>> searchContacts(String content, List<ContactInfo2> contacts) {
        List<SearchResultItem<ContactInfo2>> result = new ArrayList<>();
        if (TextUtils.isEmpty(content) || contacts == null) {
            return result;
        }
        // The key is lowercased once. Names are lowercased when compared, but pinyin and numbers
        // are compared as they are, so "abc" matches a contact named "ABC Ltd".
        String key = content.toLowerCase(Locale.ROOT);
        for (ContactInfo2 contact : contacts) {
            if (matches(contact, key)) {
                SearchResultItem<ContactInfo2> item = new SearchResultItem<>();
                item.setData(contact);
                item.setName(contact.getName());
                result.add(item);
            }
        }
        return result;
    }

    private static boolean matches(ContactInfo2 contact, String key) {
        String name = contact.getName();
        // A null name skips straight to the numbers. E-mails are never searched.
        if (name != null && (name.toLowerCase(Locale.ROOT).contains(key) || PinyinHelper.getPinyin(name).contains(key))) {
            return true;
        }
        return contains(contact.getMobiles(), key) || contains(contact.getPhoneNumbers(), key);
    }

    private static boolean contains(List<String> values, String key) {
        if (values != null) {
            for (String value : values) {
                if (value != null && value.contains(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<ContactInfo2> query(String selection, String[] args) {
        Map<String, ContactInfo2> contacts = new LinkedHashMap<>();
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        // The two mime-type placeholders come first in the where clause, so their values are added
        // to whereArgs before the caller's arguments.
        String where = ContactsContract.Data.MIMETYPE + " IN (?, ?)" + (selection == null ? "" : " AND " + selection);
        List<String> whereArgs = new ArrayList<>();
        whereArgs.add(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        whereArgs.add(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        if (args != null) {
            for (String arg : args) {
                whereArgs.add(arg);
            }
        }
        String[] projection = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2};
        // Rows are sorted by contact id and the cursor is closed by try-with-resources. Rows are
        // grouped through the map whatever their order.
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, where,
                whereArgs.toArray(new String[0]), ContactsContract.Data.CONTACT_ID)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                // The contact's name is taken from its first row.
                ContactInfo2 contact = contacts.get(id);
                if (contact == null) {
                    contact = new ContactInfo2();
                    contact.setId(id);
                    contact.setContactId(id);
                    contact.setName(cursor.getString(1));
                    contact.setMobiles(new ArrayList<>());
                    contact.setPhoneNumbers(new ArrayList<>());
                    contact.setEmails(new ArrayList<>());
                    contacts.put(id, contact);
                }
                String value = cursor.getString(3);
                // A row with an empty value still creates its contact, so a contact whose values
                // are all empty appears with empty lists.
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    contact.getEmails().add(value);
                } else if (cursor.getInt(4) == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                    contact.getMobiles().add(value);
                } else {
                    contact.getPhoneNumbers().add(value);
                }
            }
        } catch (SecurityException e) {
            // without the contacts permission the address book reads as empty
        }
        // If reading stops part way, the contacts grouped so far are still returned.
        return new ArrayList<>(contacts.values());
    }
}
