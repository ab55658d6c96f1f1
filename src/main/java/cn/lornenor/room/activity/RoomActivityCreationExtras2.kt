/*
 * Chooses ViewModel creation extras from a producer if one exists, otherwise from the activity's
 * defaults.
 */
package cn.lornenor.room.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RoomActivityCreationExtras2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that yields null falls back the same way.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
