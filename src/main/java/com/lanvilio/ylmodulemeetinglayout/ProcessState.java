/*
 * Enumerates three processes: main, whiteboard and projection (sharing).
 */
package com.lanvilio.ylmodulemeetinglayout;

public enum ProcessState {
    /**
     * 主进程
     */
    MAIN,
    /**
     * 白板进程
     */
    WHITEBOARD,
    /**
     * 共享进程
     */
    PROJECTION
}
