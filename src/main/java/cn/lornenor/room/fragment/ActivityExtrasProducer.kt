/*
 * Supplies ViewModel creation extras for a fragment, preferring a caller-given producer over the
 * host activity's defaults.
 */
package cn.lornenor.room.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If extrasProducer is null or returns null, the activity's extras are used, and
        // requireActivity throws when the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
