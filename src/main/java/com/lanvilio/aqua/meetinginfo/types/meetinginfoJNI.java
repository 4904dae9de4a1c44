package com.lanvilio.aqua.meetinginfo.types;

/**
 * Native entry points of the meetinginfo bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetinginfoJNI {
  public final static native int EnterpriseInterpretationLanguageResponse_bizCode_get(long jarg1, EnterpriseInterpretationLanguageResponse jarg2);
  public final static native void EnterpriseInterpretationLanguageResponse_bizCode_set(long jarg1, EnterpriseInterpretationLanguageResponse jarg2, int jarg3);
  public final static native long EnterpriseInterpretationLanguageResponse_data_get(long jarg1, EnterpriseInterpretationLanguageResponse jarg2);
  public final static native void EnterpriseInterpretationLanguageResponse_data_set(long jarg1, EnterpriseInterpretationLanguageResponse jarg2, long jarg3, ListEnterpriseInterpretationLanguage jarg4);
  public final static native String EnterpriseInterpretationLanguageResponse_message_get(long jarg1, EnterpriseInterpretationLanguageResponse jarg2);
  public final static native void EnterpriseInterpretationLanguageResponse_message_set(long jarg1, EnterpriseInterpretationLanguageResponse jarg2, String jarg3);
  public final static native String EnterpriseInterpretationLanguage_code_get(long jarg1, EnterpriseInterpretationLanguage jarg2);
  public final static native void EnterpriseInterpretationLanguage_code_set(long jarg1, EnterpriseInterpretationLanguage jarg2, String jarg3);
  public final static native String EnterpriseInterpretationLanguage_defaultName_get(long jarg1, EnterpriseInterpretationLanguage jarg2);
  public final static native void EnterpriseInterpretationLanguage_defaultName_set(long jarg1, EnterpriseInterpretationLanguage jarg2, String jarg3);
  public final static native int EnterpriseInterpretationLanguage_id_get(long jarg1, EnterpriseInterpretationLanguage jarg2);
  public final static native void EnterpriseInterpretationLanguage_id_set(long jarg1, EnterpriseInterpretationLanguage jarg2, int jarg3);
  public final static native long ListEnterpriseInterpretationLanguage_capacity(long jarg1, ListEnterpriseInterpretationLanguage jarg2);
  public final static native void ListEnterpriseInterpretationLanguage_clear(long jarg1, ListEnterpriseInterpretationLanguage jarg2);
  public final static native void ListEnterpriseInterpretationLanguage_doAdd__SWIG_0(long jarg1, ListEnterpriseInterpretationLanguage jarg2, long jarg3, EnterpriseInterpretationLanguage jarg4);
  public final static native void ListEnterpriseInterpretationLanguage_doAdd__SWIG_1(long jarg1, ListEnterpriseInterpretationLanguage jarg2, int jarg3, long jarg4, EnterpriseInterpretationLanguage jarg5);
  public final static native long ListEnterpriseInterpretationLanguage_doGet(long jarg1, ListEnterpriseInterpretationLanguage jarg2, int jarg3);
  public final static native long ListEnterpriseInterpretationLanguage_doRemove(long jarg1, ListEnterpriseInterpretationLanguage jarg2, int jarg3);
  public final static native void ListEnterpriseInterpretationLanguage_doRemoveRange(long jarg1, ListEnterpriseInterpretationLanguage jarg2, int jarg3, int jarg4);
  public final static native long ListEnterpriseInterpretationLanguage_doSet(long jarg1, ListEnterpriseInterpretationLanguage jarg2, int jarg3, long jarg4, EnterpriseInterpretationLanguage jarg5);
  public final static native int ListEnterpriseInterpretationLanguage_doSize(long jarg1, ListEnterpriseInterpretationLanguage jarg2);
  public final static native boolean ListEnterpriseInterpretationLanguage_isEmpty(long jarg1, ListEnterpriseInterpretationLanguage jarg2);
  public final static native void ListEnterpriseInterpretationLanguage_reserve(long jarg1, ListEnterpriseInterpretationLanguage jarg2, long jarg3);
  public final static native void delete_EnterpriseInterpretationLanguage(long jarg1);
  public final static native void delete_EnterpriseInterpretationLanguageResponse(long jarg1);
  public final static native void delete_ListEnterpriseInterpretationLanguage(long jarg1);
  public final static native long new_EnterpriseInterpretationLanguage();
  public final static native long new_EnterpriseInterpretationLanguageResponse();
  public final static native long new_ListEnterpriseInterpretationLanguage__SWIG_0();
  public final static native long new_ListEnterpriseInterpretationLanguage__SWIG_1(long jarg1, ListEnterpriseInterpretationLanguage jarg2);
  public final static native long new_ListEnterpriseInterpretationLanguage__SWIG_2(int jarg1, long jarg2, EnterpriseInterpretationLanguage jarg3);
}
