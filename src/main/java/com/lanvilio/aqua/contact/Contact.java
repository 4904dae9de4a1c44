/*
 * Wraps the native contact directory as static methods that hold no Java state. Most lookups
 * return a Response directly. Seven methods report through a Callback instead: fetchUserMobile,
 * the attention, field, avatar and favorite updates, and the two avatar refreshes. Nodes are
 * addressed by string ids, ContactNodeType.Data lists filter queries by node type, and
 * ContactObserver instances are added and removed here.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class Contact
{
    
    @Keep
    public static native void addAttentionUserIdList( ArrayList<String> userIds, Callback<Void> callback);

    @Keep
    public static native void addObserver(ContactObserver listener);

    /**
     * The count comes back boxed as an Integer inside the Response, not as a primitive int.
     */
    @Keep
    public static native Response<Integer> favoriteContactCount();

    @Keep
    public static native void fetchUserMobile( String nodeId, Callback<String> callback);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> getChildNodeInfoList( String nodeId);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> getNodesInfoByIdList( ArrayList<String> nodeIds);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> getResignationList( ArrayList<String> userIds);

    @Keep
    public static native Response<String> getVmrShareInfo( String empInst, long vmrId, String pin);

    @Keep
    public static native Response<ArrayList<ContactFavoriteNode>> judgeIsFavoriteContact( ArrayList<String> nodeIds);

    @Keep
    public static native void modifyEditAbleField( ArrayList<EditFiled> filed, Callback<Void> callback);

    /**
     * queryChildNodeIdList and queryChildNodeInfoList take the same node id, paging and type
     * filter. The first yields id and type pairs, the second full node info, and pageNumber and
     * pageSize pass through unchecked.
     */
    @Keep
    public static native Response<ArrayList<ContactNodeId>> queryChildNodeIdList( String nodeId, boolean includeChildren, int pageNumber, int pageSize, ArrayList<ContactNodeType.Data> types);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> queryChildNodeInfoList( String nodeId, boolean includeChildren, int pageNumber, int pageSize, ArrayList<ContactNodeType.Data> types);
    
    @Keep
    public static native Response<CompanyBaseInfoResult> queryCompanyBaseInfo();

    @Keep
    public static native Response<ContactNodeInfo> queryCompanyNodeInfo();

    @Keep
    public static native Response<ArrayList<AvatarInfo>> queryContactAvatar(ArrayList<String> userIds, int avatarType);
    
    @Keep
    public static native Response<ArrayList<CountryCode>> queryCountryCodeList();

    /**
     * Here includeChildren is an int, unlike the boolean taken by the child-node queries.
     */
    @Keep
    public static native Response<ArrayList<String>> queryFavoriteList( int favoriteType, int includeChildren);

    @Keep
    public static native Response<ArrayList<FieldConfigInfo>> queryFieldConfigInfo();
    
    /**
     * Unlike the other child-node queries, this one filters by a single int type rather than a
     * list of ContactNodeType.Data.
     */
    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> queryMeetingRoomChildNodeInfoList(String nodeId, boolean includeChildren, int pageNumber, int pageSize, int type);

    @Keep
    public static native Response<ContactNodeInfo> queryNodeInfoByAccountOrTelephone( String account);

    @Keep
    public static native Response<ContactNodeInfo> queryNodeInfoById( String nodeId);

    @Keep
    public static native Response<ContactNodeInfo> queryNodeInfoByNumber( String number);
    
    @Keep
    public static native Response<ContactNodeInfo> queryNodeInfoByPhoneExtension( String phoneExtension);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> queryNodesInfoByIdList( ArrayList<String> nodeIds);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> queryNodesInfoByNumberList( ArrayList<String> numbers);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> queryNodesInfoByNumberWithType( String number, ArrayList<ContactNodeType.Data> types);

    @Keep
    public static native Response<UserNodeInfo> queryPersonalInfo();

    @Keep
    public static native Response<ContactSelfInfo> querySelfLocalInfo();

    @Keep
    public static native Response<VisiblePermissionInfo> queryVisiblePermissionInfo();

    /**
     * Results arrive through the callback as one DownloadAvatarResults, whereas
     * refreshUsersAvatarId below yields a list of AvatarInfo.
     */
    @Keep
    public static native void refreshUserAvatar(ArrayList<String> userIds, int targetType, Callback<DownloadAvatarResults> callback);

    @Keep
    public static native void refreshUsersAvatarId( ArrayList<String> userIds, Callback<ArrayList<AvatarInfo>> callback);
    
    @Keep
    public static native void removeObserver(ContactObserver listener);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> search( String nodeId, int pageNumber, int pageSize);

    /**
     * searchByType and searchCloudContactInfo share one signature: the content text, paging values
     * and a list of types to filter by.
     */
    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> searchByType( String content, int pageNumber, int pageSize, ArrayList<ContactNodeType.Data> types);

    @Keep
    public static native Response<ArrayList<ContactNodeInfo>> searchCloudContactInfo( String content, int pageNumber,int pageSize, ArrayList<ContactNodeType.Data> types);

    @Keep
    public static native void setPersonalAvatar( String filePath, Callback<Void> callback);

    @Keep
    public static native void updateFavoriteUsers( ArrayList<String> userId, int operationType, Callback<Void> callback);

}
