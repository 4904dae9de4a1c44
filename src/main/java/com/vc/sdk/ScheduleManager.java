/*
 * Exposes scheduling operations (plans, conflicts, rooms, service abilities, personal and paged
 * VMR data, connect, disconnect and sync) as an abstract Java API whose only shown implementation
 * forwards each call to native code. The static factory calls a native method in CppProxy that
 * returns the instance, and the proxy keeps a native handle that every forwarding method passes as
 * its first argument. The handle is released at most once, either by an explicit
 * `_djinni_private_destroy` call or by `finalize` when the object is collected. Callers should
 * finish using a proxy before destroying it, because the forwarding methods pass the stored handle
 * without checking the destroyed flag.
 */
package com.vc.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract contract for callers; code written against it does not depend on the native-backed
 * CppProxy, which is the only subclass shown here.
 */
public abstract class ScheduleManager {
    public abstract void addObserver(ScheduleObserver listener);

    public abstract int addSchedulePlan(SchedulePlanInfo plan);

    /**
     * The numbered and unnumbered variants of add and edit take the same inputs; on the Java side
     * they differ only in return type (an int or a response object), and each goes to its own
     * native method.
     */
    public abstract ScheduleEditResponse addSchedulePlan2(SchedulePlanInfo plan);

    public abstract ScheduleConflictResponse checkConflict(SchedulePlanInfo plan);

    public abstract ScheduleResult connect(long appId, long corpId, String openId);

    public abstract int deleteConference(String vmrId);

    public abstract int deleteSerialSchedulePlan(String plan_id);

    /**
     * A single occurrence is selected by plan_id together with start_time, whereas the serial
     * variant takes plan_id alone.
     */
    public abstract int deleteSingleSchedulePlan(String plan_id, long start_time);

    public abstract ScheduleResult disconnect();

    public abstract int editSerialSchedulePlan(String plan_id, SchedulePlanInfo plan);

    public abstract ScheduleEditResponse editSerialSchedulePlan2(String plan_id, SchedulePlanInfo plan);

    public abstract int editSingleSchedulePlan(String plan_id, long start_time, SchedulePlanInfo plan);

    public abstract ScheduleEditResponse editSingleSchedulePlan2(String plan_id, long start_time, SchedulePlanInfo plan);

    public abstract ArrayList<String> parseConflictRoomInfo(String content);

    public abstract ArrayList<String> parseUnfitRoomInfo(String content);

    public abstract void removeObserver(ScheduleObserver observer);

    public abstract String getMeetingRoomSelectUrl(RoomSelectInfo selectInfo);

    public abstract String getMeetingRoomSelectUrl2();

    public abstract ScheduleEnterpriseConfig getEnterpriseConfig();

    public abstract ScheduleServiceResponse getServiceAbility(ArrayList<ScheduleServiceAbility> abilities);

    public abstract SchedulePlanConfig getScheduleConfig();

    public abstract ArrayList<ScheduleItem> getScheduleByPlanId(String planId);

    public abstract SchedulePersonalVmr getPersonalVmr();

    public abstract ArrayList<ScheduleItem> getScheduleList();

    public abstract ScheduleVmrDetailInfo getVmrDetailInfo(String entity, String vmrId);

    public abstract ArrayList<ScheduleItem> getScheduleListRange(long start_time, long end_time);

    public abstract ScheduleVmrPagedList getVmrPagedList(ScheduleItemProfile filter, long pageIndex, long pageNo, boolean ordered);

    public abstract ScheduleResult sync(long nonce);
    /**
     * Construction happens in native code: this delegates to the static native factory in
     * CppProxy, and no shown Java code calls the proxy's private constructor.
     */
    public static ScheduleManager createScheduleManager() {
        return CppProxy.createScheduleManager();
    }

    public static final class CppProxy extends ScheduleManager {
        /**
         * Guards the single release of the native object; an AtomicBoolean is used because an
         * explicit destroy and the finalizer may run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque handle to the native object, fixed for the proxy's lifetime and passed unchanged
         * to every native_ method and to nativeDestroy.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // Rejects a zero handle, so every constructed proxy carries a nonzero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object behind the handle; it is reached only through
         * `_djinni_private_destroy`, which ensures it runs at most once per proxy.
         */
        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet(true) returns the previous value, so only the first caller sees false and
            // frees the handle. For example, if this method is called explicitly and then again
            // from finalize, the first call gets false and destroys, and the second gets true and
            // does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when no explicit destroy happened; the garbage collector decides when
         * this runs, so the native object can outlive its last Java reference for an unspecified
         * time.
         */
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each override from here to the end follows one pattern: it passes nativeRef followed by
         * its own arguments, in the same order, to the matching private native method and returns
         * that result unchanged, with no Java-side validation or conversion.
         */
        @Override
        public void addObserver(ScheduleObserver listener)
        {
            native_addObserver(this.nativeRef, listener);
        }
        private native void native_addObserver(long _nativeRef, ScheduleObserver listener);

