/*
 * Exposes a built NativeCrashFiles through the NativeSessionFileProvider interface, with each
 * getter returning the matching field unchanged. The session entry feeds two getters, the minidump
 * file and the exit info, and both yield null when no session was set.
 */
package com.aliyun.emas.apm.crash.ndk;

import com.aliyun.emas.apm.crash.internal.NativeSessionFileProvider;
import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;

import java.io.File;

public class NativeSessionFileAdapter implements NativeSessionFileProvider {

    public final NativeCrashFiles files;

    /**
     * Keeps the given reference as is. A null argument makes every getter throw
     * NullPointerException.
     */
    public NativeSessionFileAdapter(NativeCrashFiles files) {
        this.files = files;
    }

    @Override
    public File getMinidumpFile() {
        // The session entry's file is reported as the minidump. This returns null
        // when no session entry was set.
        return files.session != null ? files.session.file : null;
    }

    //    获取JavaStack文件信息
    @Override
    public File getJavaStackFile() {
        return files.javaStackFile;
    }

    @Override
    public File getBinaryImagesFile() {
        return files.binaryImagesFile;
    }

    @Override
    public File getMetadataFile() {
        return files.metadataFile;
    }

    //    获取meminfo文件信息
    @Override
    public File getMeminfoFile() {
        return files.meminfoFile;
    }

    //    获取status文件信息
    @Override
    public File getStatusFile() {
        return files.statusFile;
    }

    //    获取logcat文件信息
    @Override
    public File getLogcatFile() {
        return files.logcatFile;
    }

    //    获取maps文件信息
    @Override
    public File getMapsFile() {
        return files.mapsFile;
    }

    //    获取fds文件信息
    @Override
    public File getFdsFile() {
        return files.fdsFile;
    }

    //    获取tombstone信息
    @Override
    public File getTombstoneInfoFile() {
        return files.tombstoneInfoFile;
    }

//    获取退出原因信息
    @Override
    public CrashAnalysisReport.ApplicationExitInfo getApplicationExitInto(){
        // Mirrors getMinidumpFile: returns the session entry's exit info, or null when there is no
        // session entry.
        return files.session!=null ? files.session.exitInfo: null;
    }
}
