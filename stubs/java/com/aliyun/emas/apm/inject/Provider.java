package com.aliyun.emas.apm.inject;

/** Stand-in for the EMAS APM SDK (not served): supplies a value when asked. */
public interface Provider<T> {
    T get();
}
