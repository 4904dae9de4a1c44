/*
 * Loads the avatar image shown by the avatar preview and publishes its path through avatarData.
 * readArguments must be called first, because it decides from KEY_TYPE which ids are filled.
 * loadAvatar then checks the local avatar path and falls back to a download. While the view model
 * is alive, a contact listener registered with the router service pushes any new original avatar
 * for the same user.
 */
package com.lanvilio.call.chat.imagepreview.head

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.call.chat.rep.ContactRep
import com.lanvilio.imagepreview.viewmodel.ImagePreviewViewModel
import com.lanvilio.router.IContactServieOf10WRouter
import contactlistener.ContactListenerBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import routing.RouterHelper

class MeetingImagePreviewHeadViewModel(context: Application) : ImagePreviewViewModel(context) {

    val tag="MeetingImagePreviewHeadViewModel"
    var sourceType: Int? = 0
    var avatarId: String? = null
    var userId: String? = null

    var loadAvatarJob: Job? = null
    val avatarLiveData = MutableLiveData<String>()
    /**
     * Filled only when KEY_TYPE is not 0.
     */
    var dataId:Long?=null
    /**
     * Publishes only when the change is for the current userId and isOrig is true; other users and
     * non-original avatars are ignored.
     */
    val contactListener = object : ContactListenerBase() {
        override fun onAvatarChanged(
            uid: String,
            avatarPath: String,
            isOrig: Boolean
        ) {
            super.onAvatarChanged(uid, avatarPath, isOrig)
            if (TextUtils.equals(uid, userId)&&isOrig) {
                Logger2.e("PROCESS_AVATAR_REFRESH","MeetingImagePreviewHeadViewModel userId=$uid,avatarPath=$avatarPath")
                avatarLiveData.setValue(avatarPath)
            }
        }
    }

    val avatarData:LiveData<String>
        get() = avatarLiveData

    fun readArguments(arguments: Bundle?) {
        // A missing KEY_TYPE gives 0, which takes the contact path; null arguments give a null
        // sourceType, which takes the else branch, and every field then ends up null.
        sourceType = arguments?.getInt("KEY_TYPE",0)
        if(sourceType!=null&&sourceType==0){
            userId= arguments?.getString("KEY_DATA")
            avatarId= arguments?.getString("KEY_DATA1")
        }else{
            avatarId= arguments?.getString("KEY_DATA")
            dataId= arguments?.getLong("KEY_DATA1")
        }
    }

    fun loadAvatar(){
        // Cancelling the previous job means only the most recent load can still publish.
        loadAvatarJob?.cancel()
        loadAvatarJob=getScope().launch {
            // For any sourceType other than 0, nothing is loaded.
            if(sourceType!=null&&sourceType==0){
                // A local hit has already published its path. Otherwise the download publishes its
                // result, and the second local query may publish again once the file exists
                // locally.
                if(queryContactLocal(userId)){
                    return@launch
                }else{
                    downloadContactOriginalAvatar(userId)
                    queryContactLocal(userId)
                }
            }
        }
    }

    suspend fun downloadContactOriginalAvatar(id:String?):String{
       return ContactRep.getInstance().downloadOriginalAvatar(id).also {
            avatarLiveData.setValue(it)
        }
    }

    /**
     * Looks up the local path by user id and avatar id; a non-empty path is published and gives
     * true, while an empty or null path gives false and publishes nothing.
     */
    suspend fun queryContactLocal(id:String?):Boolean{
        val ids = arrayListOf<String>()
        id?.let {
            ids.add(it)
        }
        val localAvatarInfo = ContactRep.getInstance().getLocalAvatarPath(id, avatarId)
        if(!TextUtils.isEmpty(localAvatarInfo)){
            avatarLiveData.setValue(localAvatarInfo)
            return true
        }else{
            return false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // If the service lookup returns null, no listener is registered; onCleared removes the
        // listener through the same service path.
        val router = RouterHelper.getService(
            "/serviceContactOf10W/serviceOf10W"
        ) as IContactServieOf10WRouter?
        router?.addContactListener(contactListener)
    }

    override fun onCleared() {
        super.onCleared()
        val router = RouterHelper.getService(
            "/serviceContactOf10W/serviceOf10W"
        ) as IContactServieOf10WRouter?
        router?.removeContactListener(contactListener)
    }
}
