/*
 * Collects the files a native crash leaves behind, plus one session entry, into a fixed set of
 * references built through the nested Builder. Callers set the entries they have on a Builder and
 * call build(). The constructor then copies each value out through the Builder's static getters
 * into final fields. Any entry left unset stays null, so readers must check each one. The session
 * entry pairs the session file with optional exit info and can report whether either one holds
 * data.
 */
package com.aliyun.emas.apm.crash.ndk;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;

import java.io.File;

public final class NativeCrashFiles {
    public final SessionFileEntry session;
    public final File binaryImagesFile;
    public final File metadataFile;
    public final File meminfoFile;
    public final File statusFile;
    public final File logcatFile;
    public final File mapsFile;
    public final File fdsFile;
    public final File javaStackFile;
    public final File tombstoneInfoFile;

    /**
     * Pairs the session file with its exit info; either one may be null.
     */
    public static final class SessionFileEntry {
        public final File file;
        public final CrashAnalysisReport.ApplicationExitInfo exitInfo;

        public SessionFileEntry(File file, CrashAnalysisReport.ApplicationExitInfo exitInfo) {
            this.file = file;
            this.exitInfo = exitInfo;
        }

        /**
         * Reads as (file set and existing) or (exit info set), since && binds tighter than ||.
         * Example: a null file with non-null exit info gives true, and an existing file with null
         * exit info also gives true. A path that does not exist, with null exit info, gives false.
         */
        public boolean hasContent() {
            return file != null && file.exists() || exitInfo!=null;
        }
    }

    /**
     * Copies every builder value once, so changes made to the builder after this constructor runs
     * do not reach this instance.
     */
    public NativeCrashFiles(Builder builder) {
        this.session = Builder.getSession(builder);
        this.binaryImagesFile = Builder.getBinaryImagesFile(builder);
        this.metadataFile = Builder.getMetadataFile(builder);
        this.meminfoFile = Builder.getMeminfoFile(builder);
        this.statusFile = Builder.getStatusFile(builder);
        this.logcatFile = Builder.getLogcatFile(builder);
        this.mapsFile = Builder.getMapsFile(builder);
        this.fdsFile = Builder.getFdsFile(builder);
        this.javaStackFile = Builder.getJavaStackFile(builder);
        this.tombstoneInfoFile = Builder.getTombstoneInfoFile(builder);
    }

    /**
     * Setters return the builder so calls can be chained. binaryImagesFile has no setter, so it is
     * set only by assigning its public field.
     */
    public static final class Builder {
        public SessionFileEntry session;
        public File binaryImagesFile;
        public File metadataFile;
        public File meminfoFile;
        public File statusFile;
        public File logcatFile;
        public File mapsFile;
        public File fdsFile;
        public File javaStackFile;
        public File tombstoneInfoFile;

        public Builder setSession(SessionFileEntry session) {
            this.session = session;
            return this;
        }

        /**
         * The static getters take the builder as an argument and throw NullPointerException when
         * given null.
         */
        public static SessionFileEntry getSession(Builder builder) {
            return builder.session;
        }

        public static File getBinaryImagesFile(Builder builder) {
            return builder.binaryImagesFile;
        }

        public Builder setMetadata(File metadataFile) {
            this.metadataFile = metadataFile;
            return this;
        }

        public static File getMetadataFile(Builder Builder) {
            return Builder.metadataFile;
        }

        public Builder setMeminfo(File meminfoFile) {
            this.meminfoFile = meminfoFile;
            return this;
        }

        public static File getMeminfoFile(Builder Builder) {
            return Builder.meminfoFile;
        }

        public Builder setStatus(File statusFile) {
            this.statusFile = statusFile;
            return this;
        }

        public static File getStatusFile(Builder Builder) {
            return Builder.statusFile;
        }

        public Builder setLogcat(File logcatFile) {
            this.logcatFile = logcatFile;
            return this;
        }

        public static File getLogcatFile(Builder Builder) {
            return Builder.logcatFile;
        }

        public Builder setMaps(File mapsFile) {
            this.mapsFile = mapsFile;
            return this;
        }

        public static File getMapsFile(Builder Builder) {
            return Builder.mapsFile;
        }

        public Builder setFds(File fdsFile) {
            this.fdsFile = fdsFile;
            return this;
        }

        public static File getFdsFile(Builder Builder) {
            return Builder.fdsFile;
        }

        public Builder setJavaStack(File javaStackFile) {
            this.javaStackFile = javaStackFile;
            return this;
        }

        public static File getJavaStackFile(Builder Builder) {
            return Builder.javaStackFile;
        }

        public Builder setTombstoneInfo(File tombstoneInfoFile) {
            this.tombstoneInfoFile = tombstoneInfoFile;
            return this;
        }

        public static File getTombstoneInfoFile(Builder Builder) {
            return Builder.tombstoneInfoFile;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several snapshots.
         */
        public NativeCrashFiles build() {
            return new NativeCrashFiles(this);
        }
    }
}
