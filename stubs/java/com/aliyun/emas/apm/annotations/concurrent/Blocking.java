package com.aliyun.emas.apm.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the EMAS APM SDK (not served): qualifies the executor meant for blocking work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Blocking {
}
