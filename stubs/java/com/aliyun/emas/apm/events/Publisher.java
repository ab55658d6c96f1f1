package com.aliyun.emas.apm.events;

/** Stand-in for the EMAS APM SDK (not served): publishes events to the components subscribed to their type. */
public interface Publisher {
    void publish(Event<?> event);
}
