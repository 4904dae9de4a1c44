/*
 * Runs native memory checks on a KOOM LoopMonitor and uploads their reports. init, run on the loop
 * handler, empties and recreates the leak folder under the app files directory, points
 * YLMemoryTool at it and starts the leak, fd and GWP-ASan tools that KoomConfig enables. start
 * stores the poster and schedules call() at the configured interval. Each round, call() fetches
 * the newest leak and GWP-ASan report folders, zips each one beside itself, deletes the folder and
 * posts an ApmEvent. mIsStart and the stop-time reset of count happen inside loopHandler posts, so
 * starts and stops take effect in the order they were posted.
 */
package com.lanvilio.apm.api

import android.text.TextUtils
import androidx.annotation.Keep
import com.kwai.koom.base.CommonConfig
import com.kwai.koom.base.MonitorBuildConfig
import com.kwai.koom.base.loop.LoopMonitor
import com.lanvilio.android.trace.report.EventType
import com.lanvilio.ylmemorytool.YLMemoryTool
import app.AppContext
import logging.Logger2
import event.ApmEvent
import event.EventPoster
import issue.ApmIssue
import apm.KoomConfig
import config.MemToolMonitorConfig
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONException
import org.json.JSONObject

@Keep
object MemToolLeakMonitor : LoopMonitor<MemToolMonitorConfig>() {
    private const val TAG = "MemToolLeakMonitor"
    /**
     * Replaced by a random UUID in init when the leak tool is enabled, and attached only to leak
     * issues, so every leak report from one process carries the same value.
     */
    var uuid = "uuid"

    private lateinit var poster: EventPoster

    /**
     * Counts call() rounds since the last full leak report print; it is reset when the report
     * prints and on stop.
     */
    @Volatile
    var count = 0

    /**
     * Keeps start and stop from running twice in a row; it is read and written only inside
     * loopHandler posts.
     */
    @Volatile
    var mIsStart = false

    /**
     * The report root handed to YLMemoryTool; init deletes it, so reports left from earlier runs
     * are dropped.
     */
    private var PATH = AppContext.appContext.filesDir.path + "/leak"

    fun start(poster: EventPoster) {
        this.poster = poster
        if (!KoomConfig.isNativeMonitorSupported()) {
            Logger2.error(
                TAG,
                "start Native LeakMonitor NOT running in below Android N or Arm 32 bit app"
            )
            return;
        }
        // immediate is false and repeat is true, so the first round runs one interval after start.
        // init must come first, because startLoop schedules nothing while isInitialized is false.
        startLoop(false, true, monitorConfig.interval)
    }

    override fun startLoop(immediate: Boolean, repeat: Boolean, interval: Long) {
        if (!KoomConfig.isNativeMonitorSupported()) {
            Logger2.error(
                TAG,
                "startLoop Native LeakMonitor NOT running in below Android N or Arm 32 bit app"
            )
            return;
        }

        if (!isInitialized) {
            Logger2.info(TAG, "LeakMonitor not isInitialized")
            return
        }

        if (isInitialized) {
            // The check and the set of mIsStart both run on the loop thread, so two starts posted
            // back to back schedule the loop only once.
            loopHandler.post {
                if (mIsStart) {
                    Logger2.error(TAG, "LeakMonitor already start")
                    return@post
                }
                mIsStart = true

                super.startLoop(immediate, repeat, interval)
            }
        } else if (MonitorBuildConfig.a()) {
            throw RuntimeException("Monitor is not initialized")
        }
    }

    fun stop() {
        if (!KoomConfig.isNativeMonitorSupported()) {
            Logger2.error(
                TAG,
                "stop Native LeakMonitor NOT running in below Android N or Arm 32 bit app"
            )
            return;
        }

        stopLoop()
    }

