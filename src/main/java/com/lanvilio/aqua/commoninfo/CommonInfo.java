/*
 * Exposes static queries for common account and service information. Each method first gives up
 * Java ownership of its callback, then hands its arguments and the callback to the matching
 * commoninfo method. The static block loads the native library aqua when the class is initialized,
 * before any query runs. The class keeps no state of its own, so calls can be made in any order.
 */
package com.lanvilio.aqua.commoninfo;

import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoEnterpriseConferenceConfigCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoFreeConferenceAbilityInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoImPersonalConfigCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoListTerminalConfigureInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoPartyInviteInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoPersonalConferenceConfigCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoRecordStorageInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoSchedulerMetaInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoServiceFeatureCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoServiceTicketAvailableListCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoStringCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoVectorInterpretationLanguagesCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoVectorServiceTicketInfoCallback;
import com.lanvilio.aqua.commoninfo.types.HttpRequestParam4UI;
import com.lanvilio.aqua.commoninfo.types.ListServicePackageCategory;
import com.lanvilio.aqua.commoninfo.types.commoninfo;

@SuppressWarnings("unused")
public class CommonInfo
{

	public CommonInfo() { }

	/**
	 * Releasing ownership first clears the callback's own-memory flag, so a later delete or
	 * finalize on the Java object leaves the native object in place; a null callback fails here
	 * with NullPointerException before anything is forwarded.
	 */
	public static void getCloudRecordStorageInfo(CommonInfoRecordStorageInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_getCloudRecordStorageInfo(callback);
	}

	/**
	 * Passes configName and serviceOwnership through unchanged, after the same release of the
	 * callback as every other query here.
	 */
	public static void queryConfigureInfo(String configName, ServiceOwnership serviceOwnership, CommonInfoListTerminalConfigureInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryConfigureInfo(configName, serviceOwnership, callback);
	}

	public static void queryEnterpriseConferenceConfig(CommonInfoEnterpriseConferenceConfigCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryEnterpriseConferenceConfig(callback);
	}

	public static void queryFreeConferenceAbility(CommonInfoFreeConferenceAbilityInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryFreeConferenceAbility(callback);
	}

	public static void queryImPersonalConfig(CommonInfoImPersonalConfigCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryImPersonalConfig(callback);
	}

	public static void queryInterpretationLanguages(CommonInfoVectorInterpretationLanguagesCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryInterpretationLanguages(callback);
	}

	public static void queryMetaInfo(CommonInfoSchedulerMetaInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryMetaInfo(callback);
	}

	public static void queryPartyInviteInfo(CommonInfoPartyInviteInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryPartyInviteInfo(callback);
	}

	public static void queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryPersonalConferenceConfig(callback);
	}

	public static void queryServiceFeature(CommonInfoServiceFeatureCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryServiceFeature(callback);
	}

	public static void queryServiceTicket(CommonInfoVectorServiceTicketInfoCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryServiceTicket(callback);
	}

	/**
	 * Same release-then-forward order as the other methods, with the category list passed through
	 * unchanged.
	 */
	public static void queryServiceTicketAvailable(ListServicePackageCategory packageCategories, CommonInfoServiceTicketAvailableListCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_queryServiceTicketAvailable(packageCategories, callback);
	}

	/**
	 * Forwards the HttpRequestParam4UI object together with a callback typed for a String result.
	 */
	public static void sendHttpRequest4UI(HttpRequestParam4UI httpRequest, CommonInfoStringCallback callback) {
		callback.swigReleaseOwnership();
		commoninfo.commoninfo_sendHttpRequest4UI(httpRequest, callback);
	}

	static {
		// Runs once on class initialization, so calling any static method above first loads aqua;
		// if the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
		// class fails to initialize.
		System.loadLibrary( "aqua" );
	}
}
