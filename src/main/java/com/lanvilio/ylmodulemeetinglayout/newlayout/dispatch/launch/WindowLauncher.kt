/*
 * Launches a page on each non-default display that fits this device's role. The public entry
 * launchAssistMeeting checks the class name and maps the given virtual display ids to real ids via
 * fetchNeededRealDisplayIds. It then skips the default display and asks DisplayManager whether the
 * page may launch. Launch params come from a lazily created LaunchProvider, shared across calls,
 * and are handed to PageLauncher. All attempts are summed up in one log line.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.launch

import android.os.Build
import android.view.Display
import com.lanvilio.utils.DeviceUtils
import app.AppContext
import applog.AppLogger
import display.DisplayManager
import launcher.PageLauncher

/**
 * windows映射展示的页面，启动页面相关
 */
class WindowLauncher {

    companion object {

        /**
         * Computed once, when the companion initialises, so the role suffix reflects isMaster at
         * that moment.
         */
        val TAG = "WindowLauncher#${if (DeviceUtils.isMaster()) "master" else "slave"}"

        /**
         * 启动的页面相关提供
         */
        private val mLaunchProvider: Lazy<LaunchProvider> = lazy {
            LaunchProvider()
        }

        /**
         * 助手需要展示的真正的display相关
         */
        private fun fetchNeededRealDisplayIds(displayIds: List<Int>) : List<Int> {
            val result = mutableListOf<Int>()
            // master只取类型为0的display，slave只取类型为1的display
            for(virtualDisplayId in displayIds) {
                val displayData = DisplayManager.getInstance().getDisplayData(virtualDisplayId)
                // Ids without display data are logged and skipped instead of failing the whole
                // launch.
                if(displayData == null) {
                    AppLogger.warn(TAG, "fetchNeededRealDisplayId#$virtualDisplayId", "not exist DisplayData, continue")
                    continue
                }
                // Example: on a master, deviceType 0 adds its realDisplayId and deviceType 1 is
                // logged and dropped; on a slave it is the reverse.
                if(DeviceUtils.isMaster() && displayData.deviceType == 0){
                    result.add(displayData.realDisplayId)
                } else if(!DeviceUtils.isMaster() && displayData.deviceType == 1) {
                    result.add(displayData.realDisplayId)
                } else {
                    AppLogger.warn(TAG, "fetchNeededRealDisplayId#$virtualDisplayId", "virtualDisplayId=$virtualDisplayId not match $displayData")
                }
            }
            // Order follows the input, and duplicates are kept if two virtual ids share one real
            // id.
            return result
        }

        private fun getLaunchProvider() : LaunchProvider {
            return mLaunchProvider.value
        }

        /**
         * 启动助手 窗口
         */
        fun launchAssistMeeting(displayIds: List<Int>, className: String?) {

            // Null or empty names return before any display lookup or summary log.
            if(className.isNullOrEmpty()) {
                AppLogger.warn(TAG, "launchAssistMeeting", "className is empty. return method")
                return
            }

            val infoStr = StringBuilder()

            val neededDisplay = fetchNeededRealDisplayIds(displayIds)
            // 默认display不启动
            for( index in 0 until neededDisplay.size) {
                val realDisplayId = neededDisplay[index]
                if(realDisplayId != Display.DEFAULT_DISPLAY) {
                    val canLaunch = DisplayManager.getInstance().canLaunchPage(realDisplayId, className)
                    // Only the last dot-separated segment of the class name goes into the log.
                    infoStr.append("launch:[displayId=${realDisplayId}, className=${className.split(".").last()}, canLaunchPage=$canLaunch]\n")
                    if(canLaunch) {
                        val launchParams = getLaunchProvider().createLaunchParams(realDisplayId, className)
                        // Launching needs Android O (API 26) or later; on older versions it only
                        // logs a warning.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            PageLauncher.getInstance().launch(AppContext.getContext(), launchParams)
                        } else {
                            AppLogger.warn(TAG, "launchAssistMeeting","sdk version less than 26")
                        }
                    }
                }
            }

            // The summary also lists displays that were filtered out or not launched.
            infoStr.append("total display=$displayIds, neededDisplay=$neededDisplay")
            AppLogger.info(TAG, "launchAssistMeeting", infoStr)
        }

    }

}
