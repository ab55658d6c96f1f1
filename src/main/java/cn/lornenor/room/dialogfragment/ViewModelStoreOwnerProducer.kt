/*
 * Delegates each call to the wrapped producer and returns whichever ViewModelStoreOwner it
 * supplies.
 */
package cn.lornenor.room.dialogfragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    val producer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
