package i9;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;
import com.lanvilio.cloud.launcherui.R;
import com.lanvilio.cloud.launcherui.login.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The country list: one section a first letter of the countries' names, each row a country with
 * its number.
 */
public class CountryAdapter extends SectionedBaseAdapter {
    private final List<String> letters = new ArrayList<>();
    private final List<List<CountryBean>> sections = new ArrayList<>();

    public void setData(List<CountryBean> countries) {
        Map<String, List<CountryBean>> byLetter = new TreeMap<>();
        if (countries != null) {
            for (CountryBean country : countries) {
                String letter = country.getName() == null ? "#" : country.getName().getFirstLetter();
                byLetter.computeIfAbsent(letter, l -> new ArrayList<>()).add(country);
            }
        }
        letters.clear();
        sections.clear();
        for (Map.Entry<String, List<CountryBean>> entry : byLetter.entrySet()) {
            letters.add(entry.getKey());
            sections.add(entry.getValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int section, int position) {
        return sections.get(section).get(position);
    }

    @Override
    public long getItemId(int section, int position) {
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
        View row = convertView != null ? convertView
                : View.inflate(parent.getContext(), R.layout.item_country, null);
        CountryBean country = sections.get(section).get(position);
        ((TextView) row.findViewById(R.id.tv_country_name)).setText(country.getName() == null ? "" : country.getName().getValue());
        ((TextView) row.findViewById(R.id.tv_country_no)).setText("+" + country.getNo());
        return row;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(parent.getContext(), R.layout.item_country_header, null);
        header.setText(letters.get(section));
        return header;
    }

    @Override
    public List<String> getHeaders() {
        return letters;
    }

    @Override
    public boolean getLeftSlidable(int section) {
        return false;
    }
}
