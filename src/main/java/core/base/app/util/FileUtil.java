package core.base.app.util;

import java.io.File;

/** File helpers. */
public class FileUtil {
    /** Creates the directory and its parents; returns whether it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
