package com.aliyun.emas.apm.components;

import java.util.List;

/** Stand-in for the EMAS APM SDK (not served): turns a registrar into the components the runtime keeps. */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
