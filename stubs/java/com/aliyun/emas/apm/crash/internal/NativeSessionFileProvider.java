package com.aliyun.emas.apm.crash.internal;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;

import java.io.File;

/** Stand-in for the EMAS APM SDK (not served): the files collected for one native crash. */
public interface NativeSessionFileProvider {
    File getMinidumpFile();

    File getJavaStackFile();

    File getBinaryImagesFile();

    File getMetadataFile();

    File getMeminfoFile();

    File getStatusFile();

    File getLogcatFile();

    File getMapsFile();

    File getFdsFile();

    File getTombstoneInfoFile();

    CrashAnalysisReport.ApplicationExitInfo getApplicationExitInto();
}
