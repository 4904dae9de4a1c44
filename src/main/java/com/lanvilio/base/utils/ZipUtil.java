/*
 * Packs files and directory trees into a zip archive, and extracts an archive into a directory.
 * Both jobs can be called directly or through two AsyncTask wrappers, which run the work off the
 * main thread and report the boolean outcome to a listener on the main thread. zip walks each
 * source path, and zipFileOrDirectory recurses through directories, writing one entry per regular
 * file. unZip streams each entry to a path that entryFile has checked, and entryFile rejects names
 * that resolve outside the target directory. zip and unZip are both static synchronized, so they
 * share the class lock and never run at the same time.
 */
package com.lanvilio.base.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.base.debug.YLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip 工具类
 */
public class ZipUtil {
    private static final String TAG = "ZipUtil";
    public static final String ZIP_NAME_SUFFIX = ".zip";

    /**
     * 解压回调
     */
    public interface UnZipEvent {
        /**
         * Called when unZip success.
         */
        void onUnZipOver();

        /**
         * Called when unZip fail.
         */
        void onUnZipFail();
    }

    /**
     * 压缩回调
     */
    public interface ZipEvent {
        /**
         * Called when zip success.
         */
        void onZipOver();

        /**
         * Called when zip fail.
         */
        void onZipFail();
    }

