/*
 * Hands out the activity's default ViewModel factory, reading the property on each call rather
 * than at construction.
 */
package cn.lornenor.room.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RoomActivityDefaultFactory2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
