package com.aliyun.emas.apm.components;

import java.util.List;

/** Stand-in for the EMAS APM SDK (not served): a library's list of components. */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
