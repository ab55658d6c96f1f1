package com.aliyun.emas.apm.components;

/** Stand-in for the EMAS APM SDK (not served): creates a component's instance. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
