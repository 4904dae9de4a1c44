/*
 * The capitalized callbacks inherited from the base observer type are overridden as final. Each
 * one passes its arguments unchanged to a lowercase method that does nothing by default.
 * Subclasses therefore override only the lowercase methods for the events they need.
 */
package com.lanvilio.aqua.meetinginfo.delegates;

import com.lanvilio.aqua.meetinginfo.types.ListEnterpriseInterpretationLanguage;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoData;

public class MeetingInfoObserver extends com.lanvilio.aqua.meetinginfo.types.MeetingInfoObserver {
  public MeetingInfoObserver() {
    super();
  }

  public void onInterpretationLanguages(int conferId, ListEnterpriseInterpretationLanguage languages) {
  }

  public void onMeetingInfoChanged(int conferId, MeetingInfoData oldMeetingInfoData, MeetingInfoData newMeetingInfoData) {
  }

  public void onWebinarStarted(int conferId) {
  }

  /**
   * Final, so a subclass cannot bypass the lowercase hook. The other two forwarders follow the
   * same rule.
   */
  @Override
  public final void OnInterpretationLanguages(int conferId, ListEnterpriseInterpretationLanguage languages) {
    onInterpretationLanguages(conferId, languages);
  }

  @Override
  public final void OnMeetingInfoChanged(int conferId, MeetingInfoData oldMeetingInfoData, MeetingInfoData newMeetingInfoData) {
    onMeetingInfoChanged(conferId, oldMeetingInfoData, newMeetingInfoData);
  }

  @Override
  public final void OnWebinarStarted(int conferId) {
    onWebinarStarted(conferId);
  }

}