    override fun stopLoop() {
        if (!KoomConfig.isNativeMonitorSupported()) {
            Logger2.error(
                TAG,
                "stopLoop Native LeakMonitor NOT running in below Android N or Arm 32 bit app"
            )
            return;
        }

        if (isInitialized) {
            // Besides stopping the loop, this stops each native tool that KoomConfig enables,
            // matching the starts in init.
            loopHandler.post {
                if (!mIsStart) {
                    Logger2.error(TAG, "LeakMonitor already stop")
                    return@post
                }
                mIsStart = false

                super.stopLoop()
                // With count reset, the next start waits the full print interval again.
                count = 0

                if (KoomConfig.isLeakEnabled()) {
                    YLMemoryTool.stopmemoryleaktool()
                }

                if (KoomConfig.isFdLeakEnabled()) {
                    YLMemoryTool.stopfdleaktool()
                }

                if (KoomConfig.isGwpEnabled()) {
                    YLMemoryTool.stopgwpasan()
                }
            }
        } else if (MonitorBuildConfig.a()) {
            throw RuntimeException("Monitor is not initialized")
        }
    }

    /**
     * Runs once per loop interval on the loop handler and always asks to continue, so only
     * stopLoop ends the rounds.
     */
    override fun call(): LoopMonitor.LoopState {
        Logger2.info(TAG, "report start leak enable: ${KoomConfig.isLeakEnabled()}")
        if (KoomConfig.isLeakEnabled()) {
            // Prints a full leak report once every configured number of loop rounds.
            if (KoomConfig.getLeakReportPrintInterval() > 0) {
                // With an interval of 3, count goes from 0 to 3 over rounds 1 to 3. On round 4 the
                // report prints, count resets to 0 and is then raised to 1, so prints follow on
                // rounds 4, 7, 10 and so on.
                if (count >= KoomConfig.getLeakReportPrintInterval()) {
                    val printleakreport = YLMemoryTool.printleakreport()
                    Logger2.info(TAG, "printleakreport path: $printleakreport")
                    count = 0
                }
                count++
            }
            // An empty path means there is no report, so nothing is zipped. A non-empty path is
            // posted with isLeak true, which picks the leak event key.
            val path = YLMemoryTool.getlastestspecialreport(YLMemoryTool.DIRPATH_TYPE_LEAKTOOl)
            Logger2.info(TAG, "isLeakEnable path: $path")
            if (!TextUtils.isEmpty(path)) {
                report(path, true)
            }
        }

        if (KoomConfig.isGwpEnabled()) {
            // GWP-ASan reports are posted as memory-crash events and carry no uuid.
            val path = YLMemoryTool.getlastestspecialreport(YLMemoryTool.DIRPATH_TYPE_GWPASANTOOL)
            Logger2.info(TAG, "isEnableApmGWP path: $path")
            if (!TextUtils.isEmpty(path)) {
                report(path, false)
            }
        }

        return LoopMonitor.LoopState.CONTINUE
    }

    /**
     * super.init runs first so loopHandler and the configs exist. The rest is posted to the same
     * handler, so it runs before a start posted later.
     */
    override fun init(commonConfig: CommonConfig, monitorConfig: MemToolMonitorConfig) {
        super.init(commonConfig, monitorConfig)
        loopHandler.post {
            Logger2.info(TAG, "init path：$PATH")
            // The folder is deleted and recreated empty. mkdir creates no parents, so filesDir
            // must already exist.
            deleteFolder(PATH)
            File(PATH).mkdir();
            YLMemoryTool.setreportrootpath(PATH)

            if (KoomConfig.isLeakEnabled()) {
                Logger2.info(TAG, "isLeakEnable")
                YLMemoryTool.startmemoryleaktool(
                    KoomConfig.getLeakThreshold(),
                    KoomConfig.getLeakMaxThreshold(),
                    KoomConfig.getLeakStackDepth(),
                    KoomConfig.isLeakStackEnabled(),
                    KoomConfig.getLeakCheckInterval()
                )
                uuid = UUID.randomUUID().toString()
            }

            if (KoomConfig.isFdLeakEnabled()) {
                Logger2.info(TAG, "isFDEnable")
                YLMemoryTool.startfdleaktool()
            }

            if (KoomConfig.isGwpEnabled()) {
                Logger2.info(TAG, "isEnableApmGWP")
                YLMemoryTool.startgwpasan(KoomConfig.getSlotCount(), KoomConfig.getGwpAsanSecondParam())
            }
        }
    }

