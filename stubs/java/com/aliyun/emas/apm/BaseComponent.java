package com.aliyun.emas.apm;

/** Stand-in for the EMAS APM SDK (not served): a product component the app lists in ApmOptions. */
public abstract class BaseComponent {
    /** Id of the APM product this component belongs to; reported with the start-up events. */
    public abstract String getProductId();
}
