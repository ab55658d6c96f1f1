package com.aliyun.emas.apm.performance;

import com.aliyun.emas.apm.BaseComponent;

/** Stand-in for the EMAS APM SDK (not served): the performance product component (nothing is collected here). */
public class ApmPerformanceComponent extends BaseComponent {
    @Override
    public String getProductId() {
        return "performance";
    }
}
