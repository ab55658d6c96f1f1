package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): names a message content type on the wire (value, e.g.
 * "RC:TxtMsg") and says how a client keeps it (flag): NONE is only handed to listeners, ISPERSISTED is also
 * stored in its conversation, ISCOUNTED is stored and counts as unread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
