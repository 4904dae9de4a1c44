package comparator;

import java.util.Comparator;

import ae.PinyinHelper;
import xk.ContactInfo2;

/** Orders the phone's contacts as the address book lists them: by the spelling of their names. */
public class PhoneContactComparator implements Comparator<ContactInfo2> {
    @Override
    public int compare(ContactInfo2 a, ContactInfo2 b) {
        return PinyinHelper.getPinyin(a.getName()).compareTo(PinyinHelper.getPinyin(b.getName()));
    }
}
