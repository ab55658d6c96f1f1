/*
 * A popup list of fixed PK durations, built once in init and handed to SelectPkTimeAdapter. Row
 * taps go to the caller's item click listener. Unlike the gift popup, this class has no setter, so
 * the options cannot change after construction.
 */
package cn.lornenor.room.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.adapter.SelectPkTimeAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectPkTimePopupWindow(context: Context, onItemClickListener: OnItemClickListener?) : PopupWindow() {
    private var selectPkTimeAdapter = SelectPkTimeAdapter()


    /**
     * The values are minute counts times 60, giving 600, 1200, 1800 and 3600 in ascending order.
     */
    private fun getPkTimes(): MutableList<Int> {
        val pkTimes: MutableList<Int> = ArrayList()
        pkTimes.add(10 * 60)
        pkTimes.add(20 * 60)
        pkTimes.add(30 * 60)
        pkTimes.add(60 * 60)
        return pkTimes
    }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.room_window_pop_pk_time, null)
        val rvPkTimes = contentView.findViewById<RecyclerView>(R.id.rv_pk_time_window)
        rvPkTimes.layoutManager = LinearLayoutManager(context)
        rvPkTimes.adapter = selectPkTimeAdapter
        // A new list is built here, and the adapter receives it only once, at construction.
        selectPkTimeAdapter.setNewInstance(getPkTimes())
        selectPkTimeAdapter.setOnItemClickListener(onItemClickListener)
        setContentView(contentView)
        setBackgroundDrawable(BitmapDrawable())
        width = ResourceUtil.getDimen(78f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // With clipping disabled, the popup may extend past the screen edges.
        isClippingEnabled = false
    }


}
