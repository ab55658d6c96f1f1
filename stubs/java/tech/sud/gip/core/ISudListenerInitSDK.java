package tech.sud.gip.core;

/** Stand-in for the SUD mini-game SDK (not served): result of initSDK. */
public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
