/*
 * Runs a bound service that gives remote clients one IWebAidl binder and forwards each call to app
 * modules found through RouterHelper paths, to AppCenterRep, or to singletons such as
 * WorkBenchServiceImpl and WatermarkManager. Each module's ResultCallback is wrapped in a small
 * adapter that turns its result into the matching AIDL callback. Events flow the other way through
 * three RemoteCallbackLists: login state changes, remind changes and watermark changes are
 * broadcast to the clients that registered for them. onCreate must run registerListeners before
 * those events can reach anyone. onUnbind removes the listeners and drops the binder.
 */
package com.lanvilio.uc.workbench.service

import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.core.AppConfig
import com.lanvilio.core.CoreManager
import com.lanvilio.meeting.MeetingOptions
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.router.IIMServiceRouter
import com.lanvilio.router.IMeetingServiceRouter
import com.lanvilio.router.IMeetingUIRouter
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl
import com.lanvilio.uc.workbench.repository.AppCenterRep
import com.lanvilio.uc.workbench.router.WorkBenchUIRouterImpl
import com.lanvilio.ylschedule.IScheduleServiceRouter
import com.lanvilio.ylservice.account.bean.TwoFactorType
import schedule.ScheduleListenerAdapter
import el.AccountLoginListener
import appsafe.AppSafeInfo
import app.AppContext
import remind.RemindType
import callback.ApiResponse
import callback.ResultCallback
import logging.Logger2
import com.lanvilio.aqua.im_session.MemberFilterCondition
import chat.ChatMember
import chat.ChatInfoResult
import watermark.WatermarkManager
import watermark.WatermarkObserver
import watermarkconfig.WatermarkConfig
import servicebase.ServiceBase
import aidl.AppInfoCallback
import aidl.CallSession
import aidl.CodeListener
import aidl.ContactCallback
import aidl.DetailCallback
import aidl.IWebAidl
import aidl.MemberView
import aidl.RemindListener
import aidl.SessionCallback
import aidl.WatermarkListener
import ti.ContactBase
import tl.AppInfoBean
import bean.SelectedMember
import theme.ThemeManager
import colortheme.ColorThemeUtils
import membercache.SelectedMembersCache
import task.AsyncTaskHelper
import routing.RouterHelper

class WebAidlService : ServiceBase(){
    val TAG = "WebAidlService"
    /**
     * Every client gets this one stub. It is set to null in onUnbind, so any onBind after that
     * returns null.
     */
    var binder : WebAidlStub? = WebAidlStub()


    /**
     * Listeners are registered at creation, not at bind time, so module events are already being
     * followed when the first client registers.
     */
    override fun onCreate() {
        super.onCreate()
        Logger2.info(TAG,TAG + "=onCreate")
        this.binder?.registerListeners()

    }

    override fun onDestroy() {
        Logger2.info(TAG,TAG + "=onDestroy")
        super.onDestroy()
    }


