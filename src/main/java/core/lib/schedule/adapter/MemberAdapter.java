/*
 * Feeds a pinned-header list with sections of contacts: setData stores the outer list, and the
 * counts and items are read straight from it by section and position. Every row and header is a
 * plain padded text view built in code. Header titles come from two fixed strings, hosts then
 * attendees, picked by section number.
 */
package core.lib.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppContext;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The members of a schedule in two sections: the organizer and presenters, then the other
 * participants. A member who interprets is marked so.
 */
public class MemberAdapter extends SectionedBaseAdapter {
    private List<List<Contact>> sections = new ArrayList<>();

    public void setData(List<List<Contact>> sections) {
        // The given list is kept, not copied, so later changes to it show after the next refresh;
        // null becomes an empty list with no sections.
        this.sections = sections == null ? new ArrayList<>() : sections;
        notifyDataSetChanged();
    }

    @Override
    public Contact getItem(int section, int position) {
        return sections.get(section).get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is only the position inside its section, so rows in different sections share ids.
        return position;
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getCountForSection(int section) {
        return sections.get(section).size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        // Any TextView handed back is reused, since every view this adapter makes is a TextView
        // from row.
        TextView view = convertView instanceof TextView ? (TextView) convertView : row(parent);
        Contact contact = getItem(section, position);
        String name = contact.getName() == null ? "" : contact.getName().getValue();
        // An interpreter named A shows as "A (" plus the interpreter string plus ")"; a contact
        // with no name object shows an empty name.
        view.setText(contact.isInterpreter()
                ? name + " (" + parent.getContext().getString(R.string.schedule_member_interpreter) + ")" : name);
        return view;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : row(parent);
        view.setText(getHeaders().get(section));
        return view;
    }

    @Override
    public List<String> getHeaders() {
        return Arrays.asList(AppContext.getString(R.string.schedule_member_hosts),
                AppContext.getString(R.string.schedule_member_attendees));
    }

    @Override
    public boolean getLeftSlidable(int section) {
        return false;
    }

    private static TextView row(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Twelve dp of padding on each side: at a density of 2.0 this is 24 pixels, and the cast
        // drops any fraction.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
