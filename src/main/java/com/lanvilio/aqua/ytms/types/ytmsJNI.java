package com.lanvilio.aqua.ytms.types;

/**
 * Native entry points of the ytms types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class ytmsJNI {
  public final static native void delete_BannerInfo(long jarg1);
  public final static native void BannerInfo_detailId_set(long jarg1, BannerInfo jarg1_, String jarg2);
  public final static native String BannerInfo_detailId_get(long jarg1, BannerInfo jarg1_);
  public final static native void BannerInfo_vcdMessageImageUrl_set(long jarg1, BannerInfo jarg1_, String jarg2);
  public final static native String BannerInfo_vcdMessageImageUrl_get(long jarg1, BannerInfo jarg1_);
  public final static native void BannerInfo_vcdMessageLink_set(long jarg1, BannerInfo jarg1_, String jarg2);
  public final static native String BannerInfo_vcdMessageLink_get(long jarg1, BannerInfo jarg1_);
  public final static native void BannerInfo_vcmMessageImageUrl_set(long jarg1, BannerInfo jarg1_, String jarg2);
  public final static native String BannerInfo_vcmMessageImageUrl_get(long jarg1, BannerInfo jarg1_);
  public final static native void BannerInfo_vcmMessageLink_set(long jarg1, BannerInfo jarg1_, String jarg2);
  public final static native String BannerInfo_vcmMessageLink_get(long jarg1, BannerInfo jarg1_);
  public final static native long new_BannerInfo();
  public final static native void delete_BannerMessageList(long jarg1);
  public final static native void BannerMessageList_messageId_set(long jarg1, BannerMessageList jarg1_, String jarg2);
  public final static native String BannerMessageList_messageId_get(long jarg1, BannerMessageList jarg1_);
  public final static native void BannerMessageList_displayType_set(long jarg1, BannerMessageList jarg1_, String jarg2);
  public final static native String BannerMessageList_displayType_get(long jarg1, BannerMessageList jarg1_);
  public final static native long new_BannerMessageList();
  public final static native void delete_StaticMessageList(long jarg1);
  public final static native long new_StaticMessageList();
  public final static native void delete_TextInfo(long jarg1);
  public final static native void TextInfo_text_set(long jarg1, TextInfo jarg1_, String jarg2);
  public final static native String TextInfo_text_get(long jarg1, TextInfo jarg1_);
  public final static native void TextInfo_link_set(long jarg1, TextInfo jarg1_, String jarg2);
  public final static native String TextInfo_link_get(long jarg1, TextInfo jarg1_);
  public final static native long new_TextInfo();
  public final static native void delete_TextMessageList(long jarg1);
  public final static native void TextMessageList_messageId_set(long jarg1, TextMessageList jarg1_, String jarg2);
  public final static native String TextMessageList_messageId_get(long jarg1, TextMessageList jarg1_);
  public final static native void TextMessageList_displayType_set(long jarg1, TextMessageList jarg1_, String jarg2);
  public final static native String TextMessageList_displayType_get(long jarg1, TextMessageList jarg1_);
  public final static native void TextMessageList_enUs_set(long jarg1, TextMessageList jarg1_, long jarg2, TextInfo jarg2_);
  public final static native long TextMessageList_enUs_get(long jarg1, TextMessageList jarg1_);
  public final static native void TextMessageList_zhCn_set(long jarg1, TextMessageList jarg1_, long jarg2, TextInfo jarg2_);
  public final static native long TextMessageList_zhCn_get(long jarg1, TextMessageList jarg1_);
  public final static native long new_TextMessageList();
}
