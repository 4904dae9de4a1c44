package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.CountryCode;
import com.lanvilio.aqua.contact.UserNodeInfo;
import com.lanvilio.aqua.contact_config.ContactConfig;
import com.lanvilio.aqua.contact_config.ContactConfigInfo;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import avatar.AvatarBean;
import db.ContactDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import model.ContactConfigBean;
import model.ContactNodeEntity;
import model.CountryCodeBean;
import model.OrgNode;
import model.UserNode;
import callback.ApiResponse;
import callback.ResultCallback;
import task.AsyncTaskHelper;
import task.BackgroundTask;
import task.RunnableTask;

/**
 * Contact service over the Contact, Presence and ContactConfig APIs. Each query runs its blocking
 * calls in runInBackground and hands the outcome to the callback in onResult; the AsyncTask that
 * AsyncTaskHelper returns is passed back to the caller.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {
      public final AtomicBoolean databasePrepared;
      public boolean isRefreshing;

      public final String LOG_TAG;
      public Context context;

      public int contactState;
      public boolean initialized;
      public ContactChangeObserver contactObserver;
      public PresenceChangeObserver presenceObserver;
      public boolean contactLoaded;

      @Override
      public List<Integer> getCurUserUseableNodeType() {
            return null;
      }

      /**
       * 通过分组的唯一id 拉取分组下的成员（联系人）
       */
      @Override
      public void getUserContactList(OrgNode parent, int start, int count,
                                     ResultCallback<List<OrgNode>, ErrorInfo> callback) {
            // Same as the filtered variant with a null filter type; start, count and callback pass
            // through unchanged.
            getUserContactListWithFilterType(parent, null, start, count, callback);
      }


      @Override
      public void getContactListByPhoneNumbers(List<String> phoneList,
                                               final ResultCallback<List<OrgNode>, String> callback) {

      }

      @Override
      public void getContactListByExtensionNumber(List<String> extNumber,
                                                  final ResultCallback<List<OrgNode>, String> callback) {
      }


      /**
       * 获取用户节点
       */
      @Override
      public AsyncTask getOrgNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
            RunnableTask<OrgNode> task = new RunnableTask<OrgNode>("getOrgNodeByNode") {


                  @Override
                  public void onResult(OrgNode orgNode) {
                        // Nothing is delivered when the callback is null, has no releasable, or
                        // has been released, so a released caller gets neither success nor
                        // failure.
                        if (callback != null && callback.getReleasable() != null
                              && !callback.getReleasable().isReleased()) {
                              if (orgNode != null) {
                                    callback.onSuccess(orgNode);
                              } else {
                                    callback.onFailure(null);
                              }
                        }
                  }

                  @Override
                  public OrgNode runInBackground() {
                        if (null == orgNode) {
                              Logger2.info(ContactServiceManager.getOrgNodeNullTag(ContactServiceManager.this),
                                    "getOrgNodeByNode null ");
                              return null;
                        }

                        //先查询数据库是否存在该联系人数据
                        OrgNode cachedNode = ContactDatabase.getInstance().queryNode(orgNode.getNodeId());
                        // A cached node counts only if it has a non-empty detail id; otherwise it
                        // is treated as incomplete and fetched again.
                        if (null != cachedNode && !TextUtils.isEmpty(cachedNode.getDetailId())) {
                              return cachedNode;
                        }

                        Logger2.info(ContactServiceManager.getOrgNodeQueryTag(ContactServiceManager.this),
                              "getOrgNodeByNode " + orgNode.getNodeId());
                        // The remote lookup runs only once the flag from isLoadingFlag is set;
                        // before that the result is null and the caller gets onFailure.
                        if (!ContactServiceManager.isLoadingFlag(ContactServiceManager.this).get()) {
                              Logger2.warn(ContactServiceManager.getDatabaseNotReadyTag(ContactServiceManager.this),
                                    "contact database not prepared");
                              return null;
                        }
                        Response response = ContactServiceManager.getNodeByIdResponse(ContactServiceManager.this,
                              orgNode.getNodeId());

                        // Any biz code other than 900200 counts as not found.
                        if (response.getBizCode() != 900200) {
                              return null;
                        }

                        // Unchecked cast: the data of this response is expected to be an ArrayList
                        // of ContactNodeInfo.
                        ArrayList<ContactNodeInfo> nodes = (ArrayList<ContactNodeInfo>) response
                            .getData();
                        ContactNodeInfo nodeInfo = ContactServiceManager.pickContactNode(ContactServiceManager.this, nodes);
                        // The return value of buildNodeInfo is not used. The node object the
                        // caller passed in is the one returned, after buildNodeInfo has been given
                        // it to fill.
                        ContactServiceManager.buildNodeInfo(ContactServiceManager.this, orgNode, nodeInfo, false);
                        return orgNode;
                  }
            };
            return AsyncTaskHelper.executeRunnable(task);
      }

      @Override
      public AsyncTask getPersonalContactDetail(String id,
                                                ResultCallback<ContactNodeEntity, Void> callback) {
            // The callback is used without a null check, so it must not be null. A null entity is
            // reported as onFailure(null).
            return AsyncTaskHelper.execute(new BackgroundTask<ContactNodeEntity>("getPersonalDetail",
                  callback) {


                  @Override
                  public void onResult(ContactNodeEntity orgNode) {
                        if (null != orgNode) {
                              callback.onSuccess(orgNode);
                        } else {
                              callback.onFailure(null);
                        }
                  }

                  @Override
                  public ContactNodeEntity runInBackground() {
                        return ContactServiceManager.getPersonalNodeById(ContactServiceManager.this, id);
                  }
            });
      }

      /**
       * Two queries in sequence: the company node, then its children limited to the
       * service-account node types. Only the first child becomes the root. Either failure copies
       * its biz code and message into the response and leaves data null, so onResult reports
       * failure.
       */
      @Override
      public AsyncTask getServiceAccountRoot(final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>(
                  "getServiceAccountRoot", callback) {

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        // Assumes runInBackground never returns null; every path there returns a
                        // response object.
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }

                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        ApiResponse<OrgNode> response = new ApiResponse<>();
                        Response<ContactNodeInfo> update = Contact.queryCompanyNodeInfo();
                        if (!ContactServiceManager.isServiceCompanySuccess(ContactServiceManager.this,
                              update.getBizCode())) {
                              Logger2.error(ContactServiceManager.getServiceCompanyErrorTag(ContactServiceManager.this),
                                    "queryCompanyNodeInfo errorCode:" + update.getBizCode()
                                          + ",errorMsg:" + update.getMessage());
                              response.setCode(update.getBizCode());
                              response.setMessage(update.getMessage());
                              return response;
                        }
                        // Uses the node id from the company query, so this must run only after
                        // that query passed its success check.
                        Response<ArrayList<ContactNodeInfo>> result = Contact
                              .queryChildNodeInfoList(update.getData().getNode().getNodeId(),
                                    false, 0, -1,
                                    ContactServiceManager.getServiceAccountNodeTypes(ContactServiceManager.this));
                        if (!ContactServiceManager.isServiceChildSuccess(ContactServiceManager.this,
                              result.getBizCode())) {
                              Logger2.error(ContactServiceManager.getServiceChildErrorTag(ContactServiceManager.this),
                                    "queryChildNodeInfoList errorCode:" + result.getBizCode()
                                          + ",errorMsg:" + result.getMessage());
                              response.setCode(result.getBizCode());
                              response.setMessage(result.getMessage());
                              return response;
                        }
                        ArrayList<ContactNodeInfo> nodeList = result.getData();
                        // A null or empty child list leaves data unset, which reaches the caller
                        // as onFailure(null).
                        if (nodeList != null && nodeList.size() > 0) {
                              ContactNodeInfo nodeInfo = nodeList.get(0);
                              response.setData(ContactServiceManager.buildNodeInfo(ContactServiceManager.this,
                                    new OrgNode(), nodeInfo, false));
                              return response;
                        }
                        Logger2.error(ContactServiceManager.getServiceItemsNullTag(ContactServiceManager.this),
                              "getServiceAccountRoot items null");
                        return response;
                  }
            };
            return AsyncTaskHelper.execute(task);
      }

      /**
       * Builds a list with the personal root first, then its direct children of node type 19 in
       * the order the service returns them. Failures produce an empty list, and onSuccess is
       * always called, never onFailure.
       */
      @Override
      public AsyncTask getPersonalGroups(final ResultCallback<List<ContactNodeEntity>, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<List<ContactNodeEntity>>("getPersonalGrops", callback) {
                        @Override
                        public List<ContactNodeEntity> runInBackground() {
                              ApiResponse<ContactNodeEntity> personalContactRoot = getFirstPersonalChildNode();
                              List<ContactNodeEntity> tag = new ArrayList<>();
                              // The root is accepted only with code 900200 and non-null data;
                              // anything else yields an empty list.
                              if (personalContactRoot.getCode() == 900200 && personalContactRoot.getData() != null) {
                                    tag.add(personalContactRoot.getData());
                                    List<ContactNodeEntity> personalChildList = getPersonalChildNodeList(
                                          personalContactRoot.getData(), 0, -1);
                                    // getPersonalChildNodeList must return a non-null list, since
                                    // isEmpty is called on it directly.
                                    if (!personalChildList.isEmpty()) {
                                          for (ContactNodeEntity node : personalChildList) {
                                                if (node.getNodeType() == 19) {
                                                      tag.add(node);
                                                }
                                          }
                                    }
                              } else {
                                    Logger2.info(ContactServiceManager.getPersonalGroupsTag(ContactServiceManager.this),
                                          "personalContactRoot is null");
                              }

                              return tag;
                        }

                        @Override
                        public void onResult(List<ContactNodeEntity> contactNodeEntities) {
                              callback.onSuccess(contactNodeEntities);
                        }
                  });
      }


      /**
       * Null data from getCompanyRootNode2 becomes onFailure(null); otherwise the root is passed
       * to onSuccess.
       */
      @Override
      public AsyncTask getStaffRoot(final ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getStaffRoot",callback) {


                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        return getCompanyRootNode2();
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        // The sizes are only logged. When data is present, its children list must
                        // be non-null.
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(ContactServiceManager.getStaffRootTag(ContactServiceManager.this),
                              this + " size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            });
      }

      /**
       * Same delivery rules as getStaffRoot, with the root taken from getCompanyFirstChildNode.
       */
      @Override
      public AsyncTask getExternalContactsRoot(final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>("getExternalContactRoot",callback) {


                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        return getCompanyFirstChildNode();
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(ContactServiceManager.getExternalRootTag(ContactServiceManager.this),
                              "getExternalContactRoot size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            };
            return AsyncTaskHelper.execute(task);
      }


      /**
       * Builds the company root and attaches its children of the requested group types under it,
       * from offset 0 with count -1.
       */
      @Override
      public AsyncTask getMeetingRoomsRoot(final List<Integer> groupType,
                                           final ResultCallback<OrgNode, Void> callback) {
            BackgroundTask<ApiResponse<OrgNode>> task = new BackgroundTask<ApiResponse<OrgNode>>(
                  "getMeetingRoomsRoot", callback) {

                  @Override
                  public ApiResponse<OrgNode> runInBackground() {
                        ApiResponse<OrgNode> response = new ApiResponse<>();
                        Response<ContactNodeInfo> update = Contact.queryCompanyNodeInfo();
                        if (!ContactServiceManager.isMeetingCompanySuccess(ContactServiceManager.this,
                              update.getBizCode())) {
                              Logger2.error(ContactServiceManager.getMeetingCompanyErrorTag(ContactServiceManager.this),
                                    "queryCompanyNodeInfo errorCode:" + update.getBizCode()
                                          + ",errorMsg:" + update.getMessage());
                              response.setCode(update.getBizCode());
                              response.setMessage(update.getMessage());
                              return response;
                        }
                        // The root is stored in the response before the child query runs. If that
                        // query then fails, the code and message are set but data is not cleared,
                        // and onResult, which checks only data, calls onSuccess with a root that
                        // has no children.
                        OrgNode sCompanyRootNode = ContactServiceManager.buildNodeInfo(ContactServiceManager.this,
                              new OrgNode(), update.getData(), false);
                        response.setData(sCompanyRootNode);
                        // Uses the node id from the company query, so it must stay after the
                        // success check above.
                        Response<ArrayList<ContactNodeInfo>> result = Contact
                              .queryChildNodeInfoList(update.getData().getNode().getNodeId(),
                                    false, 0, -1,
                                    ContactServiceManager.getContactNodeDataList(ContactServiceManager.this, groupType));
                        if (!ContactServiceManager.isMeetingChildSuccess(ContactServiceManager.this,
                              result.getBizCode())) {
                              Logger2.error(ContactServiceManager.getMeetingChildErrorTag(ContactServiceManager.this),
                                    "queryChildNodeInfoList errorCode:" + result.getBizCode()
                                          + ",errorMsg:" + result.getMessage());
                              response.setCode(result.getBizCode());
                              response.setMessage(result.getMessage());
                              return response;
                        }
                        // Read once per call; it decides whether the node named
                        // "phone.book.vmr.root.name" is skipped below.
                        boolean isSupportPersonalVmr = getAccountService().isSupportPersonalVmr();
                        final List<ContactNodeInfo> tmpNodeList = result.getData();
                        if (tmpNodeList != null) {
                              int contactCount = 0;
                              for (int j = 0; j < tmpNodeList.size(); j++) {
                                    ContactNodeInfo node = tmpNodeList.get(j);
                                    // 支持个人VMR时跳过个人VMR根节点
                                    if (null == node ||
                                          (isSupportPersonalVmr
                                                && "phone.book.vmr.root.name"
                                                .equals(node.getName()))) {
                                          continue;
                                    }
                                    final ContactNodeInfo nodeInfo = node;
                                    // The root count is the sum of the recursive counts of the
                                    // kept children. For example, kept children of 3 and 5 give 8.
                                    // Null and skipped nodes add nothing.
                                    contactCount += nodeInfo.getContactCountRecursive();
                                    final OrgNode orgNode = ContactServiceManager.buildNodeInfo(
                                          ContactServiceManager.this, new OrgNode(), nodeInfo, false);
                                    // Each child links back to the root, and children are appended
                                    // in the order the service returns them.
                                    orgNode.setParent(sCompanyRootNode);
                                    sCompanyRootNode.getChildren().add(orgNode);
                              }
                              // Replaces the count that buildNodeInfo set on the root. When the
                              // child list is null this line is not reached and the root keeps
                              // that earlier count.
                              sCompanyRootNode.setContactCount(contactCount);
                        } else {
                              Logger2.error(ContactServiceManager.getMeetingItemsNullTag(ContactServiceManager.this),
                                    "queryChildNodeInfoList items null");
                        }
                        return response;
                  }

                  @Override
                  public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                        int size = 0, childSize = 0;
                        size = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getContactCount();
                        childSize = orgNodeApiResponse.getData() == null ? 0 : orgNodeApiResponse.getData().getChildren().size();
                        Logger2.info(ContactServiceManager.getMeetingRootTag(ContactServiceManager.this),
                              "getMeetingRoomsRoot size:" + size + ",childSize:" + childSize);
                        if (orgNodeApiResponse.getData() == null) {
                              callback.onFailure(null);
                        } else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }
            };
            return AsyncTaskHelper.execute(task);
      }

      /**
       * Resolves a node only while presence is registered; otherwise, or for a null node, the
       * caller gets onFailure(null).
       */
      @Override
      public AsyncTask getContactNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<OrgNode>("getOrgNodeById", callback) {


                        @Override
                        public OrgNode runInBackground() {
                              if (!ContactServiceManager.isPresenceRegistered(ContactServiceManager.this)) {
                                    return null;
                              }
                              if (null == orgNode) {
                                    return null;
                              }
                              // The synchronous getOrgNodeById(String) is called here on the
                              // background thread.
                              return ContactServiceManager.this.getOrgNodeById(orgNode.getNodeId());
                        }

                        @Override
                        public void onResult(OrgNode result) {
                              // Same delivery gate as getOrgNodeByNode: a null or released
                              // callback receives nothing.
                              if (callback != null && callback.getReleasable() != null
                                    && !callback.getReleasable().isReleased()) {
                                    if (result != null) {
                                          callback.onSuccess(result);
                                    } else if (!ContactServiceManager.isPresenceRegistered(ContactServiceManager.this)) {
                                          callback.onFailure(null);
                                    } else {
                                          callback.onFailure(null);
                                    }
                              }
                        }
                  });
      }

      /**
       * A null or empty id gives onFailure(null) without any lookup.
       */
      @Override
      public AsyncTask getContactNodeById(String nodeId, ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .submit(new BackgroundTask<OrgNode>("getContactNodeById", callback) {


                        @Override
                        public OrgNode runInBackground() {
                              if (TextUtils.isEmpty(nodeId)) {
                                    return null;
                              }

                              return ContactServiceManager.this.getOrgNodeById(nodeId);
                        }

                        @Override
                        public void onResult(OrgNode orgNode) {
                              if (callback != null && callback.getReleasable() != null
                                    && !callback.getReleasable().isReleased()) {
                                    if (orgNode != null) {
                                          callback.onSuccess(orgNode);
                                    } else {
                                          callback.onFailure(null);
                                    }
                              }
                        }
                  });
      }

      /**
       * Success is decided only by isGroupRootSuccess on the code, so onSuccess may receive null
       * data if the code passes.
       */
      @Override
      public AsyncTask getContactRootByGroupType(final int groupType,
                                                 final ResultCallback<OrgNode, Void> callback) {
            return AsyncTaskHelper
                  .execute(new BackgroundTask<ApiResponse<OrgNode>>(
                        "getContactRootByGroupType", callback) {

                        @Override
                        public void onResult(ApiResponse<OrgNode> orgNodeApiResponse) {
                              if (ContactServiceManager.isGroupRootSuccess(ContactServiceManager.this,
                                    orgNodeApiResponse.getCode())) {
                                    callback.onSuccess(orgNodeApiResponse.getData());
                              } else {
                                    Logger2.error(ContactServiceManager.getGroupRootErrorTag(ContactServiceManager.this),
                                          "getContactRootByGroupType  code = "
                                                + orgNodeApiResponse
                                                .getCode()
                                                + "  message = "
                                                + orgNodeApiResponse
                                                .getMessage());
                                    callback.onFailure(null);
                              }
                        }

                        @Override
                        public ApiResponse<OrgNode> runInBackground() {

                              return ContactServiceManager.getNodesPage(ContactServiceManager.this, groupType);
                        }
                  });
      }

      /**
       * onResult checks the code alone, so a 900200 response whose config came back null arrives
       * as onSuccess(null). Any other code becomes an ErrorInfo carrying the service code and
       * message.
       */
      @Override
      public AsyncTask getContactConfig(final ResultCallback<ContactConfigBean, ErrorInfo> callback) {
            return AsyncTaskHelper.submit(new BackgroundTask<ApiResponse<ContactConfigBean>>("getContactConfig", callback) {


                  @Override
                  public void onResult(ApiResponse<ContactConfigBean> contactConfigBeanApiResponse) {
                        if (contactConfigBeanApiResponse.getCode() == 900200) {
                              callback.onSuccess(contactConfigBeanApiResponse.getData());
                        } else {
                              callback.onFailure(new ErrorInfo(contactConfigBeanApiResponse.getCode(), contactConfigBeanApiResponse.getMessage()));
                        }
                  }


                  @Override
                  public ApiResponse<ContactConfigBean> runInBackground() {
                        Response<ContactConfigInfo> response = ContactConfig.queryContactConfigInfo();
                        ApiResponse<ContactConfigBean> apiResponse = new ApiResponse<>();
                        // Code and message are copied before the success check so that the failure
                        // path still carries them to ErrorInfo.
                        apiResponse.setCode(response.getBizCode());
                        apiResponse.setMessage(response.getMessage());
                        if (response.isSuccess()) {
                              ContactConfigInfo contactConfig = response.getData();
                              if (null != contactConfig) {
                                    ContactConfigBean contactconfigBean = new ContactConfigBean();
                                    // Only the room-device flag is carried over into the bean.
                                    contactconfigBean.setPhoneBookRoomDeviceEnable(contactConfig.getPhoneBookRoomDeviceEnable());
                                    apiResponse.setData(contactconfigBean);
                                    Logger2.info(ContactServiceManager.getConfigResultTag(ContactServiceManager.this), "queryContactConfigInfo  result = " + contactconfigBean);
                              } else {
                                    Logger2.error(ContactServiceManager.getConfigEmptyTag(ContactServiceManager.this), "queryContactConfigInfo success but  result  is null");
                              }
                        } else {
                              Logger2.error(ContactServiceManager.getConfigErrorTag(ContactServiceManager.this), "queryContactConfigInfo error  code = " + response.getBizCode() + "  message = " + response.getMessage());
                        }
                        return apiResponse;
                  }
            });

      }

      /**
       * Always calls onSuccess. A null or empty id list, or a failed query, yields an empty map.
       * On success the returned avatar list must be non-null.
       */
      @Override
      public AsyncTask getContactAvatarList(final List<String> userIds, final ResultCallback<Map<String, AvatarBean>, String> callback) {

            return AsyncTaskHelper.execute(new BackgroundTask<Map<String, AvatarBean>>
                  ("getContactAvatarList", callback) {


                  @Override
                  public Map<String, AvatarBean> runInBackground() {
                        Map<String, AvatarBean> retultMap = new HashMap<>();
                        if (userIds == null || userIds.isEmpty()) {
                              Logger2.error(ContactServiceManager.getAvatarArgsTag(ContactServiceManager.this), "getContactAvatarList args is null or empty");
                              return retultMap;
                        }
                        ArrayList<String> ids = new ArrayList<>();
                        for (String userId : userIds) {
                              ids.add(userId);
                        }
                        Response<ArrayList<AvatarInfo>> headPhotosResponse = Contact.queryContactAvatar(
                            ids, 1);
                        if (ContactServiceManager.isAvatarQuerySuccess(ContactServiceManager.this, headPhotosResponse.getBizCode())) {
                              List<AvatarInfo> headPhotos = headPhotosResponse.getData();
                              for (AvatarInfo headPhoto : headPhotos) {
                                    AvatarBean avatarBean = ContactServiceManager.convertAvatar(ContactServiceManager.this, headPhoto);
                                    // Keyed by the user id in the response. If the same id appears
                                    // twice, the later avatar overwrites the earlier one.
                                    retultMap.put(headPhoto.getUserId(), avatarBean);
                              }
                        } else {
                              Logger2.error(ContactServiceManager.getAvatarErrorTag(ContactServiceManager.this), "getContactAvatarList error:" + headPhotosResponse.getMessage() + ",code:" + headPhotosResponse.getBizCode());
                        }
                        return retultMap;
                  }

                  @Override
                  public void onResult(Map<String, AvatarBean> stringAvatarMap) {
                        callback.onSuccess(stringAvatarMap);
                  }
            });
      }


      /**
       * Always calls onSuccess. A failed query, null data or empty data each yield an empty list.
       */
      @Override
      public AsyncTask getCountryCodeList(final ResultCallback<List<CountryCodeBean>, String> callback) {

            return AsyncTaskHelper.execute(new BackgroundTask<List<CountryCodeBean>>
                  ("getCountryCodeList", callback) {

                  @Override
                  public List<CountryCodeBean> runInBackground() {
                        List<CountryCodeBean> result = new ArrayList<>();
                        Response<ArrayList<CountryCode>> countryCodesResponse = Contact
                              .queryCountryCodeList();
                        if (ContactServiceManager.isCountryCodeSuccess(ContactServiceManager.this, countryCodesResponse.getBizCode())) {
                              ArrayList<CountryCode> countryCodes = countryCodesResponse.getData();
                              if (countryCodes == null || countryCodes.isEmpty()) {
                                    return result;
                              }
                              for (CountryCode countryCode : countryCodes) {
                                    CountryCodeBean codeBean = new CountryCodeBean();
                                    codeBean.setCode(countryCode.getCode());
                                    codeBean.setCnName(countryCode.getCnName());
                                    codeBean.setEnName(countryCode.getEnName());
                                    codeBean.setNumber(countryCode.getNumber());
                                    result.add(codeBean);
                              }
                        } else {
                              Logger2.error(ContactServiceManager.getCountryCodeErrorTag(ContactServiceManager.this), "getCountryCodeList error:"
                                    + countryCodesResponse.getMessage() + ",code:" + countryCodesResponse.getBizCode());
                        }
                        return result;
                  }

                  @Override
                  public void onResult(List<CountryCodeBean> countryCodeBeen) {
                        callback.onSuccess(countryCodeBeen);
                  }
            });

      }


      /**
       * userIds must not be null, since it is iterated directly. Always calls onSuccess; a failed
       * query yields an empty map.
       */
      @Override
      public AsyncTask getUserOnlineStates(final Set<String> userIds,
                                           final ResultCallback<HashMap<String, Integer>, String> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<HashMap<String, Integer>>
                  ("getUserOnlineStates", callback) {


                  @Override
                  public HashMap<String, Integer> runInBackground() {
                        ArrayList<String> ids = new ArrayList<>();
                        for (String userId : userIds) {
                              ids.add(userId);
                        }
                        HashMap<String, Integer> result = new HashMap<>();
                        Response<ArrayList<PresenceData>> presenceResponse = Presence
                              .getPresence(ids);
                        // Only code 900200 is read as success; the state list must then be
                        // non-null.
                        if (presenceResponse.getBizCode() == 900200) {
                              ArrayList<PresenceData> stateList = presenceResponse.getData();
                              StringBuilder sb = new StringBuilder();
                              sb.append(ContactServiceManager.getPresenceTag(ContactServiceManager.this) + ": getUserOnlineStates=[");
                              for (PresenceData resultBean : stateList) {
                                    String id = resultBean.getSubjectId();
                                    int state = ContactServiceManager.parsePresenceType(ContactServiceManager.this, resultBean);
                                    sb.append(id).append(":").append(state).append(",");
                                    // A repeated subject id keeps the last state parsed.
                                    result.put(id, state);
                              }
                              Logger2.info("PROCESS_PRESENCE", sb.toString() + "]");
                        } else {
                              Logger2.error("PROCESS_PRESENCE", ContactServiceManager.getPresenceErrorTag(ContactServiceManager.this) + ": getUserOnlineStates error:"
                                    + presenceResponse.getMessage() + ",code:" + presenceResponse.getBizCode());
                        }
                        return result;
                  }

                  @Override
                  public void onResult(HashMap<String, Integer> stringIntegerHashMap) {
                        callback.onSuccess(stringIntegerHashMap);
                  }
            });

      }

      /**
       * Always calls onSuccess with a UserNode. On failure only the user id is filled, from the
       * account service. A success with null data returns a node with no user id.
       */
      @Override
      public AsyncTask getPersonalInfo(final ResultCallback<UserNode, String> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<UserNode>
                  ("getPersonalInfo", callback) {

                  @Override
                  public UserNode runInBackground() {
                        UserNode userNode = new UserNode();
                        Response<UserNodeInfo> personalInfoResponse = Contact.queryPersonalInfo();
                        if (ContactServiceManager.isPersonalInfoSuccess(ContactServiceManager.this, personalInfoResponse.getBizCode())) {
                              UserNodeInfo personalInfo = personalInfoResponse.getData();
                              if (personalInfo != null) {
                                    ContactServiceManager.handleUserNode(ContactServiceManager.this, personalInfo, userNode);
                                    Logger2.info(ContactServiceManager.getPersonalInfoTag(ContactServiceManager.this), "getPersonalInfo:" + userNode);
                              }
                        } else {
                              userNode.setUserId(getAccountService().getCurUserId());
                              Logger2.error(ContactServiceManager.getPersonalInfoErrorTag(ContactServiceManager.this), "getPersonalInfo error:"
                                    + personalInfoResponse.getMessage() + ",code:" + personalInfoResponse.getBizCode());
                        }
                        return userNode;
                  }

                  @Override
                  public void onResult(UserNode userNode) {
                        callback.onSuccess(userNode);
                  }
            });
      }

      @Override
      public AsyncTask getPersonalContactRoot(final ResultCallback<ContactNodeEntity, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<ContactNodeEntity>>("getPersonalContactRoot", callback) {


                  @Override
                  public void onResult(ApiResponse<ContactNodeEntity> orgNodeApiResponse) {
                        // A null response or any code other than 900200 is reported as
                        // onSuccess(null); this method never calls onFailure.
                        if (orgNodeApiResponse == null || orgNodeApiResponse.getCode() != 900200) {
                              callback.onSuccess(null);
                        }else {
                              callback.onSuccess(orgNodeApiResponse.getData());
                        }
                  }

                  @Override
                  public ApiResponse<ContactNodeEntity> runInBackground() {
                        return getFirstPersonalChildNode();

                  }
            });
      }

      /**
       * Delegates to the getOrgNodeById overload that takes a callback, keyed by the current user
       * id.
       */
      @Override
      public AsyncTask getMyInfo(final ResultCallback<OrgNode, Void> callback) {
            return getOrgNodeById(getAccountService().getCurUserId(), callback);
      }

      /**
       * Always calls onSuccess. When the idle query fails, the stored state is left unchanged and
       * its previous value is returned.
       */
      public AsyncTask getPcIdleState(final ResultCallback<Boolean, Void> callback) {
            return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("getPcIdleState", callback) {
                  @Override
                  public Boolean runInBackground() {
                        Response<Boolean> pcIdleStateResponse = Presence.getIdleState();
                        if (pcIdleStateResponse.getBizCode() == 900200) {
                              ContactServiceManager.setPcIdle(ContactServiceManager.this, pcIdleStateResponse.getData());
                        } else {
                              Logger2.info(ContactServiceManager.getIdleStateErrorTag(ContactServiceManager.this), "getPcIdleState code=" + pcIdleStateResponse.getBizCode()
                                    + ",msg=" + pcIdleStateResponse.getMessage());
                        }
                        return ContactServiceManager.isPcIdle(ContactServiceManager.this);
                  }

                  @Override
                  public void onResult(Boolean tag) {
                        callback.onSuccess(tag);
                  }
            });
      }
   }
