/*
 * Lets ItemTouchHelper drag the picture rows of a SelectPictureAdapter in four directions, with
 * swiping off. getMovementFlags gives drag flags only to SelectNormalViewHolder rows. onMove swaps
 * the adapter's data and moves the row. clearView rebinds the whole list once the drag ends.
 */
package cn.lornenor.dynamic.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.dynamic.adapter.SelectPictureAdapter
import java.util.Collections

/**
 * Long-press drag to reorder the picked pictures of the publish screens; the "add" cell stays last.
 */
class MyItemTouchHelperCallBack : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Any other holder, such as the add cell, gets 0 and cannot be picked up.
        if (viewHolder !is SelectPictureAdapter.Companion.SelectNormalViewHolder) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? SelectPictureAdapter ?: return false
        // Refusing a non-picture target keeps a dragged picture from passing the add cell, so that
        // cell stays last.
        if (target !is SelectPictureAdapter.Companion.SelectNormalViewHolder) return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // The data is swapped before notifying the move, so the list and the rows stay in step.
        // For example, dropping index 0 onto 1 swaps those two entries and then moves row 0 to 1.
        Collections.swap(adapter.data, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // the rows keep the positions they were bound with (their click listeners use them)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
