/*
 * Groups call records into dated sections for a pinned-header list, then draws one row per call
 * and one header per day. setData walks the records in the order given and starts a new section
 * whenever the formatted day string differs from the previous record's. Adjacent same-day records
 * therefore share a section, but a day that reappears later opens a second section: days A, A, B,
 * A give headers A, B, A. getItemView and getSectionHeaderView then read back the records and
 * headers that setData handed to the base adapter.
 */
package com.lanvilio.calllog;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vc.sdk.CallDirection;
import com.vc.sdk.CallMedia;
import com.vc.sdk.CallStatus;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.module.common.adapter.CommonPinnedAdapter;
import com.lanvilio.module.common.utils.TimeUtils;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.model.Calllog;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends CommonPinnedAdapter<String, Calllog> {
    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip findViewById;
     * typeColors keeps the type label's colours from the layout.
     */
    private static class Holder {
        AppCompatTextView time;
        AppCompatTextView type;
        AppCompatTextView duration;
        ColorStateList typeColors;
    }
    public void setData(List<Calllog> calllogs){
        List<String> headers = new ArrayList<>();
        List<List<Calllog>> lists = new ArrayList<>();
        List<Calllog> section = null;
        String last = "";
        String cur;
        // last starts as the empty string, so the first record always opens a section unless its
        // formatted day is itself empty.
        for(Calllog callog : calllogs){
            cur = TimeUtils.getFormatTimeForDayStr(callog.getStartTime(), AppWrapper.getResources(), "/");
            if(!last.equals(cur)){
                last = cur;
                section = new ArrayList<Calllog>();
                lists.add(section);
                headers.add(last);
            }
            // section is still null only while every record so far formatted to an empty day; such
            // leading records are dropped.
            if(section != null){
                section.add(callog);
            }
        }
        setData(headers, lists);
    }
    @Override
    public View getItemView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        Holder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_item, parent, false);
            holder = new Holder();
            holder.time = convertView.findViewById(R.id.time);
            holder.type = convertView.findViewById(R.id.type);
            // Captured once at inflation, before any red is applied, so it holds the layout's own
            // colours.
            holder.typeColors = holder.type.getTextColors();
            holder.duration = convertView.findViewById(R.id.duration);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        Calllog calllog = getItem(groupPosition, childPosition);
        holder.time.setText(TimeUtils.getHourAndMinute(calllog.getStartTime()));
        // Reset first because a recycled row may still be red from a missed or refused call;
        // incoming and outgoing rows never set a colour.
        holder.type.setTextColor(holder.typeColors);
        // Checks run in order: missed, then refused, then incoming. Any other record, whatever its
        // direction value, is labelled outgoing. Within each case, any media other than video is
        // labelled audio.
        if(CallStatus.CALLRECORD_MISSED.equals(calllog.getStatus())){
            if(CallMedia.CALLRECORD_VIDEO.equals(calllog.getMedia())){
                holder.type.setText(R.string.calllog_video_misscall);
                holder.type.setTextColor(AppWrapper.getResources().getColor(R.color.text_red));
            }else{
                holder.type.setText(R.string.calllog_audio_misscall);
                holder.type.setTextColor(AppWrapper.getResources().getColor(R.color.text_red));
            }
        }else if(CallStatus.CALLRECORD_REFUSED.equals(calllog.getStatus())){
            if(CallMedia.CALLRECORD_VIDEO.equals(calllog.getMedia())){
                holder.type.setText(R.string.calllog_video_refuse);
                holder.type.setTextColor(AppWrapper.getResources().getColor(R.color.text_red));
            }else{
                holder.type.setText(R.string.calllog_audio_refuse);
                holder.type.setTextColor(AppWrapper.getResources().getColor(R.color.text_red));
            }
        }else if (CallDirection.CALLRECORD_INCOMING.equals(calllog.getDirection())){
            if(CallMedia.CALLRECORD_VIDEO.equals(calllog.getMedia())){
                holder.type.setText(R.string.calllog_video_incoming);
            }else{
                holder.type.setText(R.string.calllog_audio_incoming);
            }
        }else{
            if(CallMedia.CALLRECORD_VIDEO.equals(calllog.getMedia())){
                holder.type.setText(R.string.calllog_video_outgo);
            }else{
                holder.type.setText(R.string.calllog_audio_outgo);
            }
        }
        // Integer division by 1000 drops the fraction, so a stored 65500 becomes 65 before
        // formatting.
        holder.duration.setText(com.lanvilio.base.utils.TimeUtils.getDurationStr(AppWrapper.getResources(), calllog.getDurationTime() / 1000L));
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int sectionIndex, View view, ViewGroup parent) {
        if(view == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_header, parent, false);
        }
        TextView headerView = view.findViewById(R.id.header);
        // sectionIndex indexes the header list built by setData, one header per section.
        headerView.setText(getHeaders().get(sectionIndex));
        return view;
    }
}
