/*
 * Exposes the native ylmemorytool library to Java as static methods for a heap leak tool, a file
 * descriptor leak tool, GWP-ASan and its crash tests, timed or on-demand leak reports, and report
 * file paths. Nearly every public method calls one private native counterpart, logs under the tag
 * "ylmemorytool" and returns the native result unchanged, so callers must read the returned code
 * themselves. The static initializer loads the library when the class is first used, before any
 * wrapper can run. The int constants are codes callers pass in; the Javadoc ties CRASHTYPE to
 * gwpasantest and DIRPATH to the path getters.
 */
package com.lanvilio.ylmemorytool;

import android.util.Log;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class YLMemoryTool {

    public static AtomicBoolean sIsRunning = new AtomicBoolean(false);

    private native static int ncleanspecialreport(String reportpath);
    private native static int ngwpasantest(int testType);
    private native static int nleakprintstoptimer();
    private native static int nleakprinttimer(int second, int threshold);
    private native static long nativeYLgetleakallocindex();
    private native static String nativeYLgetreportinfobytype(String leakPath, int reporttype);
    private native static int nstartfdleak();
    private native static String ngetlastestspecialreport(int type);
    private native static String ngetreportpath(int type);
    private native static int nstartgwpasan(int memorySlotsNum, int randOrPercent);
    private native static int nstartmemoryleak(int capturethreshold, int limitMax, int allMemoryPoolSize, boolean initMemory, int stackdepth);
    private native static int nstopfdleak();
    private native static int nstopgwpasan();
    private native static int nstopmemoryleak();
    private native static int nsetallbusinessmodulename(String bizModuleName);
    private native static int nsetignoremodulename(String ignoreModuleName);
    private native static int nsetproductioninfo(String name, String version);
    private native static int nsetreportpath(String rootpath);
    private native static String nprintleakreport();

    // Loads the native 'ylmemorytool' library.
    static {
        // If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
        // class fails to initialize, so no wrapper becomes callable.
        System.loadLibrary("ylmemorytool");
    }

    /**
     * Crash kinds for gwpasantest; the numbering does not follow declaration order, since
     * use-after-free is 0 and free-invalid-address is 5. These fields are public and not final, so
     * code elsewhere can reassign them.
     */
    public static int CRASHTYPE_BUFFER_UNDERFLOW = 1;
    public static int CRASHTYPE_BUFFER_OVERFLOW = 2;
    public static int CRASHTYPE_DOUBULE_FREE = 3;
    public static int CRASHTYPE_UNKNOWN = 4;
    public static int CRASHTYPE_USE_AFTER_FREE = 0;
    public static int CRASHTYPE_FREE_INVALID_ADDRESS = 5;

    /**
     * Directory selectors for getreportpath and getlastestspecialreport: 0 is the report root, 1
     * the leak tool folder, 2 the GWP-ASan folder.
     */
    public static int DIRPATH_TYPE_ROOT = 0;
    public static int DIRPATH_TYPE_LEAKTOOl = 1;
    public static int DIRPATH_TYPE_GWPASANTOOL = 2;

    /* appinfo  */
    public static int REPORT_APPINFO_TYPE_LIMITMIN = 1;
    public static int REPORT_APPINFO_TYPE_LIMITMAX = 2;
    public static int REPORT_APPINFO_TYPE_STACKDEPTH = 3;
    public static int REPORT_APPINFO_TYPE_LEAKSERIALID = 4;
    public static int REPORT_APPINFO_TYPE_PROCESSID = 5;
    public static int REPORT_APPINFO_TYPE_TIMESTAMP = 6;
    public static int REPORT_APPINFO_TYPE_PLATFORM = 7;
    public static int REPORT_APPINFO_TYPE_ARCH = 8;
    public static int REPORT_APPINFO_TYPE_PRODUCTIONNAME = 9;
    public static int REPORT_APPINFO_TYPE_APPVERSION = 10;
    /**
     * Memory size takes 0, so the app-info codes cover 0 through 10 even though the list is
     * written starting at 1.
     */
    public static int REPORT_APPINFO_TYPE_MEMORYSIZE = 0;

    /***
     * 清理某个路径下的报出文件
     * @param reportipath 报出文件的路径
     * @return
     */
    public static int cleanspecialreport(String reportipath) {
        // The int result comes straight from native code; this wrapper does not interpret it.
        int ret = ncleanspecialreport(reportipath);
        Log.i("ylmemorytool", "cleanspecialreport,path:" + reportipath + " ret:" + ret);
        return ret;
    }

    /***
     * GWPAsan 异常测试
     * @param testType type：crash的类型 （CRASHTYPE_XXX）
     * @return
     */
    public static int gwpasantest(int testType) {
        // Unlike the start and stop wrappers, this log line records neither testType nor the
        // result.
        int ret = ngwpasantest(testType);
        Log.i("ylmemorytool", "gwpasantest >>> ");
        return ret;
    }

    /***
     * 停止定时抓泄漏报出
     * @return
     */
    public static int leakprintstoptimer() {
        int ret = nleakprintstoptimer();
        Log.i("ylmemorytool", "leakprintstoptimer >>> ");
        return ret;
    }

    /***
     * 开启定时抓泄漏的报出
     * @param second 开启定时器抓内存的时间间隔，单位秒
     * @param threshold 开启抓的总量 -1 永远抓取
     * @return
     */
    public static int leakprinttimer(int second, int threshold) {
        // second is the timer interval in seconds and threshold the number of captures, with -1
        // meaning capture forever; the receiver defaults these to 3600 and -1.
        int ret = nleakprinttimer(second, threshold);
        Log.i("ylmemorytool", "leakprinttimer >>> ");
        return ret;
    }

    /***
     * 获取内存泄漏标识
     */
    public static long getleakallocindex() {
        // The index is a long, so it can exceed the int range the other wrappers return.
        long ret = nativeYLgetleakallocindex();
        Log.i("ylmemorytool", "getleakallocindex >>> ");
        return ret;
    }

    /**
     * 获取三方库报出信息 内存泄漏
     * @param reporttype : 获取对应的报出信息
     * @param leakPath 你取的文件路径
     * @return
     */
    public static String getreportinfobytype(int reporttype, String leakPath) {
        // The public signature takes (reporttype, leakPath), but the native method takes
        // (leakPath, reporttype), so this call swaps the order; keep the swap if either signature
        // changes.
        String ret = nativeYLgetreportinfobytype(leakPath, reporttype);
        Log.i("ylmemorytool", "getreportinfobytype,path:" + leakPath + ",type:" + reporttype + ",ret:" + ret);
        return ret;
    }

    /***
     * 开启fd的泄漏检测工具
     * @return
     */
    public static int startfdleaktool() {
        int ret = nstartfdleak();
        Log.i("ylmemorytool", "startfdleaktool,ret:" + ret);
        return ret;
    }

    /**
     * 获取最新一条的异常或者crash文件
     * @param reportType <type> :（DIRPATH_TYPE_XXX）
     * @return path
     */
    public static String getlastestspecialreport(int reportType) {
        // The type is a DIRPATH code, and the result is the path of the newest report of that
        // kind, logged in full.
        String ret = ngetlastestspecialreport(reportType);
        Log.i("ylmemorytool", "getlastestspecialreport,type:" + reportType + " ret:" + ret);
        return ret;
    }

    /**
     * 根据type获取不同模块的根目录
     * @param type ： 不同模块类型 (DIRPATH_TYPE_XXX)
     * @return path
     */
    public static String getreportpath(int type) {
        String ret = ngetreportpath(type);
        Log.i("ylmemorytool", "getreportpath,type:" + type + " ret:" + ret);
        return ret;
    }

    /***
     * 开启GWPAsan
     * @param memslotnum gwpasan 占用的内存份数 默认是15份：（  一份=系统页  ）
     * @param randorpercent 0:生效百分比的随机抽样  1：按照固定次数进行检测
     * @return
     */
    public static int startgwpasan(int memslotnum, int randorpercent) {
        // randorpercent picks the sampling mode: 0 is random percentage sampling and 1 a fixed
        // count; the receiver always passes 0.
        int ret = nstartgwpasan(memslotnum, randorpercent);
        Log.i("ylmemorytool", "startgwpasan,slotnum:" + memslotnum + " random:" + randorpercent + " ret:" + ret);
        return ret;
    }

    /***
     * 开启YL的一些辅助工具
     * @param allocsize 分配内存大小大于的泄漏都检测
     * @param limitmax 分配的最大的内存 （0=所有的内存）
     * @param bufferpoolsize buffer池的大小：单位份；一份=系统分页；他会按内存对齐进行扩容
     * @param initmblock buffer的缓存的自行分配内存
     * @param stackdepth 打印泄漏内存backtrace的深度 默认为15
     * @return
     */
    public static int startmemoryleaktool(int allocsize, int limitmax, int bufferpoolsize, boolean initmblock, int stackdepth) {
        // The arguments pass through in the same order as the native signature; limitmax is not
        // written to the log.
        int ret = nstartmemoryleak(allocsize, limitmax, bufferpoolsize, initmblock, stackdepth);
        Log.i("ylmemorytool", "startmemoryleaktool:capturethreshold:" + allocsize
            + " poolsize:" + bufferpoolsize + " initmemory:" + initmblock +
            " stackdepth:" + stackdepth + ";ret:"
            + ret);
        return ret;
    }

    /**关闭FD泄漏工具*/
    public static int stopfdleaktool() {
        int ret = nstopfdleak();
        Log.i("ylmemorytool", "stopfdleaktool,ret:" + ret);
        return ret;
    }

    /**关闭GWPAsan*/
    public static int stopgwpasan() {
        int ret = nstopgwpasan();
        Log.i("ylmemorytool", "stopgwpasan,ret:" + ret);
        return ret;
    }

    /**关闭泄漏检测工具*/
    public static int stopmemoryleaktool() {
        int ret = nstopmemoryleak();
        Log.i("ylmemorytool", "stopmemoryleaktool,ret:" + ret);
        return ret;
    }

    /**设置所有的业务模块名称*/
    public static int setallbusinessmodulename(String allbusinessmodulename) {
        int ret = nsetallbusinessmodulename(allbusinessmodulename);
        Log.i("ylmemorytool", "setallbusinessmodulename >>> ");
        return ret;
    }

    /**设置你不想检测的模块信息*/
    public static int setignoremodulename(String ignoremodulename) {
        int ret = nsetignoremodulename(ignoremodulename);
        Log.i("ylmemorytool", "setignoremodulename >>> ");
        return ret;
    }

    /**
     * 设置生成产品信息
     * @param product 产品名称
     * @param version 产品版本
     * @return
     */
    public static int setproductioninfo(String product, String version) {
        int ret = nsetproductioninfo(product, version);
        Log.i("ylmemorytool", "setproductioninfo >>> ");
        return ret;
    }

    /**
     * 设置根目录路径
     * @param path 如 : /data/data/pkgname/
     * @return
     */
    public static int setreportrootpath(String path) {
        // Unlike the other wrappers, this one logs before the native call and does not log the
        // result.
        Log.i("ylmemorytool", "setreportrootpath >>> ");
        return nsetreportpath(path);
    }

    /**打印泄漏的信息 */
    public static String printleakreport() {
        // The report string is returned to the caller but not logged.
        String ret = nprintleakreport();
        Log.i("ylmemorytool", "printleakreport >>> ");
        return ret;
    }


    private native static String nativeGetLeakAllocs();

    /**
     * Passes the native string straight through without logging.
     */
    public static String GetLeakAllocs() {
        return nativeGetLeakAllocs();
    }
}
