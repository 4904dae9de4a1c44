/*
 * Carries one service ticket as a serializable bean: every field except the two spec objects has a
 * getter and a setter that store and return the value unchanged, and the two spec objects have
 * setters only. No method validates, copies or derives anything, so the object holds exactly what
 * the code filling it set. A field never set keeps the Java default: null for strings, enums and
 * specs, 0 for the times and remaining resource, and false for dueSoon. The nested enums fix the
 * value sets of the enum fields.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * A service ticket of the account: a package of meeting services (hosts, webinars, rooms, ...)
 * that the enterprise or user holds, with its state, its dates and where it came from.
 */
public class ServiceTicketInfoModel implements Serializable {
    /**
     * Java serialization and Enum.valueOf match enum constants by name, so renaming a constant
     * here breaks reading data written under the old name, while reordering the constants does
     * not.
     */
    public enum CommercialType {
        Regular,
        Probation
    }

    /**
     * How the ticket came into being. Probation here is a separate constant from
     * CommercialType.Probation, and the two fields are set independently, so nothing makes a
     * Probation-generated ticket also Probation commercially.
     */
    public enum GenerateType {
        Probation,
        Order,
        System,
        Present
    }

    /**
     * The ticket's state as stored. No method moves the ticket between these constants or compares
     * it with expirationTime, so Expired is only ever what the filling code set.
     */
    public enum TicketStatus {
        InService,
        Closed,
        Expired,
        NotPass,
        ToAudit
    }

    /**
     * Marks the target named by targetId, targetNumber and targetName as either an enterprise or a
     * person.
     */
    public enum TargetSubType {
        Enterprise,
        Personal
    }

    /**
     * Base or value-added package; this is independent of servicePackageCategory, which says what
     * the package covers.
     */
    public enum PackageType {
        Base,
        ValueAdd
    }

    /**
     * The service a package covers. The set is closed, so a category not declared here cannot be
     * held in servicePackageCategory.
     */
    public enum ServicePackageCategory {
        WeChat,
        Host,
        Pstn,
        Rtmp,
        Teams,
        Webinar,
        ConfPort,
        VirtualConf,
        CloudStorage,
        CloudRegServie,
        ConfRoomDevice,
        TerminalManage,
        HardwareConfPort,
        SoftwareConfPort,
        ThirdPartyTermial
    }

    /**
     * Who created the ticket. creatorId and creatorName go with it, but they are separate strings
     * that nothing checks against the type.
     */
    public enum CreatorType {
        Enterprise,
        System,
        User,
        Administrator,
        Proxy
    }

    /**
     * An id and a number kept apart; both are free strings, and no format is checked here.
     */
    private String serviceTicketId;
    private String serviceTicketNumber;
    private CommercialType commercialType;
    private GenerateType generateType;
    private TicketStatus ticketStatus;
    /**
     * The holder's identity in three separate strings; setting one leaves the other two as they
     * were.
     */
    private String targetId;
    private String targetNumber;
    private String targetName;
    private TargetSubType targetSubType;
    private String zoneId;
    /**
     * Uses the ServiceOwnership enum nested in PartyInfoModel, so a ticket and a party share one
     * set of ownership values.
     */
    private PartyInfoModel.ServiceOwnership serviceOwnership;
    /**
     * Three time points as longs in a unit this class does not fix. Each stays 0 until set, and
     * nothing checks that generateTime, activationTimer and expirationTime come in that order.
     */
    private long generateTime;
    private long activationTimer;
    private long expirationTime;
    /**
     * Stored as given, with no lower bound; nothing here decreases it.
     */
    private long remainingResource;
    /**
     * Stored, not computed: it is not derived from expirationTime, so the two agree only if the
     * code filling the ticket keeps them in step.
     */
    private boolean dueSoon;
    private String remark;
    private PackageType packageType;
    private ServicePackageCategory servicePackageCategory;
    /**
     * Held as a key string; this class does not resolve it to display text.
     */
    private String i18nNameKey;
    /**
     * Order, item and SKU references. They stay null unless set, because nothing here fills them
     * from generateType.
     */
    private String orderId;
    private String orderNo;
    private String itemId;
    private String skuId;
    /**
     * Reason codes and their display names are separate fields, so setting a reason does not set
     * its name. checkFailReason and checkFailReasonName pair the same way.
     */
    private String createReason;
    private String createReasonName;
    private String applyReason;
    private String checkFailReason;
    private String checkFailReasonName;
    /**
     * The object the ticket is bound to, as id, number and name strings, each set on its own.
     */
    private String bindObjectId;
    private String bindObjectNumber;
    private String bindObjectName;
    private CreatorType creatorType;
    private String creatorId;
    private String creatorName;

