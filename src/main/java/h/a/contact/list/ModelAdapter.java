/*
 * Base for sectioned adapters that keep two parallel lists: groupNames holds one header per
 * section, and childItems holds that section's items at the same index. The two static helpers
 * build such lists from a sorted flat list by starting a new section wherever the first letter
 * changes, and setData installs them and redraws. Headers are never selectable, child ids are the
 * child positions, and changing the display state redraws.
 */
package h.a.contact.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.LetterableModel;
import com.lanvilio.ylservice.model.SelectableModel;

import app.feature.contact.selection.ContactSelectionListener;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.widget.expandable.BaseSectionedAdapter;

import lanvilio.com.contact.delegate.DisplayState;

public abstract class ModelAdapter<SubItem> extends BaseSectionedAdapter implements ExpandableDataSource {
    public static final String TAG = ModelAdapter.class.getSimpleName();
    /**
     * Must have one entry per groupNames entry, because getChildCount and getChild index it by
     * group position. A null entry counts as zero children in getChildCount, but getChild does not
     * accept it.
     */
    public List<List<SubItem>> childItems = new ArrayList();
    public DisplayState displayState = DisplayState.StateIdle;
    public List<String> groupNames = new ArrayList();
    public ItemClickListener headerListener;
    public ContactSelectionListener selectListener;

    public static abstract class ItemClickListener {
        public <Data extends SelectableModel> void onItemClick(View v, Data d) {
        }

        public <Data extends SelectableModel> void onItemLongClick(View v, Data d) {
        }
    }

    public class ChildHolder {
        public ImageView avatar;
        public CircleCombineImageView groupAvatar;
        public View rootView;
        public TextView subTitle;
        public TextView title;
        public CheckBox checkBox;
    }

    public class GroupHolder {
        public TextView nameText;
    }

    /**
     * Input must already be sorted so that equal first letters are adjacent; the helper only
     * compares neighbours. For example, first letters A, A, B, A give sections [A, A], [B], [A]
     * with letters A, B, A. A single item gives one section, and null or empty input adds nothing.
     * Results are appended to the given lists, which are not cleared first.
     */
    public static <SubItem extends LetterableModel> void groupLetterableByLetter(List<SubItem> contacts, List<List<SubItem>> modelList, List<String> letterList) {
        if (modelList != null && letterList != null && contacts != null && !contacts.isEmpty()) {
            List<SubItem> strings = new ArrayList();
            int i = 0;
            strings.add(contacts.get(0));
            modelList.add(strings);
            letterList.add(contacts.get(0).getFirstLetter());
            // The loop stops once i reaches the last index, so every comparison reads a valid next
            // element.
            while (i < contacts.size() && i != contacts.size() - 1) {
                String letter = contacts.get(i).getFirstLetter();
                i++;
                String nextLetter = contacts.get(i).getFirstLetter();
                if (!(letter.equals(nextLetter))) {
                    letterList.add(nextLetter);
                    strings = new ArrayList();
                    modelList.add(strings);
                }
                strings.add(contacts.get(i));
            }
        }
    }

    /**
     * Same splitting as groupLetterableByLetter, but the first letter comes from each contact's
     * name model. So every contact needs a non-null name whose first letter is non-null.
     */
    public static <SubItem extends Contact> void groupContactsByLetter(List<SubItem> contacts, List<List<SubItem>> modelList, List<String> letterList) {
        if (modelList != null && letterList != null && contacts != null && !contacts.isEmpty()) {
            List<SubItem> strings = new ArrayList();
            int i = 0;
            strings.add(contacts.get(0));
            modelList.add(strings);
            letterList.add(contacts.get(0).getName().getFirstLetter());
            while (i < contacts.size() && i != contacts.size() - 1) {
                String letter = contacts.get(i).getName().getFirstLetter();
                i++;
                String nextLetter = contacts.get(i).getName().getFirstLetter();
                if (!(letter.equals(nextLetter))) {
                    letterList.add(nextLetter);
                    strings = new ArrayList();
                    modelList.add(strings);
                }
                strings.add(contacts.get(i));
            }
        }
    }

    @Override
    public boolean isGroupSelectable(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return this.groupNames.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return this.childItems.get(groupPosition) == null ? 0 : this.childItems.get(groupPosition).size();
    }

    @Override
    public SubItem getChild(int groupPosition, int childPosition) {
        return this.childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Keeps the given lists themselves, so later changes to them show up in the adapter. The two
     * lists must keep the same length.
     */
    public void setData(List<String> groups, List<List<SubItem>> children) {
        this.groupNames = groups;
        this.childItems = children;
        notifyDataSetChanged();
    }

    @Override
    public List<String> getGroupNames() {
        return this.groupNames;
    }

    public void setSelectListener(ContactSelectionListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setHeaderListener(ItemClickListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setDisplayState(DisplayState state) {
        this.displayState = state;
        notifyDataSetChanged();
    }
}
