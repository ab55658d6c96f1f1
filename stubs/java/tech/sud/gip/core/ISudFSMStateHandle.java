package tech.sud.gip.core;

/** Stand-in for the SUD mini-game SDK (not served): the app's answer to one game request (JSON). */
public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