    public String getServiceTicketId() {
        return serviceTicketId;
    }

    public void setServiceTicketId(String serviceTicketId) {
        this.serviceTicketId = serviceTicketId;
    }

    public String getServiceTicketNumber() {
        return serviceTicketNumber;
    }

    public void setServiceTicketNumber(String serviceTicketNumber) {
        this.serviceTicketNumber = serviceTicketNumber;
    }

    public CommercialType getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(CommercialType commercialType) {
        this.commercialType = commercialType;
    }

    public GenerateType getGenerateType() {
        return generateType;
    }

    public void setGenerateType(GenerateType generateType) {
        this.generateType = generateType;
    }

    public TicketStatus getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(TicketStatus ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public TargetSubType getTargetSubType() {
        return targetSubType;
    }

    public void setTargetSubType(TargetSubType targetSubType) {
        this.targetSubType = targetSubType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public PartyInfoModel.ServiceOwnership getServiceOwnership() {
        return serviceOwnership;
    }

    public void setServiceOwnership(PartyInfoModel.ServiceOwnership serviceOwnership) {
        this.serviceOwnership = serviceOwnership;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public long getActivationTimer() {
        return activationTimer;
    }

    public void setActivationTimer(long activationTimer) {
        this.activationTimer = activationTimer;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public long getRemainingResource() {
        return remainingResource;
    }

    public void setRemainingResource(long remainingResource) {
        this.remainingResource = remainingResource;
    }

    public boolean isDueSoon() {
        return dueSoon;
    }

    public void setDueSoon(boolean dueSoon) {
        this.dueSoon = dueSoon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public ServicePackageCategory getServicePackageCategory() {
        return servicePackageCategory;
    }

    public void setServicePackageCategory(ServicePackageCategory servicePackageCategory) {
        this.servicePackageCategory = servicePackageCategory;
    }

    public String getI18nNameKey() {
        return i18nNameKey;
    }

    public void setI18nNameKey(String i18nNameKey) {
        this.i18nNameKey = i18nNameKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCreateReason() {
        return createReason;
    }

    public void setCreateReason(String createReason) {
        this.createReason = createReason;
    }

    public String getCreateReasonName() {
        return createReasonName;
    }

    public void setCreateReasonName(String createReasonName) {
        this.createReasonName = createReasonName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public String getCheckFailReasonName() {
        return checkFailReasonName;
    }

    public void setCheckFailReasonName(String checkFailReasonName) {
        this.checkFailReasonName = checkFailReasonName;
    }

    public String getBindObjectId() {
        return bindObjectId;
    }

    public void setBindObjectId(String bindObjectId) {
        this.bindObjectId = bindObjectId;
    }

    public String getBindObjectNumber() {
        return bindObjectNumber;
    }

    public void setBindObjectNumber(String bindObjectNumber) {
        this.bindObjectNumber = bindObjectNumber;
    }

    public String getBindObjectName() {
        return bindObjectName;
    }

    public void setBindObjectName(String bindObjectName) {
        this.bindObjectName = bindObjectName;
    }

    public CreatorType getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(CreatorType creatorType) {
        this.creatorType = creatorType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Reached only through the setters below. Both spec types are Serializable, so Java
     * serialization writes them with the ticket. Nothing links either spec to
     * servicePackageCategory, so a ticket may carry both, one or neither.
     */
    private ServiceTicketSpecValuesHostModel specValuesHost;
    private ServiceTicketSpecValuesSeminarModel specValuesSeminar;

    public void setSpecValuesHost(ServiceTicketSpecValuesHostModel specValuesHost) {
        this.specValuesHost = specValuesHost;
    }

    public void setSpecValuesSeminar(ServiceTicketSpecValuesSeminarModel specValuesSeminar) {
        this.specValuesSeminar = specValuesSeminar;
    }
}
