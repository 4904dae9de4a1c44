package com.lanvilio.vc.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvilio.vc.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12603471;
  public static final String VERSION_NAME = "3.5.19";
  // Fields from build type: release
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
  public static final String CHANNEL = "";
  public static final Integer SHARE_QQ_ENBALE = 1;
  public static final Integer LOGIN_WX_ENBALE = 1;
  public static final Integer SHARE_WX_ENABLE = 1;
  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APP_ID";
  public static final String YTMS_SERVER = "https://ytms-scheduler.vc-cloud.example";
  public static final String LOGIN_SERVER = "vc-cloud.example";
  public static final Integer SHOW_ENTERPRISE_RESOURCE = 1;
  public static final Integer SHOW_VIDEO_SERVICE = 1;
  public static final Integer SHOW_TELEPHONE_SERVICE = 1;
  public static final Integer SHOW_HELP_CENTER = 1;
  public static final Integer SHOW_EXPERIENCE_HALL = 1;
  public static final Integer SHOW_APP_PROMOTE = 1;
  public static final Integer SHOW_USER_AGREEMENT = 1;
  public static final Integer SHOW_POLICY = 1;
  public static final Integer SHOW_COPY_RIGHT = 1;
  public static final String YTMS_VERSION = "3.5.19";
  public static final String LOCATION = "cn";
  public static final String CUSTOM_ID = "";
}
