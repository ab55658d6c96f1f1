/*
 * A popup list of gift-quantity options whose row taps go to the caller's item click listener.
 * Assigning data keeps a mutable copy in initData and shows the full list. setShowMaxData then
 * narrows the adapter to entries whose number is at most a given limit. It always filters from
 * initData, so a later, larger limit brings rows back. The popup is focusable and dismisses on
 * outside touches.
 */
package cn.lornenor.room.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.RoomGiftNumBean
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.adapter.SelectGiftNumAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectGiftNumPopupWindow(context: Context, onItemClickListener: OnItemClickListener?) : PopupWindow() {
    private var selectGiftNumAdapter = SelectGiftNumAdapter()

    var data: List<RoomGiftNumBean>? = null
        set(value) {
            field = value
            initData = value?.toMutableList()
            selectGiftNumAdapter.setNewInstance(initData)
        }

    private var initData: MutableList<RoomGiftNumBean>? = null

    // Shows only the options not above showMax; falls back to the full list on any failure
    fun setShowMaxData(showMax: String?) {
        try {
            val list = ArrayList<RoomGiftNumBean>()
            // If data was never set, initData is null and the exception lands in the catch. The
            // same happens with a null or non-numeric showMax or number. In each case the adapter
            // falls back to initData.
            initData!!.forEach {
                val number = it.number.toInt()
                // For numbers 1, 10, 99 and 520 with showMax "99", the list keeps 1, 10 and 99.
                if (number <= showMax!!.toInt()) {
                    list.add(it)
                }
            }
            selectGiftNumAdapter.setNewInstance(list)
        } catch (e: Exception) {
            selectGiftNumAdapter.setNewInstance(initData)
        }

    }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.room_window_pop_gift, null)
        val rvGiftNumWindows = contentView.findViewById<RecyclerView>(R.id.rv_gift_num_window)
        rvGiftNumWindows.layoutManager = LinearLayoutManager(context)
        rvGiftNumWindows.adapter = selectGiftNumAdapter
        selectGiftNumAdapter.setOnItemClickListener(onItemClickListener)
        setContentView(contentView)
        setBackgroundDrawable(BitmapDrawable())
        width = ResourceUtil.getDimen(136f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // With clipping disabled, the popup may extend past the screen edges.
        isClippingEnabled = false
    }
}
