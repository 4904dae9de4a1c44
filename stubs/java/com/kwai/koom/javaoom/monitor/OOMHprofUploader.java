// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: who receives a heap dump.
package com.kwai.koom.javaoom.monitor;

import java.io.File;

/** Receives each heap dump the Java heap monitor writes. */
public interface OOMHprofUploader {
    /** What a dump holds: the whole heap as the runtime wrote it. */
    enum HprofType {
        ORIGIN
    }

    void upload(File file, HprofType type);
}
