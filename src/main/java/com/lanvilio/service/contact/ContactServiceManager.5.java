package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import avatar.AvatarBean;
import callback.ApiResponse;
import callbacks.ResultCallback;
import contactmodel.CachedNode;
import contactmodel.ContactEventListener;
import contactmodel.OrgNode;
import logging.Logger2;
import routing.RouterHelper;
import task.AsyncTaskHelper;
import task.BackgroundTask;

public class ContactServiceManager extends SimpleContactServiceRouterImpl {
    public Context context;
    public int contactState;
    public ContactChangeObserver contactObserver;
    public PresenceChangeObserver presenceObserver;
    public final String tag;
    public boolean initialized;
    public boolean contactLoaded;
    public boolean contactChanged;
    public final AtomicBoolean databasePrepared;
    public final Map<Integer, CachedNode> nodeCache;
    public boolean pcIdle;
    public final List<ContactEventListener> contactListeners;

    // Types 1..4 map to themselves, anything else to 0.
    public final int mapGroupType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                return type;
            default:
                return 0;
        }
    }

    // Types 1..23 map to themselves, anything else to 0.
    public final int mapNodeType(int type) {
        if (type >= 1 && type <= 23) {
            return type;
        }
        return 0;
    }

    // Inverse of fromCategoryIndex: 19 -> 1, 20 -> 2.
    public final int toCategoryIndex(int category) {
        if (category == 20) {
            return 2;
        }
        if (category == 19) {
            return 1;
        }
        return 0;
    }

    /**
     * Inverse of toCategoryIndex: 1 -> 19, 2 -> 20, else 0, so the pair round-trips only for 1, 2,
     * 19 and 20.
     */
    public final int fromCategoryIndex(int index) {
        if (index == 1) {
            return 19;
        }
        if (index == 2) {
            return 20;
        }
        return 0;
    }

    /**
     * Fixed lookup, for example 9 -> 6 and 11 -> 4; unlisted sources give 0.
     */
    public final int mapDeviceSource(int source) {
        switch (source) {
            case 3:
                return 1;
            case 5:
                return 3;
            case 7:
                return 5;
            case 9:
                return 6;
            case 11:
                return 4;
            case 18:
                return 7;
            case 20:
                return 8;
            default:
                return 0;
        }
    }

    // Levels 1..3 map to themselves, anything else to 0.
    public final int mapPresenceLevel(int level) {
        if (level >= 1 && level <= 3) {
            return level;
        }
        return 0;
    }

    /**
     * 2..11 pass through; 12 -> 14 and 17..20 -> 15..18, so 19 -> 17. 13..16 and everything else
     * give 0.
     */
    public final int mapContactType(int type) {
        if (type >= 2 && type <= 11) {
            return type;
        }
        switch (type) {
            case 12:
                return 14;
            case 17:
                return 15;
            case 18:
                return 16;
            case 19:
                return 17;
            case 20:
                return 18;
            default:
                return 0;
        }
    }

    // Device types 1..4 become 0..3, anything else 4.
    public final int getPresenceDeviceType(PresenceData data) {
        // data must be non-null.
        int deviceType = data.getDeviceType();
        switch (deviceType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Scope 0 -> 9, 1 -> 13, 3 -> defaultType; scope 2 and any other value give 0.
     */
    public final int resolveSearchType(int scope, int defaultType) {
        if (scope == 0) {
            return 9;
        }
        if (scope == 1) {
            return 13;
        }
        if (scope == 3) {
            return defaultType;
        }
        return 0;
    }

    public IAccountServiceRouter getAccountService() {
        // The cast fails with ClassCastException if the service at this path does not implement
        // IAccountServiceRouter.
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }

    public void notifyListeners(final ObserverAction<ContactEventListener> action) {
        AsyncTaskHelper.post(new Runnable() {
            @Override
            public void run() {
                // The list is read when the posted task runs, not when it is posted, and size() is
                // re-read on every pass; null entries are skipped.
                for (int i = 0; i < contactListeners.size(); i++) {
                    ContactEventListener entry = contactListeners.get(i);
                    if (entry != null) {
                        action.accept(entry);
                    }
                }
            }
        });
    }

    /**
     * Anything other than 0 or 1 gives -1, not 0.
     */
    public final int sortCategoryFor(int nodeCategory) {
        if (0 == nodeCategory) {
            return 0;
        }
        if (1 == nodeCategory) {
            return 1;
        }
        return -1;
    }

    @Override
    public void cancelOnLineState(final ResultCallback<Boolean, Void> callback) {
        Presence.cancelUserState(new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The callback fires only while its releasable exists and is not released;
                // otherwise the result is dropped without notice.
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()){
                callback.onSuccess(true);
                }
            }
            @Override
            public void onFailure(int resultCode, String errorInfo) {
                Logger2.i(getTag(),"setUserState code:"+resultCode+",msg:"+errorInfo);
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()){
                    // Failure reaches the caller as onFailure(null); the code and message go only
                    // to the log.
                    callback.onFailure(null);
                }
            }
        });
    }
    @Override
    public AsyncTask getCompanyNode(final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getCompanyNode", callback) {
            @Override
            public OrgNode doInBackground() {
                ApiResponse<OrgNode> response = getCompanyNodeResult();
                if (isReqSucc(response.getCode())) {
                    return response.getData();
                }
                // A failed response is logged and turned into null, which onPostExecute reports as
                // onFailure(null).
                Logger2.e(ContactServiceManager.this.getTag(), "queryCompanyNodeInfo errorCode:" + response.getCode() + ",errorMsg:" + response.getMessage());
                return null;
            }

            @Override
            public void onPostExecute(OrgNode result) {
                Logger2.i(ContactServiceManager.this.getTag(), "getCompanyNode " + result);
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    public final int getRootNodeType(String nodeName){
        // A Java switch on a String throws NullPointerException for a null nodeName. Unknown keys
        // fall through to 10.
        switch (nodeName){
            case "phone.book.staff.root.name":
                return 1;
            case "phone.book.device.root.name":
                return 2;
            case "phone.book.vmr.root.name":
                return 3;
            case "phone.book.meeting.root.name":
                return 4;
            case "phone.book.externalcontacts.root.name":
                return 5;
        }
        return 10;
    }
    // Builds the company root with its direct children; filtered children are subtracted from the root's contact count.
    @Override
    public AsyncTask getCompanyRoot(final boolean filterVmrRoot, final boolean filterStaffRoot, final boolean filterMeetingRoot, final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.executeForResult(new BackgroundTask<ApiResponse<OrgNode>>("getCompanyRoot", callback) {
            @Override
            public ApiResponse<OrgNode> doInBackground() {
                ApiResponse<OrgNode> apiResponse = new ApiResponse<>();
                Response response = Contact.queryCompanyNodeInfo();
                if (isReqSucc(response.getBizCode())) {
                    ContactNodeInfo rootNodeInfo = (ContactNodeInfo) response.getData();
                    OrgNode rootNode = fillOrgNodeInfo(new OrgNode(), rootNodeInfo, false);
                    apiResponse.setData(rootNode);
                    Response response1 = Contact.queryChildNodeInfoList(rootNodeInfo.getNode().getNodeId(), false, 0, 1000, getEmptyNodeList());
                    if (isReqSucc(response1.getBizCode())) {
                        // This is looked up only after the child query succeeds, once per call.
                        boolean supportPersonalVmr = getAccountService().isSupportPersonalVmr();
                        ArrayList<ContactNodeInfo> subNodes = (ArrayList<ContactNodeInfo>) response1.getData();
                        if (subNodes != null) {
                            for (int i = 0; i < subNodes.size(); i++) {
                                ContactNodeInfo subNodeInfo = subNodes.get(i);
                                if (subNodeInfo != null) {
                                    // The VMR filter matches on either the plain or the i18n name
                                    // and on both the "phone.book.vmr" and root-name keys; the
                                    // continue keeps a matched child from being subtracted a
                                    // second time by a later branch.
                                    if(filterVmrRoot && ("phone.book.vmr".equals(subNodeInfo.getName())
                                            || "phone.book.vmr".equals(subNodeInfo.getI18nName())
                                            ||"phone.book.vmr.root.name".equals(subNodeInfo.getName())
                                            ||"phone.book.vmr.root.name".equals(subNodeInfo.getI18nName()))){
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                        continue;
                                    }
                                    // This branch applies even when filterVmrRoot is false, but it
                                    // checks only getName(), not getI18nName().
                                    if (supportPersonalVmr && "phone.book.vmr.root.name".equals(subNodeInfo.getName())) {
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    } else if(filterStaffRoot && !"phone.book.staff.root.name".equals(subNodeInfo.getName())
                                            && subNodeInfo.getNode().getType()!= 3){
                                        // With filterStaffRoot set, every child except the staff
                                        // root and nodes of type 3 is dropped here, so the meeting
                                        // rule below is only reached for those two kinds of child.
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    } else if(filterMeetingRoot && "phone.book.meeting.root.name".equals(subNodeInfo.getName())){
                                        rootNode.setContactCount(rootNode.getContactCount() - subNodeInfo.getContactCountRecursive());
                                    }else {
                                        // Only kept children get a parent link and a place in the
                                        // root's child list.
                                        OrgNode rootNode1 = fillOrgNodeInfo(new OrgNode(), subNodeInfo, false);
                                        rootNode1.setParent(rootNode);
                                        rootNode.getChildren().add(rootNode1);
                                    }
                                }
                            }
                        } else {
                            Logger2.e(ContactServiceManager.this.getTag(), "queryChildNodeInfoList items null");
                        }
                    } else {
                        Logger2.e(ContactServiceManager.this.getTag(), "queryChildNodeInfoList errorCode:" + response1.getBizCode() + ",errorMsg:" + response1.getMessage());
                        // The root was already stored as data, so a failed child query still ends
                        // in onSuccess with a root that has no children; the code and message set
                        // here are not read by onPostExecute.
                        apiResponse.setCode(response1.getBizCode());
                        apiResponse.setMessage(response1.getMessage());
                    }
                } else {
                    Logger2.e(ContactServiceManager.this.getTag(), "queryCompanyNodeInfo errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    apiResponse.setCode(response.getBizCode());
                    apiResponse.setMessage(response.getMessage());
                }
                return apiResponse;
            }
            @Override
            public void onPostExecute(ApiResponse<OrgNode> result) {
                // Success is decided by whether data is present, not by the stored code.
                int size = (result.getData() == null ? 0 : result.getData().getContactCount());
                int childSize = (result.getData() == null ? 0 : result.getData().getChildren().size());
                Logger2.i(ContactServiceManager.this.getTag(), "getCompanyRoot size:" + size+",childSize:"+childSize);
                if (result.getData() == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result.getData());
                }
            }
        });
    }
    @Override
    public AsyncTask fetchContactNodeById(final String nodeId, final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("fetchOrgNodeById", callback) {
            @Override
            public OrgNode doInBackground() {
                return fetchOrgNodeById(nodeId);
            }
            @Override
            public void onPostExecute(OrgNode result) {
                // Results arriving after the callback is released are discarded.
                if(callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(null);
                    }
                }
            }
        });
    }

    @Override
    public AsyncTask getContactAvatar(final String contactId, final ResultCallback<AvatarBean, String> callback) {
        return AsyncTaskHelper.executeForAvatar(new BackgroundTask<AvatarBean>("getContactAvatar", callback) {
            @Override
            public AvatarBean doInBackground() {
                // Only one id is requested, so only the first returned avatar is used.
                ArrayList<String> ids = new ArrayList<>();
                ids.add(contactId);
                Response response = Contact.queryContactAvatar(ids, 1);
                if (isReqSucc(response.getBizCode())) {
                    ArrayList<AvatarInfo> avatarInfos = (ArrayList<AvatarInfo>) response.getData();
                    if (avatarInfos != null && avatarInfos.size() > 0) {
                        return convertAvatarInfo(avatarInfos.get(0));
                    } else {
                        Logger2.e(ContactServiceManager.this.getTag(), "getContactAvatar size error");
                    }
                } else {
                    Logger2.e(ContactServiceManager.this.getTag(), "getContactAvatar error:" + response.getMessage() + ",code:" + response.getBizCode());
                }
                return null;
            }

            @Override
            public void onPostExecute(AvatarBean avatarBean) {
                if (avatarBean == null) {
                    // Both an empty result list and a failed request end here with an empty
                    // message.
                    callback.onFailure("");
                } else {
                    callback.onSuccess(avatarBean);
                }
            }
        });
    }

}
