package com.aliyun.emas.apm;

import java.util.concurrent.Executor;

/** Stand-in for the EMAS APM SDK (not served): runs component work at once on the calling thread. */
public enum ComponentExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
