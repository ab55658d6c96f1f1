package com.aliyun.emas.apm.events;

/** Stand-in for the EMAS APM SDK (not served): an event and the type it is published as. */
public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
