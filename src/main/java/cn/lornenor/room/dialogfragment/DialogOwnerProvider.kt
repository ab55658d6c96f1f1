/*
 * Wraps a lambda that yields a ViewModelStoreOwner in a callable class, and passes each call
 * straight through to it.
 */
package cn.lornenor.room.dialogfragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 提供DialogFragment的ViewModelStoreOwner
 */
internal class DialogOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
