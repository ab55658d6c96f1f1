/*
 * Keeps a process-wide, ordered list of custom key/value pairs and serves it through the provider
 * interface. Setting an existing key updates its entry in place, and a new key is appended,
 * evicting the oldest entry once 32 are held. Both methods synchronize on the single instance.
 */
package com.aliyun.emas.apm;

import android.text.TextUtils;

import com.aliyun.emas.apm.keyvalue.CustomKeyValue;
import com.aliyun.emas.apm.keyvalue.CustomKeyValueProvider;

import java.util.ArrayList;
import java.util.List;

public class CustomKeyValueStore implements CustomKeyValueProvider {

    /**
     * Insertion order is kept, so index 0 always holds the oldest key still stored.
     */
    private List<CustomKeyValue> cachedKeyValues = new ArrayList<>();

    /**
     * only 32 custom keyvalue will stored, and there is no value length limit.
     */
    public synchronized void setCustomKeyValue(String key, String value) {
        // Keys are matched with TextUtils.equals, so a null key matches an entry with a null key.
        // An update keeps the entry's position and does not count against the limit.
        for (int i = 0; i < cachedKeyValues.size(); i++) {
            CustomKeyValue keyValue = cachedKeyValues.get(i);
            if (TextUtils.equals(keyValue.getKey(), key)) {
                keyValue.setValue(value);
                return;
            }
        }

        // Example: with 32 keys stored, a 33rd new key drops the entry at index 0 before
        // appending, so the size stays 32.
        if (cachedKeyValues.size() >= 32 ){
            cachedKeyValues.remove(0);
        }

        cachedKeyValues.add(new CustomKeyValue(key, value));
    }

    @Override
    public synchronized List<CustomKeyValue> getCachedCustomKeyValues() {
        // Returns the store's own list, not a copy.
        return cachedKeyValues;
    }


    private CustomKeyValueStore() {
    }


    private abstract static class SingletonHolder {
        private static final CustomKeyValueStore INSTANCE = new CustomKeyValueStore();
    }


    public static CustomKeyValueStore getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
