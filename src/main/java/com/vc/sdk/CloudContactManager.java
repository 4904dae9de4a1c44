/*
 * Java face of a contact directory whose work is done in native code: the abstract class defines
 * the search, paging, lookup, observer and update calls. create hands back a CppProxy built by a
 * native factory. The proxy holds a native handle and forwards each call to a private native
 * method, passing the handle first and returning the native result unchanged. The native handle is
 * released at most once, either by an explicit call to _djinni_private_destroy or from finalize,
 * with an atomic flag choosing which one runs.
 */
package com.vc.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** 管理云端联系人模块，负责给上层提供搜索、加载联系人接口 */
public abstract class CloudContactManager {
    /**
     * Instances come only from the native factory; the proxy's constructor is private, so Java
     * code cannot build one directly.
     */
    public static CloudContactManager create() {
        return CppProxy.create();
    }

    /**
     * 增加一个云通讯录事件回调通知
     */
    public abstract void addObserver(CloudContactObserver cb);

    /**
     * The lookup key is a contact number, while getNodeInfoById looks a node up by its node id.
     */
    public abstract CloudNodeInfo getCloudNodeInfoByNumber(String number);

    public abstract ArrayList<CloudNodeInfo> getCloudNodeInfoByNumbers(ArrayList<String> numbers);

    /** 返回云通讯录模块的 companyId */
    public abstract String getCompanyId();

    public abstract CloudContactLoadMode getLoadMode();

    /**
     * Paged listing of the children of nodeId, with the same paging and type arguments as
     * getSubNodeInfo plus a sort rule; every argument is passed to native code as given.
     */
    public abstract CloudSubNodeInfo getMeetingRoomChildNodeInfoList(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type, CloudContactMeetingRoomSortRule sortRule);

    public abstract CloudNodeInfo getNodeInfoById(String nodeid);

    public abstract ArrayList<CloudNodeInfo> getResignationList(ArrayList<String> nodeIdVec);

    /**
     * Same query shape as getSubNodeInfo but yields a CloudSubNodeIdInfo rather than
     * CloudSubNodeInfo.
     */
    public abstract CloudSubNodeIdInfo getSubNodeIdVectorWithType(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type);

    public abstract CloudSubNodeInfo getSubNodeInfo(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type);

    /** 获取VMR分享信息 */
    public abstract String getVmrShareInfo(String roomName, long roomNumber, String password);

    public abstract boolean isAvailable();

    /**
     * 搜索云通讯录联系人（有条件搜索）
     *
     * @param keyword  搜索关键字
     * @param pageidx  第几页
     * @param pagesize 每页有多少条
     */
    public abstract CloudSubNodeInfo matchContactInfo(String keyword, int pageidx, int pagesize);

    /**
     * Distinct from _djinni_private_destroy: this forwards a native call and leaves the proxy's
     * destroyed flag untouched.
     */
    public abstract void releaseManager();

    /**
     * 移除一个云通讯录事件回调通知
     */
    public abstract void removeObserver(CloudContactObserver cb);

    /**
     * 搜索云通讯录联系人（无条件搜索）
     *
     * @param keyword  搜索关键字
     * @param pageidx  第几页
     * @param pagesize 每页有多少条
     */
    public abstract CloudSubNodeInfo searchContactInfo(String keyword, int pageidx, int pagesize);

    /**
     * 无条件搜索会议室列表
     *
     * @param keyword  搜索关键字
     * @param pageidx  第几页
     * @param pagesize 每页有多少条
     * @param roomType 需要获取的会议室类型
     */
    public abstract CloudSubNodeInfo searchContactInfo2(String keyword, int pageidx, int pagesize, ArrayList<CloudContactRoomType> roomType);

    /**
     * 同步云通信录在线配置开关
     *
     * @param key 表示不同类型开关key
     * @param productType 调用者使用的product类型
     */
    public abstract boolean setCloudPhoneBookConf(String key, String validUseFlag, String productType);

    /** 取消（正在异步）加载/更新通讯录 */
    public abstract void shutdown();

    /**
     * 通知更新通讯录
     *
     * @return true 有触发更新，false 没有触发更新
     */
    public abstract boolean update();

