/*
 * Builds an alphabetically sectioned country picker for a pinned-header list. setData sorts the
 * incoming countries with COMPARATOR, groups each run sharing a first letter into one section, and
 * swaps the header and section lists in together before notifying the view. Every later lookup
 * indexes those two parallel lists by section, so headers.get(s) names the section whose entries
 * are subList.get(s).
 */
package com.lanvilio.main.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;
import com.lanvilio.main.R;
import com.lanvilio.cloud.launcherui.login.bean.CountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryListAdapter extends SectionedBaseAdapter {

    private final static String TAG = "CountryListAdapter";
    private List<String> headers;
    private List<List<CountryBean>> subList;

    /**
     * Puts entries whose first letter is "#" after all others. Within one first letter, Chinese
     * names come before non-Chinese ones; otherwise entries follow their pinyin strings.
     */
    public final static Comparator<CountryBean> COMPARATOR = new Comparator<CountryBean> () {
        @Override
        public int compare(CountryBean lhs, CountryBean rhs) {
            String letter1 = lhs.getName().getFirstLetter();
            String letter2 = rhs.getName().getFirstLetter();

            if (!letter1.equals("#") && !letter2.equals("#")) {
                if (letter1.equals(letter2) && lhs.getName().isChinese() && !rhs.getName().isChinese()) {
                    return -1;
                }
                if (letter1.equals(letter2) && !lhs.getName().isChinese() && rhs.getName().isChinese()) {
                    return 1;
                }
                return lhs.getName().getPinyin().compareTo(rhs.getName().getPinyin());
            } else if (letter1.equals("#") && letter2.equals("#") ) {
                return lhs.getName().getPinyin().compareTo(rhs.getName().getPinyin());
            } else if (letter1.equals("#")) {
                return 1;
            }
            return -1;
        }
    };

    public CountryListAdapter() {
        super();
        headers = new ArrayList<>();
        subList = new ArrayList<>();
    }

    @Override
    public Object getItem(int section, int position) {
        return subList.get(section).get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the index within its section, so rows in different sections share ids.
        return position;
    }

    @Override
    public int getSectionCount() {
        return headers.size();
    }

    @Override
    public int getCountForSection(int section) {
        if (subList.get(section) == null) {
            return 0;
        }
        return subList.get(section).size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
            viewHolder.countryName = convertView.findViewById(R.id.tv_country_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CountryBean countryBean = subList.get(section).get(position);
        // Shows the display name, then " +" and the country number, so a country with number 44
        // reads "Name +44".
        String countryCodeAndDesc = countryBean.getName().getValue() + " +" + countryBean.getNo();
        viewHolder.countryName.setText(countryCodeAndDesc);
        return convertView;
    }

    /**
     * Null arguments are replaced by empty lists so the section getters never see null; the given
     * lists are stored as they are, not copied.
     */
    private void setData(List<String> headers, List<List<CountryBean>> objects) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        if (objects == null) {
            objects = new ArrayList<>();
        }
        this.headers = headers;
        this.subList = objects;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input clears the existing sections in place. Otherwise the caller's own list
     * is reordered by Collections.sort.
     */
    public void setData(List<CountryBean> data) {
        if (data == null || data.isEmpty()) {
            headers.clear();
            subList.clear();
            notifyDataSetChanged();
            return;
        }
        // 原list排序（这一步不可少，目的是先把各个字母段区分开来）
        Collections.sort(data, COMPARATOR);
        List<List<CountryBean>> subList = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        List<CountryBean> innerList = new ArrayList<>();
        // The first entry opens the first section, so the loop only compares neighbours and starts
        // a new section when the letter changes. With sorted first letters A, A, B, the result is
        // headers [A, B] and sections [[A, A], [B]].
        innerList.add(data.get(0));
        headers.add(data.get(0).getName().getFirstLetter());
        subList.add(innerList);
        int i = 0;
        // Stops at the last index because each step reads i + 1; a single-entry list skips the
        // loop entirely.
        while (i < data.size() && i != data.size() - 1) {
            if (!data.get(i).getName().getFirstLetter().equals(data.get(i + 1).getName().getFirstLetter())) {
                headers.add(data.get(i + 1).getName().getFirstLetter());
                innerList = new ArrayList<>();
                subList.add(innerList);
            }
            innerList.add(data.get(i + 1));
            i++;
        }

        setData(headers, subList);
    }

    @Override
    public List<String> getHeaders() {
        return headers;
    }

    @Override
    public boolean getLeftSlidable(int section) {
        return false;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_header, parent, false);
            holder.header = convertView.findViewById(R.id.country_header);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // headers and subList must keep the same length, since both are indexed by the same
        // section number.
        holder.header.setText(headers.get(section));
        return convertView;
    }

    protected class Holder {
        TextView header;
    }

    protected class ViewHolder {
        public TextView countryName;
    }
}
