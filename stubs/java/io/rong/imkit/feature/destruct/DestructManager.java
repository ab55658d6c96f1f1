package io.rong.imkit.feature.destruct;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): whether burn-after-reading mode is on for the open chat.
 * The mode is switched from the kit's own input panel, which this stand-in does not have (the app uses its own
 * input menu), so it is off.
 */
public class DestructManager {
    public static boolean isActive() {
        return false;
    }
}
