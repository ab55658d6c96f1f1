package com.aliyun.emas.apm.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.aliyun.emas.apm.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EMAS APM SDK (not served): finds component registrars declared as meta-data
 * of the discovery service in the manifest (key = registrar class name, value =
 * {@value #REGISTRAR_VALUE}) and instantiates each one when first asked.
 */
public final class ComponentDiscovery {
    static final String REGISTRAR_VALUE = "com.aliyun.emas.apm.components.ComponentRegistrar";

    private final Context context;
    private final Class<?> service;

    private ComponentDiscovery(Context context, Class<?> service) {
        this.context = context;
        this.service = service;
    }

    public static ComponentDiscovery forContext(Context context, Class<?> service) {
        return new ComponentDiscovery(context, service);
    }

    public List<Provider<ComponentRegistrar>> discoverLazy() {
        List<Provider<ComponentRegistrar>> registrars = new ArrayList<>();
        Bundle metaData = null;
        try {
            ServiceInfo info = context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, service), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // the service is not declared: no registrars
        }
        if (metaData == null) {
            return registrars;
        }
        for (String key : metaData.keySet()) {
            if (REGISTRAR_VALUE.equals(metaData.get(key))) {
                final String className = key;
                registrars.add(() -> {
                    try {
                        return (ComponentRegistrar) Class.forName(className).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create registrar " + className, e);
                    }
                });
            }
        }
        return registrars;
    }
}
