package com.vc.sdk;

/**
 * Receives the cloud contact manager's events; registered with addObserver.
 */
public abstract class CloudContactObserver {
}
