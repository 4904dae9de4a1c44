/*
 * Base class for contact event callbacks. Every method has an empty body, so a subclass overrides
 * only the events it needs and the others do nothing. Unlike the data classes here, it is neither
 * final nor abstract.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ContactObserver {

    @Keep
    public void onFieldConfigChanged(ArrayList<FieldConfigInfo> list) {
    }

    @Keep
    public void onUserAvatarChanged(String userId, String avatarPath) {
    }

    @Keep
    public void onUsersAvatarIdChanged(ArrayList<AvatarInfo> list) {
    }

    @Keep
    public void onPersonalData(UserNodeInfo userDetail) {
    }

    @Keep
    public void onGetCompanyNodeInfo(ContactNodeInfo companyInfo) {
    }

    /**
     * Gets an isSearch flag and the changed ContactNotifyNode entries. The base version ignores
     * both.
     */
    @Keep
    public void onNodeChanged(boolean isSearch, ArrayList<ContactNotifyNode> changedNodes) {
    }

    @Keep
    public void onEditFieldChanged(ArrayList<FieldType.Data> list) {
    }

    @Keep
    public void onVisiblePermissionInfoChanged(VisiblePermissionInfo visiblePermissionInfo) {
    }

    /**
     * Has the same shape as onNodeChanged, an isSearch flag plus a list, but its list holds
     * ContactFavoriteNode items.
     */
    @Keep
    public void onContactFavoriteChanged(boolean isSearch, ArrayList<ContactFavoriteNode> changedNodes) {
    }

    @Keep
    public void onContactInitFinish() {
    }
}
