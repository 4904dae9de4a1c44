package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.common.types.ServiceOwnership;

/**
 * The module's native calls; each method hands its arguments to commoninfoJNI and wraps the answer.
 */
public class commoninfo {
  public static void commoninfo_getCloudRecordStorageInfo(CommonInfoRecordStorageInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_getCloudRecordStorageInfo(CommonInfoRecordStorageInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryConfigureInfo(String configName, ServiceOwnership serviceOwnership, CommonInfoListTerminalConfigureInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryConfigureInfo(configName, serviceOwnership.swigValue(), CommonInfoListTerminalConfigureInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryEnterpriseConferenceConfig(CommonInfoEnterpriseConferenceConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryEnterpriseConferenceConfig(CommonInfoEnterpriseConferenceConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryFreeConferenceAbility(CommonInfoFreeConferenceAbilityInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryFreeConferenceAbility(CommonInfoFreeConferenceAbilityInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryImPersonalConfig(CommonInfoImPersonalConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryImPersonalConfig(CommonInfoImPersonalConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryInterpretationLanguages(CommonInfoVectorInterpretationLanguagesCallbackClass callback) {
    commoninfoJNI.commoninfo_queryInterpretationLanguages(CommonInfoVectorInterpretationLanguagesCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryMetaInfo(CommonInfoSchedulerMetaInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryMetaInfo(CommonInfoSchedulerMetaInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPartyInviteInfo(CommonInfoPartyInviteInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPartyInviteInfo(CommonInfoPartyInviteInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryServiceFeature(CommonInfoServiceFeatureCallbackClass callback) {
    commoninfoJNI.commoninfo_queryServiceFeature(CommonInfoServiceFeatureCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryServiceTicket(CommonInfoVectorServiceTicketInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryServiceTicket(CommonInfoVectorServiceTicketInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryServiceTicketAvailable(ListServicePackageCategory packageCategories, CommonInfoServiceTicketAvailableListCallbackClass callback) {
    commoninfoJNI.commoninfo_queryServiceTicketAvailable(ListServicePackageCategory.getCPtr(packageCategories), packageCategories, CommonInfoServiceTicketAvailableListCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_sendHttpRequest4UI(HttpRequestParam4UI httpRequest, CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_sendHttpRequest4UI(HttpRequestParam4UI.getCPtr(httpRequest), httpRequest, CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }
}