        @Override
        public int addSchedulePlan(SchedulePlanInfo plan)
        {
            return native_addSchedulePlan(this.nativeRef, plan);
        }
        private native int native_addSchedulePlan(long _nativeRef, SchedulePlanInfo plan);

        @Override
        public ScheduleEditResponse addSchedulePlan2(SchedulePlanInfo plan)
        {
            return native_addSchedulePlan2(this.nativeRef, plan);
        }
        private native ScheduleEditResponse native_addSchedulePlan2(long _nativeRef, SchedulePlanInfo plan);

        @Override
        public ScheduleConflictResponse checkConflict(SchedulePlanInfo plan)
        {
            return native_checkConflict(this.nativeRef, plan);
        }
        private native ScheduleConflictResponse native_checkConflict(long _nativeRef, SchedulePlanInfo plan);

        /**
         * appId, corpId and openId go to native code as given; the returned ScheduleResult comes
         * straight from the native call.
         */
        @Override
        public ScheduleResult connect(long appId, long corpId, String openId)
        {
            return native_connect(this.nativeRef, appId, corpId, openId);
        }
        private native ScheduleResult native_connect(long _nativeRef, long appId, long corpId, String openId);

        @Override
        public int deleteConference(String vmrId)
        {
            return native_deleteConference(this.nativeRef, vmrId);
        }
        private native int native_deleteConference(long _nativeRef, String vmrId);

        @Override
        public int deleteSerialSchedulePlan(String plan_id)
        {
            return native_deleteSerialSchedulePlan(this.nativeRef, plan_id);
        }
        private native int native_deleteSerialSchedulePlan(long _nativeRef, String plan_id);

        @Override
        public int deleteSingleSchedulePlan(String plan_id, long start_time)
        {
            return native_deleteSingleSchedulePlan(this.nativeRef, plan_id, start_time);
        }
        private native int native_deleteSingleSchedulePlan(long _nativeRef, String plan_id, long start_time);

        @Override
        public ScheduleResult disconnect()
        {
            return native_disconnect(this.nativeRef);
        }
        private native ScheduleResult native_disconnect(long _nativeRef);

        @Override
        public int editSerialSchedulePlan(String plan_id, SchedulePlanInfo plan)
        {
            return native_editSerialSchedulePlan(this.nativeRef, plan_id, plan);
        }
        private native int native_editSerialSchedulePlan(long _nativeRef, String plan_id, SchedulePlanInfo plan);

        @Override
        public ScheduleEditResponse editSerialSchedulePlan2(String plan_id, SchedulePlanInfo plan)
        {
            return native_editSerialSchedulePlan2(this.nativeRef, plan_id, plan);
        }
        private native ScheduleEditResponse native_editSerialSchedulePlan2(long _nativeRef, String plan_id, SchedulePlanInfo plan);

        @Override
        public int editSingleSchedulePlan(String plan_id, long start_time, SchedulePlanInfo plan)
        {
            return native_editSingleSchedulePlan(this.nativeRef, plan_id, start_time, plan);
        }
        private native int native_editSingleSchedulePlan(long _nativeRef, String plan_id, long start_time, SchedulePlanInfo plan);

        @Override
        public ScheduleEditResponse editSingleSchedulePlan2(String plan_id, long start_time, SchedulePlanInfo plan)
        {
            return native_editSingleSchedulePlan2(this.nativeRef, plan_id, start_time, plan);
        }
        private native ScheduleEditResponse native_editSingleSchedulePlan2(long _nativeRef, String plan_id, long start_time, SchedulePlanInfo plan);

        /**
         * The content string is handed to native code for parsing, and the list it builds is
         * returned directly; this method does no parsing itself.
         */
        @Override
        public ArrayList<String> parseConflictRoomInfo(String content)
        {
            return native_parseConflictRoomInfo(this.nativeRef, content);
        }
        private native ArrayList<String> native_parseConflictRoomInfo(long _nativeRef, String content);

