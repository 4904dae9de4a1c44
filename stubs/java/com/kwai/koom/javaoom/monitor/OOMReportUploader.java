// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: who receives a report.
package com.kwai.koom.javaoom.monitor;

import java.io.File;

/** Receives each report the Java heap monitor writes: its file and its text. */
public interface OOMReportUploader {
    void upload(File file, String content);
}
