package com.aliyun.emas.apm.components;

/** Stand-in for the EMAS APM SDK (not served): where component factories look up what they depend on. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> T get(Qualified<T> type);
}
