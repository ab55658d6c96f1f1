package com.aliyun.emas.apm;

/**
 * Immutable startup snapshot holding wall-clock, elapsed-realtime and uptime values. It equals any
 * StartupTime whose three getters return the same values.
 */
final class StartupTimeData extends StartupTime {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    StartupTimeData (long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through getters, so any StartupTime implementation can be equal to this one.
        if (obj instanceof StartupTime) {
            StartupTime that = (StartupTime) obj;
            return this.epochMillis == that.getEpochMillis()
                    && this.elapsedRealtime == that.getElapsedRealtime()
                    && this.uptimeMillis == that.getUptimeMillis();
        }
        return false;
    }

    @Override
    public String toString() {
        return "StartupTime{" +
                "epochMillis=" + epochMillis +
                ", elapsedRealtime=" + elapsedRealtime +
                ", uptimeMillis=" + uptimeMillis +
                "}";
    }

    /** Elapsed realtime at startup. */
    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    /** Wall clock time at startup. */
    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    /** Uptime at startup. */
    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Each long is folded by XORing its high 32 bits into its low 32; the compound ^= narrows
        // the result to int. Example: epochMillis 5 folds to 5, and 1 * 1000003 ^ 5 gives 1000006.
        hash ^= (epochMillis >>> 32) ^ epochMillis;
        hash *= 1000003;
        hash ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
        hash *= 1000003;
        hash ^= (uptimeMillis >>> 32) ^ uptimeMillis;
        return hash;
    }
}
