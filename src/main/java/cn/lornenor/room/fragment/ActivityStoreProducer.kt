/*
 * Returns the host activity's ViewModelStore, so ViewModels created through it are scoped to the
 * activity.
 */
package cn.lornenor.room.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