    /**
     * Every overriding method is a one-line pass-through to its native twin with nativeRef as the
     * first argument; no Java-side checks or conversions are made.
     */
    public static final class CppProxy extends CloudContactManager {
        /**
         * Fixed for the proxy's lifetime and never zero, as enforced by the constructor.
         */
        private final long nativeRef;
        /**
         * Flips to true on the first destroy so nativeDestroy runs once even if explicit destroy
         * and finalize race or repeat.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero means every later native call receives a non-zero handle.
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long params);

        /**
         * getAndSet returns the old value, so only the first caller sees false and frees the
         * handle. The forwarding methods do not consult the flag, so callers must stop using the
         * proxy once it is destroyed.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        public static native CloudContactManager create();

        @Override
        public void addObserver(CloudContactObserver cb) {
            // The callback object is passed to native code; removeObserver forwards the same
            // object to take it off again.
            native_addObserver(this.nativeRef, cb);
        }

        private native void native_addObserver(long _nativeRef, CloudContactObserver cb);

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public CloudNodeInfo getCloudNodeInfoByNumber(String number) {
            return native_getCloudNodeInfoByNumber(this.nativeRef, number);
        }

        private native CloudNodeInfo native_getCloudNodeInfoByNumber(long _nativeRef, String number);

        @Override
        public ArrayList<CloudNodeInfo> getCloudNodeInfoByNumbers(ArrayList<String> numbers) {
            return native_getCloudNodeInfoByNumbers(this.nativeRef, numbers);
        }

        private native ArrayList<CloudNodeInfo> native_getCloudNodeInfoByNumbers(long _nativeRef, ArrayList<String> numbers);

        @Override
        public String getCompanyId() {
            return native_getCompanyId(this.nativeRef);
        }

        private native String native_getCompanyId(long _nativeRef);

        @Override
        public CloudContactLoadMode getLoadMode() {
            return native_getLoadMode(this.nativeRef);
        }

        private native CloudContactLoadMode native_getLoadMode(long _nativeRef);

        @Override
        public CloudSubNodeInfo getMeetingRoomChildNodeInfoList(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type, CloudContactMeetingRoomSortRule sortRule) {
            return native_getMeetingRoomChildNodeInfoList(this.nativeRef, nodeId, recursive, pageidx, pagesize, type, sortRule);
        }

        private native CloudSubNodeInfo native_getMeetingRoomChildNodeInfoList(long _nativeRef, String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type, CloudContactMeetingRoomSortRule sortRule);

        @Override
        public CloudNodeInfo getNodeInfoById(String nodeid) {
            return native_getNodeInfoById(this.nativeRef, nodeid);
        }

        private native CloudNodeInfo native_getNodeInfoById(long _nativeRef, String nodeid);

        @Override
        public ArrayList<CloudNodeInfo> getResignationList(ArrayList<String> nodeIdVec) {
            return native_getResignationList(this.nativeRef, nodeIdVec);
        }

        private native ArrayList<CloudNodeInfo> native_getResignationList(long _nativeRef, ArrayList<String> nodeIdVec);

        @Override
        public CloudSubNodeIdInfo getSubNodeIdVectorWithType(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type) {
            return native_getSubNodeIdVectorWithType(this.nativeRef, nodeId, recursive, pageidx, pagesize, type);
        }

        private native CloudSubNodeIdInfo native_getSubNodeIdVectorWithType(long _nativeRef, String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type);

        @Override
        public CloudSubNodeInfo getSubNodeInfo(String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type) {
            return native_getSubNodeInfo(this.nativeRef, nodeId, recursive, pageidx, pagesize, type);
        }

        private native CloudSubNodeInfo native_getSubNodeInfo(long _nativeRef, String nodeId, boolean recursive, int pageidx, int pagesize, CloudContactNodeType type);

        /** 获取VMR分享信息 */
        @Override
        public String getVmrShareInfo(String roomName, long roomNumber, String password) {
            // roomNumber crosses as a long, and the share text is produced entirely by native
            // code.
            return native_getVmrShareInfo(this.nativeRef, roomName, roomNumber, password);
        }

        private native String native_getVmrShareInfo(long _nativeRef, String roomName, long roomNumber, String password);

        @Override
        public boolean isAvailable() {
            return native_isAvailable(this.nativeRef);
        }

        private native boolean native_isAvailable(long _nativeRef);

        @Override
        public CloudSubNodeInfo matchContactInfo(String keyword, int pageidx, int pagesize) {
            // Same parameters as searchContactInfo, but routed to a separate native call.
            return native_matchContactInfo(this.nativeRef, keyword, pageidx, pagesize);
        }

        private native CloudSubNodeInfo native_matchContactInfo(long _nativeRef, String keyword, int pageidx, int pagesize);

        @Override
        public void releaseManager() {
            native_releaseManager(this.nativeRef);
        }

        private native void native_releaseManager(long _nativeRef);

        @Override
        public void removeObserver(CloudContactObserver cb) {
            native_removeObserver(this.nativeRef, cb);
        }

        private native void native_removeObserver(long _nativeRef, CloudContactObserver cb);

        @Override
        public CloudSubNodeInfo searchContactInfo(String keyword, int pageidx, int pagesize) {
            return native_searchContactInfo(this.nativeRef, keyword, pageidx, pagesize);
        }

        private native CloudSubNodeInfo native_searchContactInfo(long _nativeRef, String keyword, int pageidx, int pagesize);

        @Override
        public CloudSubNodeInfo searchContactInfo2(String keyword, int pageidx, int pagesize, ArrayList<CloudContactRoomType> roomType) {
            // The room-type list is passed to native code as the caller built it.
            return native_searchContactInfo2(this.nativeRef, keyword, pageidx, pagesize, roomType);
        }

        private native CloudSubNodeInfo native_searchContactInfo2(long _nativeRef, String keyword, int pageidx, int pagesize, ArrayList<CloudContactRoomType> roomType);

        @Override
        public boolean setCloudPhoneBookConf(String key, String validUseFlag, String productType) {
            // The boolean result comes straight from native code.
            return native_setCloudPhoneBookConf(this.nativeRef, key, validUseFlag, productType);
        }

        private native boolean native_setCloudPhoneBookConf(long _nativeRef, String key, String validUseFlag, String productType);

        /** 取消（正在异步）加载/更新通讯录 */
        @Override
        public void shutdown() {
            // Forwards the cancel request; the handle stays valid afterwards.
            native_shutdown(this.nativeRef);
        }

        private native void native_shutdown(long _nativeRef);

        /** 通知更新通讯录 */
        @Override
        public boolean update() {
            // The boolean is the native report of whether an update was started.
            return native_update(this.nativeRef);
        }

        private native boolean native_update(long _nativeRef);
    }
}
