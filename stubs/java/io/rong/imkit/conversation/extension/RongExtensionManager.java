package io.rong.imkit.conversation.extension;

import android.content.Context;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): loads the kit's input extension modules (stickers, calls,
 * location). None is part of this stand-in, so there is nothing to start.
 */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
    }
}
