/*
 * Backs a RecyclerView of room managers, with one extra "add" cell at the end when
 * RoomManager.isHost() returns true. getItemCount and getItemViewType agree on that extra slot:
 * the position just past the last data index is type 2, and every other position is type 1 and
 * reads data. onCreateViewHolder inflates the add layout for type 2 and the manager row otherwise.
 * onBindViewHolder sends clicks to OnItemClick. setDelete, setNewData and remove change the state
 * and then notify the RecyclerView; assigning data or showDelete directly does not.
 */
package cn.lornenor.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.makeramen.roundedimageview.RoundedImageView

class RoomManagerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Managers in display order; a type-1 row at position n shows data[n].
     */
    var data: MutableList<RoomExtraModel.ManagerListBean> = mutableListOf()
    /**
     * One flag for every manager row: the delete icon is either visible on all of them or gone on
     * all of them.
     */
    var showDelete: Boolean = false
    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The anonymous holder caches no views, so each bind looks its views up again with
        // findViewById.
        return object : RecyclerView.ViewHolder(
            if (viewType == 2) LayoutInflater.from(parent.context)
                .inflate(R.layout.item_room_manage_add, parent, false) else LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_room_manage, parent, false)
        ) {}
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type-1 rows index into data, so the add cell at position data.size is never used as
        // an index.
        val viewType = getItemViewType(position)
        holder.itemView.run {
            if (viewType == 1) {
                val managerListBean = data[position]
                val head = findViewById<RoundedImageView>(R.id.head)
                val name = findViewById<TextView>(R.id.name)
                val deleteView = findViewById<ImageView>(R.id.iv_delete)
                if (showDelete) {
                    deleteView.visibility = View.VISIBLE
                } else {
                    deleteView.visibility = View.GONE
                }
                name.text = managerListBean.nickname
                ImageLoader.loadHead(head.context, head, managerListBean.head_picture)

                // The listener keeps the position from bind time and passes it to onDelete;
                // callers can hand it to remove.
                deleteView.setOnClickListener {
                    onItemClick?.onDelete(position)
                }
            } else {
                // For the add cell, the whole item view is the click target.
                setOnClickListener {
                    onItemClick?.onAddClick()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: three managers with the host viewing gives 4 items, the last one being the add
        // cell; anyone else gets 3.
        return if (RoomManager.isHost()) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // lastIndex + 1 equals data.size, so for a host with empty data, position 0 is the add
        // cell.
        return if (RoomManager.isHost() && position == data.lastIndex + 1) {
            2
        } else {
            1
        }
    }

    interface OnItemClick {
        fun onAddClick()
        fun onDelete(position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDelete(showDelete: Boolean) {
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: MutableList<RoomExtraModel.ManagerListBean>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * 删除指定位置的数据项
     */
    @SuppressLint("NotifyDataSetChanged")
    fun remove(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside data.
        data.removeAt(position)
        notifyItemRemoved(position) // 通知删除指定位置的数据项
        notifyDataSetChanged() // 通知数据发生变化
    }
}
