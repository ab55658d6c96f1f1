package com.aliyun.emas.apm.mem.monitor;

import com.aliyun.emas.apm.BaseComponent;

/** Stand-in for the EMAS APM SDK (not served): the memory monitor product component (nothing is collected here). */
public class ApmMemMonitorComponent extends BaseComponent {
    @Override
    public String getProductId() {
        return "mem";
    }
}
