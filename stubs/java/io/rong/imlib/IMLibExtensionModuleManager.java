package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): asks the loaded IM extension modules (calls) whether one
 * of them holds the camera or microphone. No such module is part of this stand-in, so none holds them.
 */
public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** True when a module is using the resource (so the caller must not take it). */
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return false;
    }
}
