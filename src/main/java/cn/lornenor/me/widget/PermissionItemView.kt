package cn.lornenor.me.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One row of the permission screen: its label (android:text) followed by the permission's state.
 */
class PermissionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val label: CharSequence = text

    fun setPermission(granted: Boolean) {
        text = "$label  ${if (granted) "已开启" else "去设置"}"
    }
}
