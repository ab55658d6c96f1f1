package io.rong.imlib.model;

/** Stand-in for the IM SDK (io.rong.*, not served): the device resources an IM module may hold. */
public class HardwareResource {
    public enum ResourceType {
        VIDEO, AUDIO
    }
}
