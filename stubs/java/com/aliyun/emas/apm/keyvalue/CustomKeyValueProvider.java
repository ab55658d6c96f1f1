package com.aliyun.emas.apm.keyvalue;

import java.util.List;

/** Stand-in for the EMAS APM SDK (not served): supplies the custom key-values attached to reports. */
public interface CustomKeyValueProvider {
    List<CustomKeyValue> getCachedCustomKeyValues();
}
