package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/** Stand-in for the OpenInstall SDK's wake-up callback (see com.fm.openinstall.OpenInstall). */
public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData, Error error);
}
