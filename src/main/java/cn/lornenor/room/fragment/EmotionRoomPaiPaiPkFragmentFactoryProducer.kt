/*
 * Provides a ViewModelProvider.Factory as a no-argument function for a lazily resolved
 * ViewModelStoreOwner. It uses the owner's default factory when it has one, otherwise the
 * fragment's. Each call forces ownerDelegate, so the owner must be resolvable by then.
 */
package cn.lornenor.room.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("RedundantLambdaArrow")
class EmotionRoomPaiPaiPkFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Use the owner's default factory when it has one, otherwise the fragment's own
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
