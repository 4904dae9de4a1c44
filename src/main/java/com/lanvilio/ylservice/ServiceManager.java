/*
 * Builds one instance per service lazily, behind static synchronized getters, so concurrent first
 * calls still create a single object. The account, schedule, contact and call services are
 * initialized right after construction. The log, H5, net disk, settings, media device and coop
 * services are only constructed here. The call log service is not cached: each call asks
 * ModuleManager again.
 */
package com.lanvilio.ylservice;

import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.account.AccountService;
import com.lanvilio.ylservice.account.IAccountService;
import com.lanvilio.ylservice.call.CallService;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaService;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaService;
import com.lanvilio.ylservice.callog.ICallogService;
import com.lanvilio.ylservice.contact.ContactService;
import com.lanvilio.ylservice.coop.CoopService;
import com.lanvilio.ylservice.coop.ICoopService;
import com.lanvilio.ylservice.h5.H5Service;
import com.lanvilio.ylservice.h5.IH5Service;
import com.lanvilio.ylservice.log.ILogService;
import com.lanvilio.ylservice.log.LogService;
import com.lanvilio.ylservice.netdisk.INetDiskService;
import com.lanvilio.ylservice.netdisk.NetDiskService;
import com.lanvilio.ylservice.schedule.ScheduleService;
import com.lanvilio.ylservice.settings.ISettingsService;
import com.lanvilio.ylservice.settings.SettingsService;

/**
 * Hands out the program's services. Each is created and started once, on its first use, and kept
 * for the run; the call log service is the ARouter provider at /calllog/service.
 */
public final class ServiceManager {
    /**
     * These fields are held for the life of the process and nothing in this class resets them.
     * Calling uninitialize on a service does not make its getter build a new one.
     */
    private static IAccountService sAccountService;
    private static ILogService sLogService;
    private static IH5Service sH5Service;
    private static INetDiskService sNetDiskService;
    private static ScheduleService sScheduleService;
    private static ContactService sContactService;
    private static ISettingsService sSettingsService;
    private static IDeviceMediaService sMediaDeviceService;
    private static ICoopService sCoopService;
    private static ICallService sCallService;

    private ServiceManager() {
    }

    /**
     * initialize runs inside the lock before the instance is returned, so no caller gets an
     * account service whose engine observer is not yet registered.
     */
    public static synchronized IAccountService getAccountService() {
        if (sAccountService == null) {
            sAccountService = new AccountService();
            sAccountService.initialize();
        }
        return sAccountService;
    }

    public static synchronized ILogService getLogService() {
        if (sLogService == null) {
            sLogService = new LogService();
        }
        return sLogService;
    }

    public static synchronized IH5Service getH5Service() {
        if (sH5Service == null) {
            sH5Service = new H5Service();
        }
        return sH5Service;
    }

    public static synchronized INetDiskService getNetDiskService() {
        if (sNetDiskService == null) {
            sNetDiskService = new NetDiskService();
        }
        return sNetDiskService;
    }

    public static synchronized ScheduleService getScheduleService() {
        if (sScheduleService == null) {
            sScheduleService = new ScheduleService();
            sScheduleService.initialize();
        }
        return sScheduleService;
    }

    public static synchronized ContactService getContactService() {
        if (sContactService == null) {
            sContactService = new ContactService();
            sContactService.initialize();
        }
        return sContactService;
    }

    public static synchronized ISettingsService getSettingsService() {
        if (sSettingsService == null) {
            sSettingsService = new SettingsService();
        }
        return sSettingsService;
    }

    public static synchronized IDeviceMediaService getMediaDeviceService() {
        if (sMediaDeviceService == null) {
            sMediaDeviceService = new DeviceMediaService();
        }
        return sMediaDeviceService;
    }

    public static synchronized ICoopService getCoopService() {
        if (sCoopService == null) {
            sCoopService = new CoopService();
        }
        return sCoopService;
    }

    public static synchronized ICallService getCallService() {
        if (sCallService == null) {
            sCallService = new CallService();
            sCallService.initialize();
        }
        return sCallService;
    }

    /**
     * Not synchronized and not cached: each call looks the path up again, and null comes back when
     * no provider is registered there.
     */
    public static ICallogService getCallogService() {
        return ModuleManager.getService("/calllog/service");
    }

    /** The handlers of the call that is going on. */
    public static IHandlerGroup getActiveCall() {
        // Going through getCallService means the first call here builds and initializes the call
        // service before asking it for the active call.
        return getCallService().getActiveCall();
    }
}
