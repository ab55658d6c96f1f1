package io.rong.imkit.config;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): kit feature switches. Sound and vibration for messages
 * arriving in the foreground are device output this stand-in does not make; the switches are kept as set.
 */
public class FeatureConfig {
    private boolean vibrateInForeground = true;
    private boolean soundInForeground = true;

    public boolean isVibrateInForeground() {
        return vibrateInForeground;
    }

    public void setVibrateInForeground(boolean vibrateInForeground) {
        this.vibrateInForeground = vibrateInForeground;
    }

    public boolean isSoundInForeground() {
        return soundInForeground;
    }

    public void setSoundInForeground(boolean soundInForeground) {
        this.soundInForeground = soundInForeground;
    }
}
