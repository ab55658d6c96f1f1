package io.rong.imkit.conversation.extension;

import androidx.lifecycle.ViewModel;

/** Stand-in for the IM SDK (io.rong.*, not served): state of the kit's own input panel (the app uses its own). */
public class RongExtensionViewModel extends ViewModel {
}
