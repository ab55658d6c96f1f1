package com.aliyun.emas.apm.logger;

/** Stand-in for the EMAS APM SDK (not served): the logger components log through. */
public interface Logger {
    void d(String message);

    void i(String message);

    void w(String message);

    void e(String message, Throwable t);
}
