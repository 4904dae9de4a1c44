/*
 * Declares the native functions behind the meetingrecord wrappers, grouped per type: a delete
 * taking only the address, a setter and getter per field, and a new returning a fresh address.
 * Wrappers call new in their no-argument constructors and call delete only when they own the
 * object. Getters for nested records return an address that the wrapper maps to null when 0, or
 * else wraps without ownership. The state and type getters at the end return plain int codes that
 * callers convert with swigToEnum.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Native entry points of the meetingrecord types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetingrecordJNI {
  /**
   * Takes only the address, with no wrapper, since the wrapper's delete calls it and then clears
   * its own address.
   */
  public final static native void delete_RecordOperator(long jarg1);
  /**
   * Primitive fields cross directly as Java int or boolean.
   */
  public final static native void RecordOperator_userId_set(long jarg1, RecordOperator jarg1_, int jarg2);
  public final static native int RecordOperator_userId_get(long jarg1, RecordOperator jarg1_);
  /**
   * Returns the address of a new native object; the calling constructor wraps it with ownership
   * true.
   */
  public final static native long new_RecordOperator();
  public final static native void delete_ReconnectingInfo(long jarg1);
  public final static native void ReconnectingInfo_mainIsReconnecting_set(long jarg1, ReconnectingInfo jarg1_, boolean jarg2);
  public final static native boolean ReconnectingInfo_mainIsReconnecting_get(long jarg1, ReconnectingInfo jarg1_);
  public final static native void ReconnectingInfo_multiIsReconnecting_set(long jarg1, ReconnectingInfo jarg1_, boolean jarg2);
  public final static native boolean ReconnectingInfo_multiIsReconnecting_get(long jarg1, ReconnectingInfo jarg1_);
  public final static native long new_ReconnectingInfo();
  public final static native void delete_ResultInfo(long jarg1);
  public final static native void ResultInfo_bizCode_set(long jarg1, ResultInfo jarg1_, int jarg2);
  public final static native int ResultInfo_bizCode_get(long jarg1, ResultInfo jarg1_);
  /**
   * Strings cross as java.lang.String in both directions.
   */
  public final static native void ResultInfo_message_set(long jarg1, ResultInfo jarg1_, String jarg2);
  public final static native String ResultInfo_message_get(long jarg1, ResultInfo jarg1_);
  public final static native long new_ResultInfo();
  public final static native void delete_RecordResultInfo(long jarg1);
  /**
   * Nested-record setters take the target and the value, each as an address plus a wrapper; a null
   * value arrives as address 0.
   */
  public final static native void RecordResultInfo_mainResultInfo_set(long jarg1, RecordResultInfo jarg1_, long jarg2, ResultInfo jarg2_);
  /**
   * Returns the nested record's address, or 0, which the wrapper turns into null.
   */
  public final static native long RecordResultInfo_mainResultInfo_get(long jarg1, RecordResultInfo jarg1_);
  public final static native void RecordResultInfo_multiResultInfo_set(long jarg1, RecordResultInfo jarg1_, long jarg2, ResultInfo jarg2_);
  public final static native long RecordResultInfo_multiResultInfo_get(long jarg1, RecordResultInfo jarg1_);
  public final static native long new_RecordResultInfo();
  /**
   * PolymericRecordState's group has three nested-record pairs and one boolean pair; its type and
   * state getters follow at the end.
   */
  public final static native void delete_PolymericRecordState(long jarg1);
  public final static native void PolymericRecordState_recordOperator_set(long jarg1, PolymericRecordState jarg1_, long jarg2, RecordOperator jarg2_);
  public final static native long PolymericRecordState_recordOperator_get(long jarg1, PolymericRecordState jarg1_);
  public final static native void PolymericRecordState_allowOperate_set(long jarg1, PolymericRecordState jarg1_, boolean jarg2);
  public final static native boolean PolymericRecordState_allowOperate_get(long jarg1, PolymericRecordState jarg1_);
  public final static native void PolymericRecordState_reconnectingInfo_set(long jarg1, PolymericRecordState jarg1_, long jarg2, ReconnectingInfo jarg2_);
  public final static native long PolymericRecordState_reconnectingInfo_get(long jarg1, PolymericRecordState jarg1_);
  public final static native void PolymericRecordState_recordResultInfo_set(long jarg1, PolymericRecordState jarg1_, long jarg2, RecordResultInfo jarg2_);
  public final static native long PolymericRecordState_recordResultInfo_get(long jarg1, PolymericRecordState jarg1_);
  public final static native long new_PolymericRecordState();
  public final static native void delete_BackupRecordInfo(long jarg1);
  public final static native void BackupRecordInfo_resultInfo_set(long jarg1, BackupRecordInfo jarg1_, long jarg2, ResultInfo jarg2_);
  public final static native long BackupRecordInfo_resultInfo_get(long jarg1, BackupRecordInfo jarg1_);
  public final static native void BackupRecordInfo_isReconnecting_set(long jarg1, BackupRecordInfo jarg1_, boolean jarg2);
  public final static native boolean BackupRecordInfo_isReconnecting_get(long jarg1, BackupRecordInfo jarg1_);
  public final static native long new_BackupRecordInfo();
  /**
   * RecordInfo's group nests RecordOperator, ResultInfo and BackupRecordInfo; its state getter
   * follows at the end.
   */
  public final static native void delete_RecordInfo(long jarg1);
  public final static native void RecordInfo_recordOperator_set(long jarg1, RecordInfo jarg1_, long jarg2, RecordOperator jarg2_);
  public final static native long RecordInfo_recordOperator_get(long jarg1, RecordInfo jarg1_);
  public final static native void RecordInfo_resultInfo_set(long jarg1, RecordInfo jarg1_, long jarg2, ResultInfo jarg2_);
  public final static native long RecordInfo_resultInfo_get(long jarg1, RecordInfo jarg1_);
  public final static native void RecordInfo_isReconnecting_set(long jarg1, RecordInfo jarg1_, boolean jarg2);
  public final static native boolean RecordInfo_isReconnecting_get(long jarg1, RecordInfo jarg1_);
  public final static native void RecordInfo_backupRecordInfo_set(long jarg1, RecordInfo jarg1_, long jarg2, BackupRecordInfo jarg2_);
  public final static native long RecordInfo_backupRecordInfo_get(long jarg1, RecordInfo jarg1_);
  public final static native long new_RecordInfo();
  /**
   * These three return raw enum codes and have no setters; PolymericRecordState maps them with
   * RecordType and RecordState, and RecordInfo with RecordState.
   */
  public final static native int PolymericRecordState_type_get(long jarg1, PolymericRecordState jarg1_);
  public final static native int PolymericRecordState_state_get(long jarg1, PolymericRecordState jarg1_);
  public final static native int RecordInfo_state_get(long jarg1, RecordInfo jarg1_);
}
