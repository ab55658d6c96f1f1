package cn.lornenor.base.utils

import android.text.InputFilter
import android.widget.EditText

object InputFilterUtils {
    private val SPECIAL_CHARS = Regex("[\\s`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_-]")

    /**
     * Drops spaces and punctuation as they are typed or pasted, keeping the field's other filters.
     */
    @JvmStatic
    fun setEditTextInhibitInputSpaChat(editText: EditText) {
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (SPECIAL_CHARS.containsMatchIn(source)) source.toString().replace(SPECIAL_CHARS, "") else null
        }
        editText.filters = editText.filters + filter
    }
}
