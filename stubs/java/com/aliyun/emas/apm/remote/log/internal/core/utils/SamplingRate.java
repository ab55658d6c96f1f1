package com.aliyun.emas.apm.remote.log.internal.core.utils;

/** Stand-in for the EMAS APM SDK (not served): a sampling rule: buckets [floor, ceil) out of max_ceil. */
public class SamplingRate {
    public int sampling_floor;
    public int sampling_ceil;
    public int sampling_max_ceil;

    public boolean isValid() {
        return sampling_max_ceil > 0 && sampling_floor >= 0 && sampling_floor <= sampling_ceil
                && sampling_ceil <= sampling_max_ceil;
    }
}
