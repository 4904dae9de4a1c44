// Engine stand-in (not the engine): a Robolectric shadow of the binding class
// SchedulePlanInfo.CppProxy, whose natives are the engine's meeting plan being filled in. It keeps
// in memory what the booking screen sets on a plan (subject, remark, zone, start, duration, repeat,
// members, rooms, password, whether its number is random, a repeat's interval, weekdays and last day), so that the schedule server's stand-in can keep the plans booked.
// Only the setters the booking job reaches are here.
package stubs.engine;

import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@Implements(SchedulePlanInfo.CppProxy.class)
public class ShadowSchedulePlanInfo {
    private static long nextHandle = 1;

    @RealObject
    private SchedulePlanInfo.CppProxy plan;
    public String subject;
    public String remark;
    public String zoneId;
    public String startDate;
    public String startTime;
    public int durationHour;
    public int durationMinute;
    public ScheduleRecurrenceType recurrenceType = ScheduleRecurrenceType.NORMAL;
    public String password;
    public boolean randomConferenceNo;
    public int interval = 1;
    public final List<Integer> daysOfWeek = new ArrayList<>();
    public String rangeEndDate;
    public final List<String> participants = new ArrayList<>();
    public final List<String> rooms = new ArrayList<>();

    @Implementation
    protected static SchedulePlanInfo create() {
        return ReflectionHelpers.callConstructor(SchedulePlanInfo.CppProxy.class,
                ReflectionHelpers.ClassParameter.from(long.class, nextHandle++));
    }

    @Implementation
    protected SchedulePlanInfo native_setSubject(long handle, String subject) {
        this.subject = subject;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setRemark(long handle, String remark) {
        this.remark = remark;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setZoneId(long handle, String zoneId) {
        this.zoneId = zoneId;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setStartDate(long handle, String startDate) {
        this.startDate = startDate;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setStartTime(long handle, String startTime) {
        this.startTime = startTime;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setDurationHour(long handle, int hours) {
        durationHour = hours;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setDurationMinute(long handle, int minutes) {
        durationMinute = minutes;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setRecurrenceType(long handle, ScheduleRecurrenceType type) {
        recurrenceType = type;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setInterval(long handle, int interval) {
        this.interval = interval;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_addDayOfWeek(long handle, int day) {
        daysOfWeek.add(day);
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setRangeEndDate(long handle, String endDate) {
        rangeEndDate = endDate;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setConferencePassword(long handle, String pwd) {
        password = pwd;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_setRandomConferenceNo(long handle, boolean enable) {
        randomConferenceNo = enable;
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_addParticipant(long handle, String name, ScheduleMemberType memberType,
            ScheduleMemberRole memberRole) {
        participants.add(name);
        return plan;
    }

    @Implementation
    protected SchedulePlanInfo native_addRoom(long handle, String roomNumber, ScheduleRoomType type) {
        rooms.add(roomNumber);
        return plan;
    }
}