    /**
     * Deletes depth first, removing children before their directory, because File.delete does not
     * remove a non-empty directory. A missing path or a plain file is only logged.
     */
    private fun deleteFolder(dirPath: String) {

        Logger2.info(TAG, "deleteFolder sourceDir: $dirPath")

        try {
            val file = File(dirPath)
            if (file.exists() && file.isDirectory) {
                val files = file.listFiles()
                for (f in files) {
                    if (f.isDirectory) {
                        deleteFolder(f.path)
                    } else {
                        f.delete()
                    }
                }
                file.delete()
            } else {
                Logger2.info(TAG, "deleteFolder empty")
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "deleteFolder " + e.localizedMessage)
        }
    }

    /**
     * Zips the direct entries of a non-empty directory, naming each entry folder/file. A plain
     * file or an empty directory does nothing. Any exception is logged, and the folder is then
     * neither deleted nor reported.
     */
    private fun compressFolderToZip(file: File, isLeak: Boolean) {
        try {
            Logger2.info(
                TAG,
                "compressFolderToZip folder path: ${file.path}" +
                        ",  list files size empty ? ${file.listFiles()?.isEmpty()}"
            )
            if (file.isDirectory && file.listFiles() != null && !file.listFiles()
                    .isEmpty()
            ) {
                // For example, /files/leak/r1 is zipped to /files/leak/<millis>.zip. The zip sits
                // in the parent, so it survives the deletion of the folder.
                val outputPath = file.parent + "/" + System.currentTimeMillis() + ".zip"
                ZipOutputStream(BufferedOutputStream(FileOutputStream(File(outputPath)))).use { out ->
                    val data = ByteArray(1024)
                    for (f in file.listFiles()) {
                        FileInputStream(f).use { fi ->
                            BufferedInputStream(fi).use { origin ->
                                val entry = ZipEntry(file.name + File.separator + f.name)
                                out.putNextEntry(entry)
                                var count: Int
                                // Copies until read returns -1, writing only count bytes so the
                                // last partial chunk is not padded.
                                while (origin.read(data).also { count = it } != -1) {
                                    out.write(data, 0, count)
                                }
                            }
                        }
                    }
                }

                // This runs after the use block has closed the stream, so the zip is complete
                // before its path is reported.
                deleteFolder(file.path)
                reportToRemote(outputPath, isLeak)
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "compressFolderToZip failed" + e.message)
        }
    }

    private fun report(filePath: String, isLeak: Boolean) {
        Logger2.info(TAG, "report filePath: $filePath")

        val file = File(filePath)
        compressFolderToZip(file, isLeak)
    }

    /**
     * The issue carries an empty JSON object as data and points at the zip through its file path.
     */
    private fun reportToRemote(zipFile: String, isLeak: Boolean) {
        try {
            val data = JSONObject()
            val apmIssue = ApmIssue(if (isLeak) EventType.EVENT_KEY_LEAK else EventType.EVENT_KEY_MEMORY_CRASH)
            apmIssue.setSource("Trace")
            apmIssue.setData(data)

            if (isLeak) {
                apmIssue.setUuid(uuid)
            }

            apmIssue.setFilePath(zipFile)
            reportIssue(apmIssue)
        } catch (e: JSONException) {
            Logger2.error(
                TAG, "json error", e
            )
        }
    }

    /**
     * Wraps the issue in an event of type apmEvent and sets extra only when it is non-empty.
     * poster is assigned only by start, and this lateinit access throws if start never ran.
     */
    private fun reportIssue(issue: ApmIssue) {

        val event = ApmEvent()
        event.setEventKey(issue.getEventKey())
        event.setType("apmEvent")
        event.setData(issue.getData().toString())
        if (!TextUtils.isEmpty(issue.getExtra())) {
            event.setExtra(issue.getExtra())
        }

        poster.post(event)
    }

    /**
     * Matches the interval that start passes to startLoop.
     */
    override fun getLoopInterval(): Long {
        return monitorConfig.interval
    }
}
