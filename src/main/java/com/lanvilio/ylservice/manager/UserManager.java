package com.lanvilio.ylservice.manager;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.Contact2;
import com.lanvilio.router.IAccountServiceRouter;

import java.util.ArrayList;
import java.util.Collections;

import lib.common.base.callback.ApiCallback;
import lib.common.module.router.Router;

/** The chat users: who is signed in, and the signed-in user's favourite contacts (the engine's). */
public final class UserManager {

    private UserManager() {
    }

    /** The signed-in user's id; empty when nobody is signed in. */
    public static String getCurrentUserId() {
        IAccountServiceRouter account = Router.getService("/account/service");
        return account == null ? "" : account.getCurUserId();
    }

    /** The file helper is the chat with one's own devices: its peer is the signed-in user. */
    public static String getFileHelperId() {
        return getCurrentUserId();
    }

    public static void isFavorite(String userId, ApiCallback<Boolean, String> callback) {
        Response<Boolean> favorite = Contact2.isFavoriteUser(userId);
        if (ImSessions.released(callback)) {
            return;
        }
        if (favorite != null && favorite.isSuccess() && favorite.getData() != null) {
            callback.onSuccess(favorite.getData());
        } else {
            callback.onFailure(favorite == null ? "" : String.valueOf(favorite.getBizCode()));
        }
    }

    public static void setFavoriteContact(String userId, boolean favorite, ApiCallback<Void, String> callback) {
        ArrayList<String> ids = new ArrayList<>(Collections.singletonList(userId));
        if (favorite) {
            Contact2.addFavoriteUser(ids, ImSessions.answer(callback));
        } else {
            Contact2.removeFavoriteUser(ids, ImSessions.answer(callback));
        }
    }
}
