package com.aliyun.emas.apm.remote.log;

import com.aliyun.emas.apm.ApmProductOptions;

/** Stand-in for the EMAS APM SDK (not served): remote-log options (largest log file, in MB). */
public class RemoteLogOptions implements ApmProductOptions {
    private final int remoteLogFileMaxSize;

    private RemoteLogOptions(int remoteLogFileMaxSize) {
        this.remoteLogFileMaxSize = remoteLogFileMaxSize;
    }

    public int getRemoteLogFileMaxSize() {
        return remoteLogFileMaxSize;
    }

    public static final class Builder {
        private int remoteLogFileMaxSize = 50;

        public Builder setRemoteLogFileMaxSize(int sizeMb) {
            remoteLogFileMaxSize = sizeMb;
            return this;
        }

        public RemoteLogOptions build() {
            return new RemoteLogOptions(remoteLogFileMaxSize);
        }
    }
}
