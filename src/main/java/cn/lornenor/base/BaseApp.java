package cn.lornenor.base;

import android.app.Application;

import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.RouteUtils;
import cn.lornenor.base.viewmodel.AppViewModel;

/**
 * Base Application of the app. The instance and the app-wide AppViewModel are set in onCreate,
 * before the subclass sets up the SDKs that read them.
 */
public abstract class BaseApp extends Application {

    public static BaseApp instance;

    /**
     * viewModel and appViewModel are one AppViewModel for the whole process.
     */
    public static AppViewModel viewModel;
    public static AppViewModel appViewModel;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        viewModel = new AppViewModel(this);
        appViewModel = viewModel;
    }

    /**
     * Third-party SDK setup, run once the privacy policy is agreed.
     */
    public void initThird() {
    }

    /**
     * Marks every conversation read.
     */
    public void clearAllMessage() {
    }

    /**
     * Device fingerprint setup.
     */
    public void callCreate() {
    }

    public abstract void logout();

    public abstract void connectRCloud();

    public abstract boolean isIMConnected();

    /**
     * Leaves IM, opens the login screen and then clears the stored login. The route goes first
     * because RouteUtils.reLogin only runs while a user id is stored.
     */
    public void reLogin() {
        logout();
        RouteUtils.reLogin();
        AppConfig.clear();
    }
}
