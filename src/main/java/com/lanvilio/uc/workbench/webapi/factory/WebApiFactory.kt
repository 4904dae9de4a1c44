/*
 * Builds and indexes the web APIs for one fragment. At construction it walks four fixed lists of
 * classes and creates each one by reflection through a constructor taking a Fragment. Each
 * instance is stored in a map keyed by its handler or event name, and the lookup methods read
 * straight from those maps. A class that fails to construct is printed and skipped, so its name is
 * simply not found later. The log callback is mirrored into the static field on AbsBaseWebApi that
 * every API instance reads.
 */
package com.lanvilio.uc.workbench.webapi.factory

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.AlbumPickerApi
import com.lanvilio.uc.workbench.webapi.AlertApi
import com.lanvilio.uc.workbench.webapi.CameraPickerApi
import com.lanvilio.uc.workbench.webapi.CloseLoadingApi
import com.lanvilio.uc.workbench.webapi.CloseTimePickerApi
import com.lanvilio.uc.workbench.webapi.CloseWindowApi
import com.lanvilio.uc.workbench.webapi.ContactComplexPicker
import com.lanvilio.uc.workbench.webapi.ContactPickerApi
import com.lanvilio.uc.workbench.webapi.CreateGroupChatApi
import com.lanvilio.uc.workbench.webapi.DownloadFileApi
import com.lanvilio.uc.workbench.webapi.FilePickerApi
import com.lanvilio.uc.workbench.webapi.GetChatInfo
import com.lanvilio.uc.workbench.webapi.GetChatMembersApi
import com.lanvilio.uc.workbench.webapi.GetCodeApi
import com.lanvilio.uc.workbench.webapi.GetFileSafe
import com.lanvilio.uc.workbench.webapi.GetLocaleApi
import com.lanvilio.uc.workbench.webapi.GetStatusBarHeightApi
import com.lanvilio.uc.workbench.webapi.GetThemeApi
import com.lanvilio.uc.workbench.webapi.HideNavigationBarApi
import com.lanvilio.uc.workbench.webapi.LoadingApi
import com.lanvilio.uc.workbench.webapi.MeetingJoinApi
import com.lanvilio.uc.workbench.webapi.OpenChatApi
import com.lanvilio.uc.workbench.webapi.OpenContactDetailApi
import com.lanvilio.uc.workbench.webapi.OpenGroupChatApi
import com.lanvilio.uc.workbench.webapi.OpenWindowApi
import com.lanvilio.uc.workbench.webapi.PostMessageApi
import com.lanvilio.uc.workbench.webapi.PreviewImageApi
import com.lanvilio.uc.workbench.webapi.ReceiveMessageApi
import com.lanvilio.uc.workbench.webapi.SendCardMessageApi
import com.lanvilio.uc.workbench.webapi.SetTitleApi
import com.lanvilio.uc.workbench.webapi.ShowNavigationBarApi
import com.lanvilio.uc.workbench.webapi.TimePickerApi
import com.lanvilio.uc.workbench.webapi.ToastApi
import com.lanvilio.uc.workbench.webapi.event.ConferenceRoomInit
import com.lanvilio.uc.workbench.webapi.event.ConferenceRoomPicker
import com.lanvilio.uc.workbench.webapi.event.GetToken
import com.lanvilio.uc.workbench.webapi.event.IEventApi
import com.lanvilio.uc.workbench.webapi.event.MachineVerify
import com.lanvilio.uc.workbench.webapi.event.SetCalendarHeader
import com.lanvilio.uc.workbench.webapi.event.SyncSystemCalendar
import com.lanvilio.uc.workbench.webapi.event.ToLogin
import com.lanvilio.uc.workbench.webapi.event.TokenExpired
import com.lanvilio.uc.workbench.webapi.notice.AbsNoticeApi
import com.lanvilio.uc.workbench.webapi.notice.ExtendToStatusBarApi
import com.lanvilio.uc.workbench.webapi.notice.OnLocaleChange
import com.lanvilio.uc.workbench.webapi.notice.OnThemeChange
import com.lanvilio.uc.workbench.webapi.notice.OnWebViewChange
import logcallback.LogCallBack

class WebApiFactory(fragment: Fragment) {

    /**
     * Keyed by handlerName; a later instance with the same name replaces the earlier one.
     */
    private val mWebHandlerApis: HashMap<String, AbsWebApi> = HashMap()
    private val mWebFileApis: HashMap<String, AbsWebFileApi> = HashMap()
    private val mEventApi: HashMap<String, IEventApi> = HashMap()
    private val mNoticeApi: HashMap<String, AbsNoticeApi> = HashMap()
    /**
     * Kept so onDestroy can tell whether the shared static still holds this factory's callback.
     */
    private var logCallBack: LogCallBack? = null

    fun setLogCallBack(logCallBack: LogCallBack?) {
        this.logCallBack = logCallBack
        // The static is shared by all factories, so each call overwrites whatever another factory
        // installed.
        AbsBaseWebApi.logCallBack = logCallBack
    }

    /**
     * List order is construction order, and when two classes report the same event name the later
     * one wins.
     */
    private fun getEventApis(): List<Class<out IEventApi>> {
        val apis: MutableList<Class<out IEventApi>> = mutableListOf()
        apis.add(ConferenceRoomInit::class.java)
        apis.add(ConferenceRoomPicker::class.java)
        apis.add(TokenExpired::class.java)
        apis.add(GetToken::class.java)
        apis.add(SetCalendarHeader::class.java)
        apis.add(SyncSystemCalendar::class.java)
        apis.add(ToLogin::class.java)
        apis.add(MachineVerify::class.java)
        return apis
    }

