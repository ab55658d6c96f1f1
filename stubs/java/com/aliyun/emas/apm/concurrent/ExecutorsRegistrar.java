package com.aliyun.emas.apm.concurrent;

import com.aliyun.emas.apm.annotations.concurrent.Blocking;
import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.Qualified;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the EMAS APM SDK (not served): provides the executor for blocking work (one daemon thread). */
public class ExecutorsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.lazy("apm-blocking-executor",
                Qualified.qualified(Blocking.class, ExecutorService.class),
                container -> Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "apm-blocking");
                    t.setDaemon(true);
                    return t;
                })));
    }
}
