/*
 * Supplies the main screen's tab strip to TabStrip: a tab count and, for each position, a view in
 * its normal or selected state. Both builders inflate the same item layout. They cache its icon,
 * label and badge views in a Holder stored as the view's tag, and reuse that Holder when TabStrip
 * passes back an existing view. Position 2 also reads the unread phone count from the settings
 * service each time it is built, so rebuilding that tab refreshes its badge.
 */
package com.lanvilio.videophone;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.view.TabStrip;
import com.lanvilio.ylservice.ServiceManager;

class MainTabAdapter implements TabStrip.TabAdapter {
    private Context mContext;
    /**
     * Number of tabs reported to TabStrip; positions 4 and above fall to the default branch and
     * get no icon, label or id set here.
     */
    private int size;

    MainTabAdapter(Context context, int tabSize) {
        mContext = context;
        size = tabSize;
    }
    
    /**
     * Caches the child views of main_tab_item so a reused tab skips findViewById; the else
     * branches cast the tag directly, so only views inflated by this adapter may be passed back.
     */
    static class Holder {
        AppCompatImageView img;
        TextView text;
        TextView tip;
    }
    
    @Override
    public int getCount() {
        return size;
    }
    
    /**
     * Builds or refreshes a tab in its unselected look. createSelectedTabView must keep the same
     * position mapping; only the icons and text color differ.
     */
    @Override
    public View createTabView(int position, View tabView, ViewGroup parent) {
        Holder holder = null;
        // A null tabView means there is nothing to reuse, so a fresh item is inflated;
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view.
        if (tabView == null) {
            tabView = (ViewGroup) LayoutInflater.from(mContext)
                    .inflate(R.layout.main_tab_item, parent, false);
            holder = new Holder();
            holder.img = (AppCompatImageView) tabView.findViewById(R.id.tab_icon);
            holder.text = (TextView) tabView.findViewById(R.id.tab_text);
            holder.tip = (TextView) tabView.findViewById(R.id.text_message_count);
            tabView.setTag(holder);
        } else {
            holder = (Holder) tabView.getTag();
        }
        // The color is set before the switch, so every position, unknown ones included, gets the
        // unselected color.
        holder.text.setTextColor(AppWrapper.getResources().getColor(R.color.text_gray_666666));
        // Only position 2 touches the badge; other positions leave its visibility as the layout or
        // an earlier bind left it.
        switch (position) {
            case 0:
                holder.img.setImageResource(R.drawable.main_icon_home_nor);
                holder.text.setText(R.string.schedule_home_title);
                tabView.setId(R.id.tab_meeting);
                break;
            
            case 1:
                holder.img.setImageResource(R.drawable.main_icon_contacts_nor);
                holder.text.setText(R.string.contacts_home_title);
                tabView.setId(R.id.tab_contact);
                break;
            
            case 2:
                holder.img.setImageResource(R.drawable.main_icon_dial_nor);
                holder.text.setText(R.string.calllog_home_title);
                // Example: with 3 unread calls the badge shows "3", while 0 or a negative value
                // hides it; the count is fetched on every call, not kept in the adapter.
                int missCallNumber = ServiceManager.getSettingsService().getUnreadPhoneNumber();
                if(missCallNumber > 0){
                    holder.tip.setText(String.valueOf(missCallNumber));
                    holder.tip.setVisibility(View.VISIBLE);
                }else{
                    holder.tip.setVisibility(View.GONE);
                }
                tabView.setId(R.id.tab_contact);
                break;
            
            case 3:
                holder.img.setImageResource(R.drawable.main_icon_me_nor);
                holder.text.setText(R.string.settings_me_title);
                tabView.setId(R.id.tab_contact);
                break;
            
            default:
                break;
        }
        return tabView;
    }
    
    /**
     * Same layout and position mapping as createTabView, but with the pressed icons and the
     * primary text color.
     */
    @Override
    public View createSelectedTabView(int position, View tabView, ViewGroup parent) {
        Holder holder = null;
        if (tabView == null) {
            tabView = (ViewGroup) LayoutInflater.from(mContext)
                    .inflate(R.layout.main_tab_item, parent, false);
            holder = new Holder();
            holder.img = (AppCompatImageView) tabView.findViewById(R.id.tab_icon);
            holder.text = (TextView) tabView.findViewById(R.id.tab_text);
            holder.tip = (TextView) tabView.findViewById(R.id.text_message_count);
            tabView.setTag(holder);
        } else {
            holder = (Holder) tabView.getTag();
        }
        // The primary color marks the selected tab; the switch below mirrors createTabView but
        // uses the _pre icons.
        holder.text.setTextColor(AppWrapper.getResources().getColor(R.color.colorPrimary));
        switch (position) {
            case 0:
                holder.img.setImageResource(R.drawable.main_icon_home_pre);
                holder.text.setText(R.string.schedule_home_title);
                tabView.setId(R.id.tab_meeting);
                break;
    
            case 1:
                holder.img.setImageResource(R.drawable.main_icon_contacts_pre);
                holder.text.setText(R.string.contacts_home_title);
                tabView.setId(R.id.tab_contact);
                break;
            
            case 2:
                holder.img.setImageResource(R.drawable.main_icon_dial_pre);
                holder.text.setText(R.string.calllog_home_title);
                // Same badge rule as the unselected view, so the count stays visible while the
                // call-log tab is selected.
                int missCallNumber = ServiceManager.getSettingsService().getUnreadPhoneNumber();
                if(missCallNumber > 0){
                    holder.tip.setText(String.valueOf(missCallNumber));
                    holder.tip.setVisibility(View.VISIBLE);
                }else{
                    holder.tip.setVisibility(View.GONE);
                }
                tabView.setId(R.id.tab_contact);
                break;
            
            case 3:
                holder.img.setImageResource(R.drawable.main_icon_me_pre);
                holder.text.setText(R.string.settings_me_title);
                tabView.setId(R.id.tab_contact);
                break;
            
            default:
                break;
        }
        return tabView;
    }
    
    /**
     * These two hooks have empty bodies; passing an existing view to the create methods reuses its
     * Holder and rebinds everything, the badge count included.
     */
    public void updateNormalView(int position, View tabView, ViewGroup parent) {
    
    }
    
    public void updateSelectedView(int position, View tabView, ViewGroup parent) {
    
    }
}
