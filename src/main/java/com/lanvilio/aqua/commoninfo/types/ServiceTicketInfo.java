/*
 * Wraps a native service ticket record and reads its many fields through commoninfoJNI.
 * Identifiers and names come back as strings, times and remaining resource as longs, and flags as
 * booleans; enum fields are decoded from integer codes with swigToEnum. Only the ticket id can be
 * written. The host and seminar spec sections come back as non-owning wrappers of nested native
 * objects, or as null when the native pointer is zero. As with the other handles, delete and
 * finalize free the native object only when this wrapper owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketInfo: one service ticket of the account.
 */
public class ServiceTicketInfo {
  /**
   * Native address of the ticket. Every accessor passes it along with this, and it becomes zero
   * after delete.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the
   * ownership check and free the native ticket twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The only setter; every other field is read-only from Java.
   */
  public void setServiceTicketId(String value) {
    commoninfoJNI.ServiceTicketInfo_serviceTicketId_set(swigCPtr, this, value);
  }

  public String getServiceTicketId() {
    return commoninfoJNI.ServiceTicketInfo_serviceTicketId_get(swigCPtr, this);
  }

  /**
   * Allocates a new native ticket owned by this wrapper.
   */
  public ServiceTicketInfo() {
    this(commoninfoJNI.new_ServiceTicketInfo(), true);
  }

  public String getServiceTicketNumber() {
    return commoninfoJNI.ServiceTicketInfo_serviceTicketNumber_get(swigCPtr, this);
  }

  public CommercialType getCommercialType() {
    // Enum getters such as this one throw IllegalArgumentException when the native code has no
    // matching constant. An unexpected code therefore surfaces as an exception, not as a default.
    return CommercialType.swigToEnum(commoninfoJNI.ServiceTicketInfo_commercialType_get(swigCPtr, this));
  }

  public GenerateType getGenerateType() {
    return GenerateType.swigToEnum(commoninfoJNI.ServiceTicketInfo_generateType_get(swigCPtr, this));
  }

  public String getTargetId() {
    return commoninfoJNI.ServiceTicketInfo_targetId_get(swigCPtr, this);
  }

  public String getTargetNumber() {
    return commoninfoJNI.ServiceTicketInfo_targetNumber_get(swigCPtr, this);
  }

  public String getTargetName() {
    return commoninfoJNI.ServiceTicketInfo_targetName_get(swigCPtr, this);
  }

  public String getZoneId() {
    return commoninfoJNI.ServiceTicketInfo_zoneId_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.common.types.ServiceOwnership getServiceOwnership() {
    // ServiceOwnership comes from another package but is decoded the same way, through its
    // swigToEnum.
    return com.lanvilio.aqua.common.types.ServiceOwnership.swigToEnum(commoninfoJNI.ServiceTicketInfo_serviceOwnership_get(swigCPtr, this));
  }

  /**
   * Times are returned as raw longs with no conversion here.
   */
  public long getGenerateTime() {
    return commoninfoJNI.ServiceTicketInfo_generateTime_get(swigCPtr, this);
  }

  public long getActivationTime() {
    return commoninfoJNI.ServiceTicketInfo_activationTime_get(swigCPtr, this);
  }

  public long getExpirationTime() {
    return commoninfoJNI.ServiceTicketInfo_expirationTime_get(swigCPtr, this);
  }

  public long getRemainingResource() {
    // Remaining resource is passed through as a plain long; this class fixes no unit for it.
    return commoninfoJNI.ServiceTicketInfo_remainingResource_get(swigCPtr, this);
  }

  public boolean getDueSoon() {
    return commoninfoJNI.ServiceTicketInfo_dueSoon_get(swigCPtr, this);
  }

  public String getRemark() {
    return commoninfoJNI.ServiceTicketInfo_remark_get(swigCPtr, this);
  }

  public PackageType getPackageType() {
    return PackageType.swigToEnum(commoninfoJNI.ServiceTicketInfo_packageType_get(swigCPtr, this));
  }

  public ServicePackageCategory getServicePackageCategory() {
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ServiceTicketInfo_servicePackageCategory_get(swigCPtr, this));
  }

  public String getI18nNameKey() {
    return commoninfoJNI.ServiceTicketInfo_i18nNameKey_get(swigCPtr, this);
  }

  public String getOrderId() {
    return commoninfoJNI.ServiceTicketInfo_orderId_get(swigCPtr, this);
  }

  public String getOrderNo() {
    return commoninfoJNI.ServiceTicketInfo_orderNo_get(swigCPtr, this);
  }

  public String getItemId() {
    return commoninfoJNI.ServiceTicketInfo_itemId_get(swigCPtr, this);
  }

  public String getSkuId() {
    return commoninfoJNI.ServiceTicketInfo_skuId_get(swigCPtr, this);
  }

  public ServiceTicketSpecValuesHost getSpecValuesHost() {
    // Zero means no host spec and yields null. A non-zero pointer gets a wrapper with ownership
    // false, so deleting that wrapper only clears its own pointer and leaves the ticket's memory
    // alone.
    long cPtr = commoninfoJNI.ServiceTicketInfo_specValuesHost_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ServiceTicketSpecValuesHost(cPtr, false);
  }

  public ServiceTicketSpecValuesSeminar getSpecValuesSeminar() {
    // Follows the same rule as the host spec: null for zero, otherwise a non-owning
    // ServiceTicketSpecValuesSeminar wrapper.
    long cPtr = commoninfoJNI.ServiceTicketInfo_specValuesSeminar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ServiceTicketSpecValuesSeminar(cPtr, false);
  }

  public String getCreateReason() {
    return commoninfoJNI.ServiceTicketInfo_createReason_get(swigCPtr, this);
  }

  public String getCreateReasonName() {
    return commoninfoJNI.ServiceTicketInfo_createReasonName_get(swigCPtr, this);
  }

  public String getApplyReason() {
    return commoninfoJNI.ServiceTicketInfo_applyReason_get(swigCPtr, this);
  }

  public String getCheckFailReason() {
    return commoninfoJNI.ServiceTicketInfo_checkFailReason_get(swigCPtr, this);
  }

  public String getCheckFailReasonName() {
    return commoninfoJNI.ServiceTicketInfo_checkFailReasonName_get(swigCPtr, this);
  }

  public String getBindObjectId() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectId_get(swigCPtr, this);
  }

  public String getBindObjectNumber() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectNumber_get(swigCPtr, this);
  }

  public String getBindObjectName() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectName_get(swigCPtr, this);
  }

  public CreatorType getCreatorType() {
    // Decoded like the other enum fields, via CreatorType.swigToEnum.
    return CreatorType.swigToEnum(commoninfoJNI.ServiceTicketInfo_creatorType_get(swigCPtr, this));
  }

  public String getCreatorId() {
    return commoninfoJNI.ServiceTicketInfo_creatorId_get(swigCPtr, this);
  }

  public String getCreatorName() {
    return commoninfoJNI.ServiceTicketInfo_creatorName_get(swigCPtr, this);
  }

  public TicketStatus getTicketStatus() {
    return TicketStatus.swigToEnum(commoninfoJNI.ServiceTicketInfo_ticketStatus_get(swigCPtr, this));
  }

  public TargetSubType getTargetSubType() {
    // TargetSubType knows only 0 (Enterprise) and 1 (Personal); any other code throws
    // IllegalArgumentException.
    return TargetSubType.swigToEnum(commoninfoJNI.ServiceTicketInfo_targetSubType_get(swigCPtr, this));
  }
}
