/*
 * Supplies the ViewModelProvider.Factory for ViewModel creation. It uses the lazily resolved
 * owner's default factory when available, and otherwise the passed fragment's default factory.
 */
package cn.lornenor.room.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DialogViewModelFactoryB(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner lacks HasDefaultViewModelProviderFactory, the fragment's factory is used.
        // Reading value resolves the owner on the first call.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
}
