package com.lanvilio.base.view.pinnedheaderlistview;

import java.util.List;

/** An adapter of sections, as a side bar of letters reads it to jump to a section's header. */
public interface SectionAdapter {
    int getSectionCount();

    int getCountForSection(int section);

    List<String> getSectionNames();

    boolean isSectionHeader(int position);

    int getSectionForPosition(int position);
}
