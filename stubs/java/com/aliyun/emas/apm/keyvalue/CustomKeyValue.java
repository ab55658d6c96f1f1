package com.aliyun.emas.apm.keyvalue;

/** Stand-in for the EMAS APM SDK (not served): a custom key with its (changeable) value. */
public class CustomKeyValue {
    private final String key;
    private String value;

    public CustomKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
