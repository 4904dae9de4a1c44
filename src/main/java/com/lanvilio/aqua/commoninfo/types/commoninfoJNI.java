package com.lanvilio.aqua.commoninfo.types;

/**
 * Native entry points of the commoninfo bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class commoninfoJNI {
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallback(long jarg1, CommonInfoVectorInterpretationLanguagesCallbackClass jarg2, int jarg3, String jarg4, long jarg5, ListInterpretationLanguages jarg6);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallbackSwigExplicitCommonInfoVectorInterpretationLanguagesCallbackClass(long jarg1, CommonInfoVectorInterpretationLanguagesCallbackClass jarg2, int jarg3, String jarg4, long jarg5, ListInterpretationLanguages jarg6);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(CommonInfoVectorInterpretationLanguagesCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_director_connect(CommonInfoVectorInterpretationLanguagesCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean EnterpriseConferenceConfig_enableEnterpriseThirdParty_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableEnterpriseThirdParty_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native boolean EnterpriseConferenceConfig_enableInterpretationAbility_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableInterpretationAbility_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native boolean EnterpriseConferenceConfig_enableInterpretationForceLock_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableInterpretationForceLock_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native boolean EnterpriseConferenceConfig_enableInterpretation_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableInterpretation_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native boolean EnterpriseConferenceConfig_enableOnPremiseRecord_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableOnPremiseRecord_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native boolean EnterpriseConferenceConfig_enableSelfView_get(long jarg1, EnterpriseConferenceConfig jarg2);
  public final static native void EnterpriseConferenceConfig_enableSelfView_set(long jarg1, EnterpriseConferenceConfig jarg2, boolean jarg3);
  public final static native String InterpretationLanguages_code_get(long jarg1, InterpretationLanguages jarg2);
  public final static native void InterpretationLanguages_code_set(long jarg1, InterpretationLanguages jarg2, String jarg3);
  public final static native String InterpretationLanguages_defaultName_get(long jarg1, InterpretationLanguages jarg2);
  public final static native void InterpretationLanguages_defaultName_set(long jarg1, InterpretationLanguages jarg2, String jarg3);
  public final static native int InterpretationLanguages_id_get(long jarg1, InterpretationLanguages jarg2);
  public final static native void InterpretationLanguages_id_set(long jarg1, InterpretationLanguages jarg2, int jarg3);
  public final static native long ListInterpretationLanguages_capacity(long jarg1, ListInterpretationLanguages jarg2);
  public final static native void ListInterpretationLanguages_clear(long jarg1, ListInterpretationLanguages jarg2);
  public final static native void ListInterpretationLanguages_doAdd__SWIG_0(long jarg1, ListInterpretationLanguages jarg2, long jarg3, InterpretationLanguages jarg4);
  public final static native void ListInterpretationLanguages_doAdd__SWIG_1(long jarg1, ListInterpretationLanguages jarg2, int jarg3, long jarg4, InterpretationLanguages jarg5);
  public final static native long ListInterpretationLanguages_doGet(long jarg1, ListInterpretationLanguages jarg2, int jarg3);
  public final static native long ListInterpretationLanguages_doRemove(long jarg1, ListInterpretationLanguages jarg2, int jarg3);
  public final static native void ListInterpretationLanguages_doRemoveRange(long jarg1, ListInterpretationLanguages jarg2, int jarg3, int jarg4);
  public final static native long ListInterpretationLanguages_doSet(long jarg1, ListInterpretationLanguages jarg2, int jarg3, long jarg4, InterpretationLanguages jarg5);
  public final static native int ListInterpretationLanguages_doSize(long jarg1, ListInterpretationLanguages jarg2);
  public final static native boolean ListInterpretationLanguages_isEmpty(long jarg1, ListInterpretationLanguages jarg2);
  public final static native void ListInterpretationLanguages_reserve(long jarg1, ListInterpretationLanguages jarg2, long jarg3);
  public final static native void delete_CommonInfoVectorInterpretationLanguagesCallbackClass(long jarg1);
  public final static native void delete_EnterpriseConferenceConfig(long jarg1);
  public final static native void delete_InterpretationLanguages(long jarg1);
  public final static native void delete_ListInterpretationLanguages(long jarg1);
  public final static native long new_CommonInfoVectorInterpretationLanguagesCallbackClass();
  public final static native long new_EnterpriseConferenceConfig();
  public final static native long new_InterpretationLanguages();
  public final static native long new_ListInterpretationLanguages__SWIG_0();
  public final static native long new_ListInterpretationLanguages__SWIG_1(long jarg1, ListInterpretationLanguages jarg2);
  public final static native long new_ListInterpretationLanguages__SWIG_2(int jarg1, long jarg2, InterpretationLanguages jarg3);
  public final static native void delete_HttpRequestParam4UI(long jarg1);
  public final static native long new_HttpRequestParam4UI();
  public final static native long new_ListServicePackageCategory__SWIG_0();
  public final static native long new_ListServicePackageCategory__SWIG_1(long jarg1, ListServicePackageCategory jarg1_);
  public final static native long new_ListServicePackageCategory__SWIG_2(int jarg1, int jarg2);
  public final static native long ListServicePackageCategory_capacity(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void ListServicePackageCategory_reserve(long jarg1, ListServicePackageCategory jarg1_, long jarg2);
  public final static native boolean ListServicePackageCategory_isEmpty(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void ListServicePackageCategory_clear(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void ListServicePackageCategory_doAdd__SWIG_0(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  public final static native void ListServicePackageCategory_doAdd__SWIG_1(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native int ListServicePackageCategory_doGet(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  public final static native int ListServicePackageCategory_doRemove(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  public final static native void ListServicePackageCategory_doRemoveRange(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native int ListServicePackageCategory_doSet(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native int ListServicePackageCategory_doSize(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void delete_ListServicePackageCategory(long jarg1);
}
