package com.aliyun.emas.apm.crash;

import com.aliyun.emas.apm.BaseComponent;

/** Stand-in for the EMAS APM SDK (not served): the crash analysis product component (nothing is collected here). */
public class ApmCrashAnalysisComponent extends BaseComponent {
    @Override
    public String getProductId() {
        return "crash";
    }
}