    /**
     * Runs when the service is unbound. The stub detaches from every module before it is released,
     * so the modules keep no reference to a stub that is no longer bound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Logger2.info(TAG,TAG + "=onUnbind")
        this.binder?.unregisterListeners()
        binder = null
        // This only asks the runtime to collect; it does not force a collection.
        System.gc()
        return super.onUnbind(intent)

    }

    /**
     * Returns the shared stub, or null once onUnbind has cleared it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return this.binder
    }
    class WebAidlStub : IWebAidl.Stub() {
        /**
         * Inside a Kotlin lambda, this refers to the enclosing WebAidlStub, so every watermark
         * change is broadcast to this stub's own watermarkCallbacks list.
         */
        var watermarkObserver: WatermarkObserver? = WatermarkObserver { config: WatermarkConfig ->
            broadcastWatermark(this,
                config
            )
        }
        /**
         * Forwards the raw login state integer unchanged to every CodeListener as onCodeChanged.
         */
        var loginListener: AccountLoginListener? = object : AccountLoginListener() {
            override fun onLoginStateChanged(state: Int) {
                super.onLoginStateChanged(state)
                try {
                    // beginBroadcast and finishBroadcast must be paired, and the inner finally
                    // ensures that even if a callback throws. The outer catch swallows any
                    // exception, including the IllegalStateException that beginBroadcast throws if
                    // a broadcast on this list is already running.
                    codeCallbacks.beginBroadcast()
                    try {
                        val size = codeCallbacks.registeredCallbackCount
                        for (i in 0 until size) {
                            val cb = codeCallbacks.getBroadcastItem(i)
                            cb?.onCodeChanged(state)
                        }
                    } finally {
                        codeCallbacks.finishBroadcast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Clients get only a bare onRemindChanged signal. The list itself is not passed, so a
         * client has to call getRemindTypes2 to read the current entries.
         */
        var scheduleListener: ScheduleListenerAdapter = object : ScheduleListenerAdapter() {
            override fun onRemindTypesChanged(remindTypes: ArrayList<RemindType>?) {
                super.onRemindTypesChanged(remindTypes)
                try {
                    remindCallbacks.beginBroadcast()
                    try {
                        val size = remindCallbacks.registeredCallbackCount
                        for (i in 0 until size) {
                            val cb = remindCallbacks.getBroadcastItem(i)
                            cb?.onRemindChanged()
                        }
                    } finally {
                        remindCallbacks.finishBroadcast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * Each router lookup can return null. In that case its listener is skipped and nothing is
         * logged, while the watermark observer is always added.
         */
        fun registerListeners() {
            val accountServiceRouter =
                RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
            accountServiceRouter?.addLoginListener(loginListener)

            WatermarkManager.getInstance().addObserver(watermarkObserver)

            val iSchService =
                RouterHelper.getRouter("/schedule/service") as IScheduleServiceRouter?
            iSchService?.addScheduleListener(scheduleListener)

        }
        /**
         * Removes the listeners from the same three sources registerListeners used. It then
         * releases the observer and listener and kills two callback lists, and everything is
         * inside one catch.
         */
        fun unregisterListeners() {
            try {
                val accountServiceRouter =
                    RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
                accountServiceRouter?.removeLoginListener(loginListener)

                WatermarkManager.getInstance().removeObserver(watermarkObserver)
                val iSchService =
                    RouterHelper.getRouter("/schedule/service") as IScheduleServiceRouter?
                iSchService?.removeScheduleListner(scheduleListener)

                // These fields are cleared only after removal, because the remove calls need the
                // same references that were registered.
                watermarkObserver = null
                loginListener = null
                // kill unregisters every client in the list, and from then on register calls on it
                // are ignored and return false.
                watermarkCallbacks.kill()
                codeCallbacks.kill()
            }catch (e : Exception ) {
                e.printStackTrace()
            }
        }
        /**
         * Each RemoteCallbackList keeps its clients' binders and drops a client on its own when
         * that client's process dies.
         */
        val watermarkCallbacks = RemoteCallbackList<WatermarkListener>()
        val codeCallbacks = RemoteCallbackList<CodeListener>()
        val remindCallbacks = RemoteCallbackList<RemindListener>()

        /**
         * Edits the remind list owned by WorkBenchServiceImpl in place. Only the first entry whose
         * planId and sequence both match is removed. For example, with entries (A,1) and (A,2),
         * the call ignore(A,2) finds index 1 and removes it. With no match the index is -1 and
         * nothing changes. Remind listeners are not notified.
         */
        override fun ignoreScheduleNotice(planId: String?, sequence: Long) {
            val remindTypes = WorkBenchServiceImpl.getInstance().remindTypes
            val index = remindTypes.indexOfFirst {
                it.planId == planId && it.sequence == sequence
            }

            Logger2.debug("ignoreScheduleNotice","index="+index+"-planId="+planId+" sequene="+sequence)

            if (index >= 0 && remindTypes.isNotEmpty()) {
                remindTypes.removeAt(index)
            }
        }

        /**
         * ResponseCallback unwraps the ApiResponse, so the client receives only the ChatInfoResult
         * inside it.
         */
        override fun fetchScheduleDetail(scheduleId: String?, callback: DetailCallback?) {
            AppCenterRep.getInstance().queryChatInfo(scheduleId,ResponseCallback(callback))
        }
        /**
         * Uses a different repository query from fetchScheduleDetail, and its result reaches the
         * client without being unwrapped.
         */
        override fun fetchScheduleDetailById(scheduleId: Long, callback: DetailCallback?) {
            AppCenterRep.getInstance().queryUserInfo(scheduleId,ScheduleDetailCallback(callback))
        }

        /**
         * The repository's failure carries no value, so ObjectResultCallback always reports
         * failure to the client as null.
         */
        override fun fetchTodoList(userId: String?, callback: ContactCallback?) {
            AppCenterRep.getInstance().getOrgNode(userId,ObjectResultCallback(callback))
        }

        /**
         * The matching notice is removed first so it is no longer listed, and then the detail
         * screen is started with the application context.
         */
        override fun openScheduleDetail(planId: String?, sequene: Long) {
            this.ignoreScheduleNotice(planId,sequene)
            val appCenterRouter = WorkBenchUIRouterImpl.getInstance()
            appCenterRouter?.startScheduleDetail(AppContext.getContext(), planId,sequene)
        }


        /**
         * If the account router is missing, nothing is sent and the client's callback is never
         * called.
         */
        override fun sendMobileVerifyCode(areaCode: String?,mobile: String?,type: Int,captcha: String?, callback: CallSession?) {
            val router =
                RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
            router?.sendMobileVerifyCode(areaCode,mobile,type, captcha,VerifyCodeCallback(callback))
        }
        override fun sendVerifyCodeForUser(applyDto: String?, shareToken: String?, callback: CallSession?) {
            AppCenterRep.getInstance().getFileLink(applyDto,shareToken,StringResultCallback(callback))
        }

        /**
         * The member list is not returned through the callback. ScheduleListCallback stores it in
         * SelectedMembersCache, and the client is then notified with null.
         */
        override fun queryFilteredSchedules(id: Long,filterEntity: MemberFilterCondition, option: Int,callback: MemberView?) {
            AppCenterRep.getInstance().loadMembers(id,-1,filterEntity,option,ScheduleListCallback(callback))
        }
        override fun fetchCalendarById(userId: String?, callback: AppInfoCallback?) {
            AppCenterRep.getInstance().queryFileStatus(userId,DataResultCallback(callback))
        }
        /**
         * The IM module reports an integer code, and CodeResultCallback maps it to success or an
         * ErrorInfo.
         */
        override fun sendImMessage(mobile: Long,code: String?,callback: CallSession?) {
            val iimService =
                RouterHelper.getRouter("/im/service") as IIMServiceRouter?
            iimService?.setChatTopic(mobile,code,CodeResultCallback(callback))

        }

        /**
         * Passes the string result and the ErrorInfo straight through, after the base class has
         * handled each one.
         */
        private class StringResultCallback(private val callback: CallSession?) : ResultCallback<String?, ErrorInfo?>() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                this.callback?.onSuccess(result)
            }
            override fun onFailure(errInfo: ErrorInfo?) {
                super.onFailure(errInfo)
                this.callback?.onFailure(errInfo)
            }
        }

        private class ObjectResultCallback(private val callback: ContactCallback?) : ResultCallback<ContactBase, Void>() {
            override fun onSuccess(result: ContactBase?) {
                super.onSuccess(result)
                this.callback?.onSuccess(result)
            }

            override fun onFailure(errInfo: Void?) {
                super.onFailure(errInfo)
                this.callback?.onFailure(null)
            }
        }

        /**
         * A null response becomes onSuccess(null) and not a failure.
         */
        private class ResponseCallback(private val callback: DetailCallback?) : ResultCallback<ApiResponse<ChatInfoResult?>?, String?>() {
            override fun onSuccess(result: ApiResponse<ChatInfoResult?>?) {
                super.onSuccess(result)
                this.callback?.onSuccess(result?.getData())
            }

            override fun onFailure(result: String?) {
                super.onFailure(result)
                this.callback?.onFailure(result)
            }
        }

        private class ScheduleDetailCallback(private val callback: DetailCallback?) : ResultCallback<ChatInfoResult, String?>() {
            override fun onSuccess(result: ChatInfoResult?) {
                super.onSuccess(result)
                this.callback?.onSuccess(result)
            }

            override fun onFailure(result: String?) {
                super.onFailure(result)
                this.callback?.onFailure(result)
            }
        }


        /**
         * On success the client receives an empty string. Any other code is turned into an error
         * with ErrorInfo.fromCode.
         */
        private class CodeResultCallback(private val callback: CallSession?) : ResultCallback<Int, ErrorInfo>() {
            override fun onSuccess(code: Int) {
                super.onSuccess(code)
                this.callback?.let {
                    // 900200 is treated as success, any other code as an error
                    if (code == 900200) {
                        it.onSuccess("")
                    } else {
                        it.onFailure(ErrorInfo.fromCode(code))
                    }
                }
            }
            override fun onFailure(errInfo: ErrorInfo?) {
                super.onFailure(errInfo)
                this.callback?.onFailure(errInfo)
            }
        }
        /**
         * The base class is not called, and both outcomes reach the client's onSuccess. A result
         * of 60 is sent as "60", and a null result as the string "null". A failure is sent as
         * "-1", and its ErrorInfo is dropped.
         */
        private class VerifyCodeCallback(private val callback: CallSession?) : ResultCallback<Int?, ErrorInfo?>() {

            override fun onSuccess(result: Int?) {
                this.callback?.onSuccess(result.toString())
            }
            override fun onFailure(errInfo: ErrorInfo?) {

                this.callback?.onSuccess("-1")
            }
        }



        /**
         * Converts each ChatMember into a SelectedMember. Only memberType 4 also copies the name
         * into displayName. The type is mapped through SelectedMembersCache.fromMemberType, and
         * avatarUrl is null when there is no avatar. A null or empty result saves an empty list.
         */
        private class ScheduleListCallback(private val callback: MemberView?) : ResultCallback<List<ChatMember>?, String?>() {
            override fun onSuccess(result: List<ChatMember>?) {
                super.onSuccess(result)
                val members: MutableList<SelectedMember> = ArrayList()
                if (!result.isNullOrEmpty()) {
                    for (chatMember in result) {
                        val member = SelectedMember()
                        member.userId = chatMember.userId
                        member.name = chatMember.name
                        member.account = chatMember.account
                        if (chatMember.memberType == 4) {
                            member.displayName = chatMember.name
                        }
                        member.department = chatMember.department
                        member.setType(SelectedMembersCache.fromMemberType(chatMember.memberType))
                        member.avatarUrl = chatMember.avatar?.url
                        members.add(member)
                    }
                }
                // The cache is written before the client is notified, so the members are already
                // there when onSuccess(null) arrives.
                SelectedMembersCache.save(members)
                this.callback?.onSuccess(null)
            }
            override fun onFailure(result: String?) {
                super.onFailure(result)
                this.callback?.onFailure(result)
            }
        }

        private class DataResultCallback(private val callback: AppInfoCallback?) : ResultCallback<AppInfoBean?, String?>() {
            override fun onSuccess(result: AppInfoBean?) {
                super.onSuccess(result)
                this.callback?.onSuccess(result)
            }

            override fun onFailure(result: String?) {
                super.onFailure(result)
                this.callback?.onFailure(result)

            }
        }


        /**
         * Reduces the response to its session id as a string. For example, an id of 42 is sent as
         * "42". If any link in the chain is null, the client receives the string "null". A failure
         * sends a real null.
         */
        private class SessionIdCallback(private val callback: SessionCallback?) : ResultCallback<ApiResponse<ChatInfoResult?>?, String?>() {
            override fun onSuccess(result: ApiResponse<ChatInfoResult?>?) {
                super.onSuccess(result)
                this.callback?.onResult(result?.getData()?.chatInfo?.sessionId.toString())
            }

            override fun onFailure(result: String?) {
                super.onFailure(result)
                this.callback?.onResult(null)
            }
        }
        /**
         * The client receives only the session id string that SessionIdCallback extracts from the
         * repository's response.
         */
        override fun createSession(member: String?,sessionId: MutableList<String>?,callback: SessionCallback?) {
            AppCenterRep.getInstance().sendMessage(member, sessionId, SessionIdCallback(callback))
        }
        override fun registerRemindListener(listener: RemindListener?) {
            remindCallbacks.register(listener)
        }
        override fun unregisterRemindListener(listener: RemindListener?) {
            remindCallbacks.unregister(listener);
        }
        /**
         * The UI router is checked on the calling thread, and a toast is shown if it is missing.
         * Otherwise the join is passed as a block to AsyncTaskHelper.execute, and this method does
         * not wait for it.
         */
        override fun joinMeeting(meetingNumber: String?, passcode: String?, isRegUser: Boolean) {
            val meetingRouter = RouterHelper.getRouter("/yltalk/router") as IMeetingUIRouter?
            if (meetingRouter == null) {
                ToastUtils.show(AppContext.getContext(), "未找到通话模块")
                return
            }
            AsyncTaskHelper.execute {
                joinMeetingWithOptions(passcode, meetingRouter, meetingNumber)
            }
        }
        override fun printLog(tag: String?, message: String?) {
            Logger2.debug(tag,message)
        }

        /**
         * Returns the same mutable list that ignoreScheduleNotice edits.
         */
        override fun getRemindTypes2(): MutableList<RemindType> {
            return WorkBenchServiceImpl.getInstance().remindTypes
        }
        /**
         * Returns null when the IM router is not found.
         */
        override fun getImConfig(): AppSafeInfo? {
            val iimService = RouterHelper.getRouter("/im/service") as IIMServiceRouter?
            return iimService?.chatConfig
        }

        /**
         * The enum is picked by its ordinal, so an index outside TwoFactorType's range throws
         * ArrayIndexOutOfBoundsException. That lookup happens even when the account router is
         * missing.
         */
        override fun sendTwoFactorCode(typeIndex: Int, code: String?,callback: CallSession?) {
            val accountServiceRouter = RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
            val type = TwoFactorType.values()[typeIndex]
            accountServiceRouter?.sendTwoFactorVerifyCodeByMachineVerify(
                type, code, TwoFactorVerifyCallback(callback)
            )
        }
        /**
         * Uses the same mapping as VerifyCodeCallback: a success sends the result as text, and a
         * failure sends "-1" through onSuccess.
         */
        private class TwoFactorVerifyCallback(private val callback: CallSession?) : ResultCallback<Int?, ErrorInfo?>() {

            override fun onSuccess(result: Int?) {
                this.callback?.onSuccess(result.toString())
            }
            override fun onFailure(errInfo: ErrorInfo?) {

                this.callback?.onSuccess("-1")
            }
        }
        override fun registerCodeListener(listener: CodeListener?) {
            codeCallbacks?.register(listener)
        }

        override fun getThemeMode(): String {

            // 1: day mode, 2: dark mode, otherwise follow the system setting
            return when (ThemeManager.getInstance().getMode()) {
                1 -> "light"
                2 -> "dark"
                else -> if (ThemeManager.getInstance().isDarkSystem()) {
                    "dark"
                } else {
                    "light"
                }
            }
        }
        override fun getRemindText(key: String?): String? {
            return WorkBenchServiceImpl.getInstance().getLocalFilePath(key)
        }


        /**
         * After unregisterListeners has killed watermarkCallbacks, this registration is ignored.
         */
        override fun registerWatermarkListener(listener: WatermarkListener) {
           watermarkCallbacks?.register(listener)
        }

        override fun showToast(text: String?) {
            ToastUtils.show(AppContext.getContext(), text)

        }

        override fun unregisterWatermarkListener(listener: WatermarkListener) {
            watermarkCallbacks.unregister(listener)
        }

        /**
         * Returns null when the account router is not found.
         */
        override fun getToken(): String? {
            val router = RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
            return if (router != null) {
                router.getToken()
            } else null
        }

        /**
         * Returns false when the account router is not found.
         */
        override fun isEnableNotifySchedule(): Boolean {
            val router = RouterHelper.getRouter("/account/service") as IAccountServiceRouter?
            return if (router != null) {
                router.isEnableNotifySchedule()
            } else false
        }

        override fun unregisterCodeListener(listener: CodeListener?) {
            codeCallbacks.unregister(listener)
        }
        /**
         * Gives the current config, and later changes arrive through onWatermarkChanged, so a
         * client can read it once and then follow the updates.
         */
        override fun getWatermarkConfig(): WatermarkConfig {
            return WatermarkManager.getInstance().watermarkConfig
        }
        override fun getColorTheme(): String {
            return ColorThemeUtils.getColorTheme()
        }
        override fun isEnabled(): Boolean {
            return CoreManager.isEnabled()
        }

        override fun isInBackground(): Boolean {

            return AppConfig.getInstance().isInBackground
        }

        companion object {
            /**
             * Uses the same paired begin and finish pattern as the login and remind broadcasts.
             * The stub is passed in explicitly because companion functions have no instance of
             * their own.
             */
            private fun broadcastWatermark(self: WebAidlStub, watermark: WatermarkConfig) {
                try {
                    self.watermarkCallbacks.beginBroadcast()
                    try {
                        val size = self.watermarkCallbacks.registeredCallbackCount
                        for (i in 0 until size) {
                            val cb = self.watermarkCallbacks.getBroadcastItem(i)
                            cb?.onWatermarkChanged(watermark)
                        }
                    } finally {
                        self.watermarkCallbacks.finishBroadcast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Builds the options from the password and the meeting service's default camera and
             * microphone settings. Each mode is 1 when its default is on and 2 otherwise. Without
             * the meeting service router, both defaults stay false, so both modes are 2.
             */
            private fun joinMeetingWithOptions(
                passcode: String?,
                meetingRouter: IMeetingUIRouter,
                meetingNumber: String?
            ) {
                val options = MeetingOptions()
                options.setPassword(passcode)
                var isDefaultOpenCam = false
                var isDefaultOpenMic = false
                val meetingServiceRouter =
                    RouterHelper.getRouter("/meeting/service") as IMeetingServiceRouter?
                if (meetingServiceRouter != null) {
                    isDefaultOpenCam = meetingServiceRouter.isDefaultOpenCamera()
                    isDefaultOpenMic = meetingServiceRouter.isDefaultOpenMic()
                }
                options.setCameraMode(if (isDefaultOpenCam) 1 else 2)
                options.setMicMode(if (isDefaultOpenMic) 1 else 2)
                meetingRouter.joinMeeting(
                    AppContext.getContext(), meetingNumber,
                    options
                )
            }
        }
    }
}
