/*
 * Decides for each device whether a sampling rule applies, by hashing the device's utdid into a
 * bucket and testing the bucket against the rule's floor and ceiling. Null or invalid rules and an
 * empty utdid count as not sampled.
 */
package com.aliyun.emas.apm.remote.log.internal.core.utils;

import android.text.TextUtils;

import com.aliyun.emas.apm.remote.log.ApmContext;
import com.aliyun.emas.apm.remote.log.LogLevel;

/**
 * 采样规则校验器。
 */
public abstract class SamplingChecker {

    /**
     * 根据规则和 utdid 判断是否被采样。
     *
     * @param samplingRate 采样规则
     * @return true 表示被采样，可以上报；false 表示被过滤
     */
    public static boolean isSampled(SamplingRate samplingRate) {
        if (samplingRate == null || !samplingRate.isValid()) {
            ApmContext.getInstance().log(LogLevel.D,
                "sampling rate is " + (samplingRate == null ? "null" : "invalid"));
            return false;
        }
        String utdid = ApmContext.getUtdid();
        if (TextUtils.isEmpty(utdid)) {
            ApmContext.getInstance().log(LogLevel.D,
                "utdid is empty, not hit sampling");
            return false;
        }
        // The mask clears the sign bit so the bucket is never negative. For example, a hash of -5
        // becomes 2147483643; with sampling_max_ceil 100 that is bucket 43, which is sampled for
        // floor 0 and ceil 50, since floor is inclusive and ceil exclusive.
        int hashCode = utdid.hashCode() & 0x7FFFFFFF;
        int bucket = hashCode % samplingRate.sampling_max_ceil;
        boolean sampled = bucket >= samplingRate.sampling_floor &&
            bucket < samplingRate.sampling_ceil;
        if (!sampled) {
            ApmContext.getInstance().log(LogLevel.D,
                "hash: " + hashCode +
                    ", floor: " + samplingRate.sampling_floor +
                    ", ceil: " + samplingRate.sampling_ceil);
        }
        return sampled;
    }
}
