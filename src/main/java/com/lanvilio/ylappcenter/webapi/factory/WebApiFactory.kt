/*
 * Builds and indexes the bridge handlers for one fragment. init walks three class lists, calls
 * each class's one-argument Fragment constructor by reflection, and files the instance under its
 * handlerName or eventName in one of three maps. Lookups by name then serve handler calls, file
 * choosers and events. A class that fails to construct is skipped with a printed stack trace, and
 * a later class with the same name replaces an earlier one.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.AlbumPickerApi
import com.lanvilio.ylappcenter.webapi.AlertApi
import com.lanvilio.ylappcenter.webapi.CameraPickerApi
import com.lanvilio.ylappcenter.webapi.CloseLoadingApi
import com.lanvilio.ylappcenter.webapi.CloseTimePickerApi
import com.lanvilio.ylappcenter.webapi.GetLocaleApi
import com.lanvilio.ylappcenter.webapi.HideNavigationBarApi
import com.lanvilio.ylappcenter.webapi.LoadingApi
import com.lanvilio.ylappcenter.webapi.OpenWindowApi
import com.lanvilio.ylappcenter.webapi.PostMessageApi
import com.lanvilio.ylappcenter.webapi.ReceiveMessageApi
import com.lanvilio.ylappcenter.webapi.SetTitleApi
import com.lanvilio.ylappcenter.webapi.ShowNavigationBarApi
import com.lanvilio.ylappcenter.webapi.TimePickerApi
import com.lanvilio.ylappcenter.webapi.ToastApi
import com.lanvilio.ylappcenter.webapi.event.ConferenceRoomInit
import com.lanvilio.ylappcenter.webapi.event.ConferenceRoomPicker
import com.lanvilio.ylappcenter.webapi.event.IEventApi

class WebApiFactory(fragment: Fragment) {
    private val mWebHandlerApis = HashMap<String, AbsWebApi>()
    private val mWebFileApis = HashMap<String, AbsWebFileApi>()
    /**
     * These properties return live views of the maps, not copies.
     */
    val handlerApis: Collection<AbsWebApi>
        get() = mWebHandlerApis.values
    val fileApis: Collection<AbsWebFileApi>
        get() = mWebFileApis.values
    val eventApi: Collection<IEventApi>
        get() = mEventApi.values
    /**
     * Must stay declared above init: property initializers run in textual order, and declaring it
     * below would leave it unset when init fills it.
     */
    private val mEventApi = HashMap<String, IEventApi>()

    fun getHandlerApi(handlerName: String?): AbsWebApi? {
        // Returns null for an unknown name, including null.
        return mWebHandlerApis[handlerName]
    }

    fun putHandlerApi(handlerName: String?, webApi: AbsWebApi?) {
        // Both arguments must be non-null, or !! throws NullPointerException; an existing entry
        // with that name is replaced.
        mWebHandlerApis[handlerName!!] = webApi!!
    }

    init {
        for (clazz in webHandlerApis) {
            try {
                // Each class needs a public constructor taking exactly a Fragment; otherwise
                // getConstructor throws NoSuchMethodException, which is caught below.
                val constructor = clazz.getConstructor(Fragment::class.java)
                val webApi = constructor.newInstance(fragment)
                // A null handlerName throws inside the try, so that handler is skipped as well.
                mWebHandlerApis[webApi.handlerName!!] = webApi
            } catch (e: Exception) {
                // Failures are only printed, and the factory still holds every handler that did
                // build.
                e.printStackTrace()
            }
        }
        for (clazz in webFileApis) {
            try {
                val constructor = clazz.getConstructor(Fragment::class.java)
                val webApi = constructor.newInstance(fragment)
                mWebFileApis[webApi.handlerName!!] = webApi
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (clazz in eventApis) {
            try {
                val constructor = clazz.getConstructor(Fragment::class.java)
                val webApi = constructor.newInstance(fragment)
                // Events are keyed by eventName, e.g. ConferenceRoomInit under
                // "conferenceRoomInit".
                mEventApi[webApi.eventName] = webApi
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These getters build a fresh list on each read, and init is the only place they are read.
     */
    private val eventApis: List<Class<out IEventApi>>
        get() = listOf(
            ConferenceRoomInit::class.java,
            ConferenceRoomPicker::class.java
        )
    private val webFileApis: List<Class<out AbsWebFileApi>>
        get() = listOf(
            AlbumPickerApi::class.java,
            CameraPickerApi::class.java
        )
    /**
     * A handler listed here is reachable only through the handlerName it reports, which becomes
     * its map key.
     */
    private val webHandlerApis: List<Class<out AbsWebApi>>
        get() = listOf(
            OpenWindowApi::class.java,
            ShowNavigationBarApi::class.java,
            HideNavigationBarApi::class.java,
            TimePickerApi::class.java,
            AlertApi::class.java,
            CloseLoadingApi::class.java,
            CloseTimePickerApi::class.java,
            GetLocaleApi::class.java,
            LoadingApi::class.java,
            SetTitleApi::class.java,
            ToastApi::class.java,
            PostMessageApi::class.java,
            ReceiveMessageApi::class.java
        )

    /**
     * Looks events up by eventName and returns null when nothing matches.
     */
    fun getEventApi(broadcastId: String?): IEventApi? {
        return mEventApi[broadcastId]
    }
}