        @Override
        public ArrayList<String> parseUnfitRoomInfo(String content)
        {
            return native_parseUnfitRoomInfo(this.nativeRef, content);
        }
        private native ArrayList<String> native_parseUnfitRoomInfo(long _nativeRef, String content);

        @Override
        public void removeObserver(ScheduleObserver listener)
        {
            native_removeObserver(this.nativeRef, listener);
        }
        private native void native_removeObserver(long _nativeRef, ScheduleObserver listener);

        @Override
        public String getMeetingRoomSelectUrl(RoomSelectInfo selectInfo)
        {
            return native_getMeetingRoomSelectUrl(this.nativeRef, selectInfo);
        }
        private native String native_getMeetingRoomSelectUrl(long _nativeRef, RoomSelectInfo selectInfo);

        @Override
        public String getMeetingRoomSelectUrl2()
        {
            return native_getMeetingRoomSelectUrl2(this.nativeRef);
        }
        private native String native_getMeetingRoomSelectUrl2(long _nativeRef);

        @Override
        public ScheduleEnterpriseConfig getEnterpriseConfig()
        {
            return native_getEnterpriseConfig(this.nativeRef);
        }
        private native ScheduleEnterpriseConfig native_getEnterpriseConfig(long _nativeRef);

        /**
         * The caller's ArrayList of abilities is passed as it is to the native call together with
         * the handle.
         */
        @Override
        public ScheduleServiceResponse getServiceAbility(ArrayList<ScheduleServiceAbility> abilities)
        {
            return native_getServiceAbility(this.nativeRef, abilities);
        }
        private native ScheduleServiceResponse native_getServiceAbility(long _nativeRef, ArrayList<ScheduleServiceAbility> abilities);

        @Override
        public SchedulePlanConfig getScheduleConfig()
        {
            return native_getScheduleConfig(this.nativeRef);
        }
        private native SchedulePlanConfig native_getScheduleConfig(long _nativeRef);

        @Override
        public ArrayList<ScheduleItem> getScheduleByPlanId(String planId)
        {
            return native_getScheduleByPlanId(this.nativeRef, planId);
        }
        private native ArrayList<ScheduleItem> native_getScheduleByPlanId(long _nativeRef, String planId);

        @Override
        public SchedulePersonalVmr getPersonalVmr()
        {
            return native_getPersonalVmr(this.nativeRef);
        }
        private native SchedulePersonalVmr native_getPersonalVmr(long _nativeRef);

        @Override
        public ArrayList<ScheduleItem> getScheduleList()
        {
            return native_getScheduleList(this.nativeRef);
        }
        private native ArrayList<ScheduleItem> native_getScheduleList(long _nativeRef);

        @Override
        public ScheduleVmrDetailInfo getVmrDetailInfo(String entity, String vmrId)
        {
            return native_getVmrDetailInfo(this.nativeRef, entity, vmrId);
        }
        private native ScheduleVmrDetailInfo native_getVmrDetailInfo(long _nativeRef, String entity, String vmrId);

        /**
         * The range bounds go through unchanged; any ordering or validation of start_time against
         * end_time is left to native code.
         */
        @Override
        public ArrayList<ScheduleItem> getScheduleListRange(long start_time, long end_time)
        {
            return native_getScheduleListRange(this.nativeRef, start_time, end_time);
        }
        private native ArrayList<ScheduleItem> native_getScheduleListRange(long _nativeRef, long start_time, long end_time);

        /**
         * All four paging and filter arguments, including the ordered flag, are forwarded without
         * adjustment.
         */
        @Override
        public ScheduleVmrPagedList getVmrPagedList(ScheduleItemProfile filter, long pageIndex, long pageNo, boolean ordered)
        {
            return native_getVmrPagedList(this.nativeRef, filter, pageIndex, pageNo, ordered);
        }
        private native ScheduleVmrPagedList native_getVmrPagedList(long _nativeRef, ScheduleItemProfile filter, long pageIndex, long pageNo, boolean ordered);

        /**
         * The nonce reaches native code unchanged; this wrapper neither generates nor checks it.
         */
        @Override
        public ScheduleResult sync(long nonce)
        {
            return native_sync(this.nativeRef, nonce);
        }
        private native ScheduleResult native_sync(long _nativeRef, long nonce);

        /**
         * Native factory used by ScheduleManager.createScheduleManager; the returned object is
         * typed as the abstract ScheduleManager.
         */
        public static native ScheduleManager createScheduleManager();
    }
}
