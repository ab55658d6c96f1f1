package com.aliyun.emas.apm.report;

/** Stand-in for the EMAS APM SDK (not served): which SDK (version, name) a report comes from. */
public class Sdk {
    private final String version;
    private final String name;

    public Sdk(String version, String name) {
        this.version = version;
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }
}
