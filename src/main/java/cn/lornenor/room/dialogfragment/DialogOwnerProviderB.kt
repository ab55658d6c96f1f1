/*
 * A callable wrapper around a ViewModelStoreOwner producer: every invoke runs the producer again,
 * and nothing is cached here.
 */
package cn.lornenor.room.dialogfragment

import androidx.lifecycle.ViewModelStoreOwner

internal class DialogOwnerProviderB(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
