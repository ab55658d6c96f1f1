/*
 * Returns the ViewModelStore held by a lazily created owner, so ViewModels are kept in whichever
 * owner the Lazy yields.
 */
package cn.lornenor.room.dialogfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * 提供DialogFragment的ViewModelStore
 */
internal class DialogStoreProviderB(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value forces the owner on the first call only.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
