package com.aliyun.emas.apm;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.Qualified;
import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.keyvalue.CustomKeyValue;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the EMAS APM SDK (not served): the common components. Its {@link Publisher}
 * delivers custom key-values to {@link CustomKeyValueStore}; user id and nick events need no
 * subscriber here ({@link UserInfo} is updated by their publisher).
 */
public class ApmCommonRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.lazy("apm-publisher", Qualified.unqualified(Publisher.class),
                container -> ApmCommonRegistrar::deliver));
    }

    private static void deliver(Event<?> event) {
        if (event.getType() == CustomKeyValue.class) {
            CustomKeyValue keyValue = (CustomKeyValue) event.getPayload();
            CustomKeyValueStore.getInstance().setCustomKeyValue(keyValue.getKey(), keyValue.getValue());
        }
    }
}
