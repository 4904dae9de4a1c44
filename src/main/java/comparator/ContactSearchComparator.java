package comparator;

import java.util.Comparator;

import ae.PinyinHelper;
import searchresult.SearchResultItem;

/** Orders search hits among the phone's contacts by the spelling of their names. */
public class ContactSearchComparator implements Comparator<SearchResultItem<?>> {
    @Override
    public int compare(SearchResultItem<?> a, SearchResultItem<?> b) {
        return PinyinHelper.getPinyin(a.getName()).compareTo(PinyinHelper.getPinyin(b.getName()));
    }
}
