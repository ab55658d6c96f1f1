package tech.sud.gip.core;

import android.view.View;

/** Stand-in for the SUD mini-game SDK (not served): the app's handle on a loaded game. */
public interface ISudFSTAPP {
    View getGameView();

    void updateCode(String code);

    void startMG();

    void playMG();

    void pauseMG();

    void stopMG();

    void destroyMG();
}
