/*
 * Wraps an owner-producing function as a function object.
 */
package cn.lornenor.dynamic.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation without caching the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
