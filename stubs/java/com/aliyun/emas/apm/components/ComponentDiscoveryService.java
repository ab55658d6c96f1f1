package com.aliyun.emas.apm.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the EMAS APM SDK (not served): a service that is never started; its manifest
 * meta-data names the component registrars of the libraries in the app.
 */
public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
