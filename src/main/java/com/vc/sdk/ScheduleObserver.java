package com.vc.sdk;

/**
 * Receives the Schedule manager's events; registered with addObserver.
 */
public abstract class ScheduleObserver {
}
