package com.lanvilio.ylappcenter.webapi.factory

/**
 * Bridge handler names. Each value must match the name the page calls and the one its API returns
 * from getHandlerName.
 */
interface WebJavascriptInterface {
    companion object {
        //open the chat window
        const val openChat = "openChat"

        //open a small window
        const val openWindow = "openWindow"

        //show the navigation bar
        const val showNavigationBar = "showNavigationBar"

        //hide the navigation bar
        const val hideNavigationBar = "hideNavigationBar"

        //toast
        const val toast = "toast"

        //opens the Picture Picker
        const val album = "album"

        //opens the Photo Picker
        const val camera = "camera"

        //open alert modal
        const val alert = "alert"

        //open download file
        const val downloadFile = "downloadFile"

        //create a group chat
        const val createGroupChat = "createGroupChat"

        //opens the group chat window
        const val openGroupChat = "openGroupChat"

        //open file window
        const val file = "file"

        //open the contact picker
        const val contactPicker = "contactPicker"

        //open contact details
        const val openContactDetail = "openContactDetail"

        //open time picker
        const val timePicker = "timePicker"

        //close time picker
        const val closeTimePicker = "closeTimePicker"

        //close loading
        const val closeLoading = "closeLoading"

        //open loading
        const val loading = "loading"

        //get locale
        const val getLocale = "getLocale"

        //set title
        const val setTitle = "setTitle"

        //获取临时代码
        const val getCode = "getCode"

        //消息传输
        const val postMessage = "postMessage"
        /**
         * Names with no class in WebApiFactory's lists resolve only if registered through
         * putHandlerApi.
         */
        const val receiveMessage = "receiveMessage"

        //预览图片
        const val previewImage = "previewImage"
    }
}
