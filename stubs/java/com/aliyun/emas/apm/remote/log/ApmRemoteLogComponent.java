package com.aliyun.emas.apm.remote.log;

import com.aliyun.emas.apm.BaseComponent;

/** Stand-in for the EMAS APM SDK (not served): the remote log product component (nothing is collected here). */
public class ApmRemoteLogComponent extends BaseComponent {
    @Override
    public String getProductId() {
        return "tlog";
    }
}