    /**
     * Adds one file, or a directory tree with its files, to the archive under the name prefix
     * zipPathName. An IOException is logged and passed on as an unchecked exception, so the caller
     * stops and reports failure.
     */
    private static void zipFileOrDirectory(ZipOutputStream zipOutputStream,
                                           File path, String zipPathName) {
        FileInputStream in = null;
        try {
            if (!path.isDirectory()) {
                byte[] buffer = new byte[4096]; // yes, 4k bytes.
                int bytes_read;

                in = new FileInputStream(path);
                // The entry name is the prefix plus the file name. For example, zip passes the
                // prefix logs/ for a child directory sub of source dir logs, and the recursion
                // turns sub/b.txt into the entry logs/sub/b.txt.
                ZipEntry entry = new ZipEntry(zipPathName + path.getName());
                // putNextEntry throws a ZipException when an entry of the same name is already in
                // the stream, as happens when two sources share a file name. That exception
                // reaches the catch below and aborts the whole zip.
                zipOutputStream.putNextEntry(entry);

                while ((bytes_read = in.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, bytes_read);
                }

                zipOutputStream.closeEntry();
            } else {
                File[] files = path.listFiles();
                // A directory that is empty, or whose listFiles returns null, adds nothing, not
                // even a directory entry, so empty folders are not kept in the archive.
                if (files == null || files.length == 0) {
                    return;
                }
                for (File file : files) {
                    zipFileOrDirectory(zipOutputStream, file, zipPathName + path.getName() + "/");
                }
            }
        } catch (IOException ex) {
            YLog.e(TAG, "zip :" + ex);
            throw new RuntimeException(ex);
        } finally {
            // This finally runs on both the success path and the rethrow path; only the file
            // branch ever opens a stream.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                YLog.e(TAG, "zip :" + ex);
            }
        }
    }

    /**
     * @param zipPath    压缩文件路径
     * @param sourcePath 源文件路径
     * @return 是否压缩成功
     */
    public static boolean zip(String zipPath, String sourcePath) {
        // The argument order here is (zipPath, sourcePath), but the list overload takes
        // (sourcePaths, zipPath), so the two overloads differ by position as well as by type.
        List<String> sourcePaths = new ArrayList<>();
        sourcePaths.add(sourcePath);
        return zip(sourcePaths, zipPath);
    }

    /**
     * @param zipPath     压缩文件路径
     * @param sourcePaths 源文件路径
     * @return 是否压缩成功
     */
    public static synchronized boolean zip(List<String> sourcePaths, String zipPath) {
        // An empty archive path, a null source list or an empty source list fails at once, without
        // touching the disk.
        if (TextUtils.isEmpty(zipPath) || sourcePaths == null || sourcePaths.isEmpty()) {
            return false;
        }
        ZipOutputStream zipOutputStream = null;
        try {
            File zipFile = new File(zipPath);
            File parent = zipFile.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            zipFile.deleteOnExit();
            // createNewFile does nothing if the archive already exists. The FileOutputStream below
            // opens without append, so an existing archive is truncated and rewritten.
            zipFile.createNewFile();
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            for (String sourcePath : sourcePaths) {
                File sourceFile = new File(sourcePath);
                // Missing sources are skipped without failing, so a list in which every path is
                // missing still returns true, with an empty archive.
                if (!sourceFile.exists()) {
                    continue;
                }
                // A plain file goes in at the archive root under its own name.
                if (sourceFile.isFile()) {
                    zipFileOrDirectory(zipOutputStream, sourceFile, "");
                } else {
                    // A directory's children go under a folder named after it, so source
                    // /data/logs holding a.txt gives the entry logs/a.txt. The top folder itself
                    // gets no entry.
                    File[] files = sourceFile.listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        zipFileOrDirectory(zipOutputStream, file, sourceFile.getName() + File.separator);
                    }
                }
            }
            // True once every source is added; a file that fails to be added makes zip return false.
            return true;
        } catch (Exception ex) {
            YLog.e(TAG, "zip :" + ex);
        } finally {
            try {
                if (zipOutputStream != null) {
                    // Closing the ZipOutputStream finishes the archive by writing its central
                    // directory; without this the file cannot be read as a zip.
                    zipOutputStream.close();
                }
            } catch (IOException ex) {
                YLog.e(TAG, "zip :" + ex);
            }
        }
        return false;
    }


    /**
     * @param zipPath 解压文件路径
     * @param rootDir 解压后存放文件的文件夹(dir)
     * @return 是否解压成功
     */
    public static synchronized boolean unZip(String zipPath, String rootDir) {
        // The same size is used for the output buffer and for each read chunk.
        int BUFFER = 2048; //这里缓冲区我们使用2KB，
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipPath);
            Enumeration emu = zipFile.entries();
            while (emu.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) emu.nextElement();
                //会把目录作为一个file读出一次，所以只建立目录就可以，之下的文件还会被迭代到。
                if (entry.isDirectory()) {
                    // entryFile is called here only for its check, which throws on a bad name; its
                    // returned File is dropped and the directory is made from rootDir plus the raw
                    // name.
                    entryFile(rootDir, entry.getName());
                    FileUtils.mkdirs(rootDir + entry.getName());
                    continue;
                }
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                // Each entry gets its own streams, which are closed in the finally before the next
                // entry. A copy error still propagates after closing, ending the whole extraction
                // with false and leaving earlier entries on disk.
                try {
                    bis = new BufferedInputStream(zipFile.getInputStream(entry));
                    //确保上级目录存在
                    File file = entryFile(rootDir, entry.getName());
                    FileUtils.mkdirs(file.getParentFile());
                    FileOutputStream fos = new FileOutputStream(file);
                    bos = new BufferedOutputStream(fos, BUFFER);
                    int count;
                    byte data[] = new byte[BUFFER];
                    while ((count = bis.read(data, 0, BUFFER)) != -1) {
                        bos.write(data, 0, count);
                    }
                    bos.flush();
                } finally {
                    //关闭流
                    try {
                        if (bos != null) {
                            bos.close();
                        }
                        if (bis != null) {
                            bis.close();
                        }
                    } catch (Exception e) {
                        YLog.i(TAG, e.getLocalizedMessage());
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            // Any failure, such as an unreadable archive or a rejected entry name, is logged and
            // makes unZip return false.
            YLog.i(TAG, ex.getLocalizedMessage());
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    YLog.i(TAG, e.getLocalizedMessage());
                }
            }
        }
        return false;
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links, so an entry ../x
     * under base /sdcard/out resolves to /sdcard/x and throws. The prefix gets a trailing
     * separator so that a sibling such as /sdcard/out2 does not pass as inside /sdcard/out. A path
     * equal to the base itself is allowed.
     */
    private static File entryFile(String rootDir, String entryName) throws IOException {
        File file = new File(rootDir + entryName);
        String base = new File(rootDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return file;
    }

    public static class ZipTask extends AsyncTask<String, Integer, Boolean> {
        private ZipEvent zipEvent;

        public ZipTask(ZipEvent zipEvent) {
            this.zipEvent = zipEvent;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            List<String> sourcePaths = new ArrayList<>();
            // With fewer than two arguments there cannot be both a source and an archive, so the
            // task fails and the listener gets onZipFail.
            if (params == null || params.length < 2) {
                return false;
            }
            // Every argument but the last is a source path and the last one is the archive, so
            // execute("/a", "/b/dir", "/out/x.zip") zips two sources into /out/x.zip.
            for (int i = 0; i < params.length - 1; i++) {
                sourcePaths.add(params[i]);
            }
            return zip(sourcePaths, params[params.length - 1]);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // onPostExecute runs on the main thread; with no listener the result is simply
            // dropped.
            if (zipEvent != null) {
                if (result) {
                    zipEvent.onZipOver();
                } else {
                    zipEvent.onZipFail();
                }
            }
        }
    }


    public static class UnZipTask extends AsyncTask<String, Integer, Boolean> {
        private UnZipEvent unZipEvent;

        public UnZipTask(UnZipEvent unZipEvent) {
            this.unZipEvent = unZipEvent;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            if (params == null || params.length < 2) {
                return false;
            }
            // Only the first argument (the archive) and the last (the target directory) are read;
            // any arguments in between are ignored.
            return unZip(params[0], params[params.length - 1]);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (unZipEvent != null) {
                if (result) {
                    unZipEvent.onUnZipOver();
                } else {
                    unZipEvent.onUnZipFail();
                }
            }
        }
    }

}
