package tech.sud.gip.core;

/** Stand-in for the SUD mini-game SDK (not served): what a running game asks of or tells the app. */
public interface ISudFSMMG {
    void onGameStarted();

    void onGameDestroyed();

    /** The game asks where to draw; answer with the view info JSON. */
    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    /** The game asks for its configuration; answer with the config JSON. */
    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    /** The login code expired; answer after passing a new one to {@link ISudFSTAPP#updateCode}. */
    void onExpireCode(ISudFSMStateHandle handle, String dataJson);
}
