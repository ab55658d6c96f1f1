package com.aliyun.emas.apm.remote.log;

/**
 * Stand-in for the EMAS APM SDK (not served): pulls log-upload tasks from the remote-log server.
 * That server cannot be reached from here, so a pull finds no task.
 */
public final class RemotePullTask {
    private static final RemotePullTask INSTANCE = new RemotePullTask();

    private volatile long pullInterval;

    private RemotePullTask() {
    }

    public static RemotePullTask getInstance() {
        return INSTANCE;
    }

    public void pullTask() {
        ApmContext.getInstance().log(LogLevel.D, "no remote-log server here: no task pulled");
    }

    public void setPullInterval(long pullInterval) {
        this.pullInterval = pullInterval;
    }
}
