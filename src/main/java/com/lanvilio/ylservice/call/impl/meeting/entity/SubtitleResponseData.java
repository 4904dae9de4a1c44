package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.util.ArrayList;
import java.util.List;

/** The subtitles the meeting hands back for a history or a members' query. */
public class SubtitleResponseData {
    private List<SubtitleEntity> subtitleList = new ArrayList<>();

    public List<SubtitleEntity> getSubtitleList() {
        return subtitleList;
    }

    public void setSubtitleList(List<SubtitleEntity> subtitleList) {
        this.subtitleList = subtitleList;
    }
}
