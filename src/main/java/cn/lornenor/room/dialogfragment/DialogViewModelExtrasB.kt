/*
 * Picks the CreationExtras for building a ViewModel. It prefers a caller-supplied producer, then
 * the lazily resolved owner's default extras, and finally an empty set.
 */
package cn.lornenor.room.dialogfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class DialogViewModelExtrasB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is forced only when extrasProducer is null. For example, a plain
        // ViewModelStoreOwner with no default factory gets CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