    private fun getNoticeApis(): List<Class<out AbsNoticeApi>> {
        val apis: MutableList<Class<out AbsNoticeApi>> = mutableListOf()
        apis.add(OnLocaleChange::class.java)
        apis.add(OnThemeChange::class.java)
        apis.add(OnWebViewChange::class.java)
        return apis
    }

    /**
     * 获取所有文件Api列表
     */
    private fun getWebFileApis(): List<Class<out AbsWebFileApi>> {
        val apis: MutableList<Class<out AbsWebFileApi>> = mutableListOf()
        apis.add(AlbumPickerApi::class.java)
        apis.add(CameraPickerApi::class.java)
        apis.add(FilePickerApi::class.java)
        return apis
    }

    /**
     * Every class listed here needs a public constructor whose single parameter is declared as
     * Fragment; getConstructor finds no other, and init then skips the class.
     */
    private fun getWebHandlerApis(): List<Class<out AbsWebApi>> {
        val apis: MutableList<Class<out AbsWebApi>> = mutableListOf()
        apis.add(ContactPickerApi::class.java)
        apis.add(GetCodeApi::class.java)
        apis.add(OpenWindowApi::class.java)
        apis.add(CloseWindowApi::class.java)
        apis.add(PreviewImageApi::class.java)
        apis.add(ShowNavigationBarApi::class.java)
        apis.add(HideNavigationBarApi::class.java)
        apis.add(TimePickerApi::class.java)
        apis.add(OpenChatApi::class.java)
        apis.add(OpenGroupChatApi::class.java)
        apis.add(AlertApi::class.java)
        apis.add(CloseLoadingApi::class.java)
        apis.add(CloseTimePickerApi::class.java)
        apis.add(GetLocaleApi::class.java)
        apis.add(LoadingApi::class.java)
        apis.add(SetTitleApi::class.java)
        apis.add(ToastApi::class.java)
        apis.add(CreateGroupChatApi::class.java)
        apis.add(OpenContactDetailApi::class.java)
        apis.add(PostMessageApi::class.java)
        apis.add(DownloadFileApi::class.java)
        apis.add(ReceiveMessageApi::class.java)
        apis.add(GetChatMembersApi::class.java)
        apis.add(GetThemeApi::class.java)
        apis.add(ContactComplexPicker::class.java)
        apis.add(GetChatInfo::class.java)
        apis.add(MeetingJoinApi::class.java)
        apis.add(GetFileSafe::class.java)
        apis.add(SendCardMessageApi::class.java)
        apis.add(MeetingJoinApi::class.java)
        apis.add(ExtendToStatusBarApi::class.java)
        apis.add(GetStatusBarHeightApi::class.java)
        return apis
    }

    /**
     * An unknown or null name returns null, since a HashMap lookup accepts a null key.
     */
    fun getNoticeApi(eventName: String?): AbsNoticeApi? = mNoticeApi[eventName]

    /**
     * A live view of the map values, not a copy.
     */
    val noticeApi: Collection<AbsNoticeApi?>
        get() = mNoticeApi.values

    fun getEventApi(eventName: String?): IEventApi? = mEventApi[eventName]

    fun getFileApis(): Collection<AbsWebFileApi?> = mWebFileApis.values

    /**
     * A live view typed as mutable, so removing an element from it also removes the entry from the
     * factory map.
     */
    val handlerApis: MutableCollection<AbsWebApi>
        get() = mWebHandlerApis.values

    /**
     * Clears only the log callback, and the shared static only while it still holds this factory's
     * callback. Registered API instances stay in the maps.
     */
    fun onDestroy() {
        // Identity comparison: if another factory has since installed its own callback, that one
        // is left in place.
        if (AbsBaseWebApi.logCallBack === logCallBack) AbsBaseWebApi.logCallBack = null
        this.logCallBack = null
    }

    /**
     * Kotlin runs initializers in declaration order, so the four maps above already exist when
     * this block fills them.
     */
    init {
        for(cls in getWebHandlerApis()){
            try {
                val constructor = cls.getConstructor(Fragment::class.java)
                val absWebApi: AbsWebApi = constructor.newInstance(fragment)
                // A null handlerName throws here, and the catch below drops that API instead of
                // aborting the rest of the loop.
                mWebHandlerApis[absWebApi.handlerName!!] = absWebApi
            } catch (e: Exception) {
                // This also catches a constructor that throws, because reflection wraps its
                // exception and the loop moves on to the next class.
                e.printStackTrace()
            }
        }
        for(cls in getWebFileApis()){
            try {
                val constructor = cls.getConstructor(Fragment::class.java)
                val absWebFileApi: AbsWebFileApi = constructor.newInstance(fragment)
                mWebFileApis[absWebFileApi.handlerName!!] = absWebFileApi
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for(cls in getEventApis()){
            try {
                val constructor = cls.getConstructor(Fragment::class.java)
                val iEventApi: IEventApi = constructor.newInstance(fragment)
                // For example, ToLogin reports "toLogin", so getEventApi("toLogin") later returns
                // that instance.
                mEventApi[iEventApi.getEventName()] = iEventApi
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for(cls in getNoticeApis()){
            try {
                val constructor = cls.getConstructor(Fragment::class.java)
                val absNoticeApi: AbsNoticeApi = constructor.newInstance(fragment)
                // Notice APIs are keyed by eventName, and getNoticeApi looks them up by the same
                // string.
                mNoticeApi[absNoticeApi.eventName] = absNoticeApi
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
